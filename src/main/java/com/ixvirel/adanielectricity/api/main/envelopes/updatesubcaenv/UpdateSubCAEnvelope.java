/*
 * Models the SOAP 1.2 envelope for the update request: an optional header holding a
 * SoapHeaderContent and an optional body holding UpdateSubCABody. The NamespaceList declares the
 * xsi, xsd and soap12 prefixes on the root element, and the soap12: element names below depend on
 * those declarations. Unlike the nested and inner classes, the root keeps Simple XML's default
 * strict mode.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv;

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
public class UpdateSubCAEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;
    @Element(name = "soap12:Body",required = false)
    private UpdateSubCABody body;


    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public UpdateSubCABody getBody() {
        return body;
    }

    public void setBody(UpdateSubCABody body) {
        this.body = body;
    }

    // Wraps SoapHeaderContent under a SOAPHeaderContent element. Leaving the header, or its
    // content, null omits that part from the written envelope.
    @Root(name = "soap12:Header",strict = false)
    public static class Header{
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
