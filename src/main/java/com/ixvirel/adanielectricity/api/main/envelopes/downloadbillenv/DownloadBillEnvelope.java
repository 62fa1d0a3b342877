/*
 * Models the SOAP envelope for the PDF bill download call, pairing an optional SoapHeaderContent
 * header with a DownloadBillBody, and Simple XML writes and reads it. The root declares the xsi,
 * xsd and soap12 prefixes that the literal prefixed element names rely on. Strict stays at its
 * default on the root, so an unexpected direct child makes reading fail, while the nested classes
 * skip unknown elements.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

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
public class DownloadBillEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body",required = false)
    private DownloadBillBody body;

    public DownloadBillBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(DownloadBillBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // The class is static so that Simple XML can instantiate it through its no-argument
    // constructor without an outer envelope.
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
