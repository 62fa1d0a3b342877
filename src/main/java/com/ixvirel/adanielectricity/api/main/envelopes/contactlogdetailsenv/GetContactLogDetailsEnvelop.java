/*
 * Models the SOAP envelope for the contact-log call: an optional header holding SoapHeaderContent
 * and a body holding GetContactLogDetailsBody, both serialized and parsed by Simple XML. The
 * namespace list declares the xsi, xsd and soap12 prefixes on the root, and the literal prefixed
 * element names below depend on those declarations. The root leaves strict at its default, so
 * reading an envelope with an unexpected direct child fails, while the header and body classes
 * ignore unknown content.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
@Root(name = "soap12:Envelope")
public class GetContactLogDetailsEnvelop {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private GetContactLogDetailsBody body;

    public GetContactLogDetailsBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(GetContactLogDetailsBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The nested class is static so that Simple XML can build it with its no-argument constructor,
    // without an enclosing envelope.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {

        @Element(name = "SOAPHeaderContent",required = false)
        private SoapHeaderContent headerContent;

        public Header() {}

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }
        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

    }
}
