/*
 * Builds the SOAP 1.2 Envelope for the complaint list call. The xsi, xsd and soap12 prefixes are
 * declared at the root so that the literal soap12:Header and soap12:Body names resolve. A caller
 * sets a Header holding SoapHeaderContent and a ComplaintListBody holding ComplaintListData before
 * serializing.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintlist;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ComplaintListEnvelope {

    // Both children are optional, so an envelope built without a Header still serializes with only
    // a Body.
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private ComplaintListBody complaintListBody;

    public ComplaintListBody getComplaintListBody() {
        return complaintListBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setComplaintListBody(ComplaintListBody complaintListBody) {
        this.complaintListBody = complaintListBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // This Header is separate from the other envelopes' Header classes despite the identical
    // shape.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
