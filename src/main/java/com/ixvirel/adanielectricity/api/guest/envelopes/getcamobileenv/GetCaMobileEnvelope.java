/*
 * SOAP 1.2 envelope for the CA-number mobile lookup. Simple XML writes the root with the xsi, xsd
 * and soap12 prefixes declared, then an optional header and a GetCaMobileBody. The request content
 * comes only from the GetCaMobileData set into the body, so the body must be filled and attached
 * before serializing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root has no strict = false, so an envelope read back with elements beyond Header and Body
 * causes an exception.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class GetCaMobileEnvelope {
    public GetCaMobileBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(GetCaMobileBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The soap12 prefix written in these names is bound by the root's namespace list; a null field
    // is skipped.
    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private GetCaMobileBody body;

    // Nested under the envelope, the field's @Element name decides the tag; null headerContent
    // yields an empty header element.
    @Root(name = "soap12:Header", strict = false)
    public static class Header{
        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }

        @Element(name = "SOAPHeaderContent", required = false)
        private SoapHeaderContent headerContent;
    }
}
