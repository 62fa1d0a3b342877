/*
 * Top-level PIN-creation request, nesting an optional header around the imported SoapHeaderContent
 * and a CreatePinBody around CreatePinData. The serializer walks envelope, header, body and data
 * in turn, so each level must be set on its parent for its contents to appear.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The namespace list declares the soap12 prefix that the literal "soap12:" in the header and body
 * element names depends on; without it those names would carry an undeclared prefix.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class CreatePinEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private CreatePinBody body;

    public CreatePinBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(CreatePinBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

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
