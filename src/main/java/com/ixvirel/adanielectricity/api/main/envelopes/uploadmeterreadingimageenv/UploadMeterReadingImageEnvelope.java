/*
 * Models the SOAP 1.2 envelope for the image upload: an optional header holding a
 * SoapHeaderContent and an optional body holding UploadMeterReadingImageBody. The NamespaceList
 * declares the xsi, xsd and soap12 prefixes on the root element, which the soap12: element names
 * here depend on. The root keeps Simple XML's default strict mode, unlike the nested and inner
 * classes.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv;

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
public class UploadMeterReadingImageEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;
    @Element(name = "soap12:Body",required = false)
    private UploadMeterReadingImageBody body;


    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public UploadMeterReadingImageBody getBody() {
        return body;
    }

    public void setBody(UploadMeterReadingImageBody body) {
        this.body = body;
    }

    // Places SoapHeaderContent under a SOAPHeaderContent element. Leaving the header, or its
    // content, null omits it from the written envelope.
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
