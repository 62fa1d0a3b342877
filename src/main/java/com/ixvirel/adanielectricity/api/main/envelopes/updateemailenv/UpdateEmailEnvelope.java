/*
 * Top-level SOAP 1.2 envelope for the email-update request. A caller sets a Header carrying the
 * shared SOAPHeaderContent and an UpdateEmailBody holding the data before the object is
 * serialized. The root declares the xsi, xsd and soap12 prefixes that the literal soap12: element
 * names depend on.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class UpdateEmailEnvelope {

    // Both header and body are optional, so whichever is null is left out.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private UpdateEmailBody body;

    public UpdateEmailBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(UpdateEmailBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // Nested header wrapper with one optional SOAPHeaderContent child.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
