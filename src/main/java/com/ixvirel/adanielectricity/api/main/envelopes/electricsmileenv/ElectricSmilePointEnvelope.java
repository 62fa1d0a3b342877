/*
 * Top-level SOAP 1.2 envelope for the electric-smile call, mapped by Simple XML. The root element
 * declares the xsi, xsd and soap12 prefixes, the nested Header wraps the SOAPHeaderContent
 * element, and ElectricSmilePointBody wraps ElectricSmilePointData. A full request is built by
 * setting the data on the body, then the header and body on the envelope; any level left null is
 * omitted on write.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class ElectricSmilePointEnvelope {

    // Names carry the soap12 prefix literally, and it resolves through the namespace list declared
    // on this class.
    @Element(name = "soap12:Header",required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private ElectricSmilePointBody electricSmilePointBody;

    public ElectricSmilePointBody getElectricSmilePointBody() {
        return electricSmilePointBody;
    }

    public Header getHeader() {
        return header;
    }

    public void setElectricSmilePointBody(ElectricSmilePointBody electricSmilePointBody) {
        this.electricSmilePointBody = electricSmilePointBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Root(name = "soap12:Header",strict = false)
    public static class Header{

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
