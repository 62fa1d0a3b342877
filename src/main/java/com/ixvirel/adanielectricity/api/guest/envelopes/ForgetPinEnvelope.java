/*
 * Top-level request for the ConsumerApp_ValidateCA_METERNO_New call: the envelope holds an
 * optional header around SoapHeaderContent and a ForgetPinBody around ForgetPinData. It is a
 * passive holder; nothing here checks that body or data are present before writing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class ForgetPinEnvelope {

    // The "soap12:" prefix in this element name resolves through the namespace list on the class,
    // so the header is placed in the envelope namespace.
    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private ForgetPinBody body;

    public ForgetPinBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(ForgetPinBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // strict=false lets a header with extra children deserialize, keeping only SOAPHeaderContent.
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
