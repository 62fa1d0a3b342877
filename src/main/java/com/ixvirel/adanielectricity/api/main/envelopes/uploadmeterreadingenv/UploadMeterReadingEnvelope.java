/*
 * Models the SOAP 1.2 envelope for the meter-reading upload: an optional header holding a
 * SoapHeaderContent and an optional body holding UploadMeterReadingBody. The NamespaceList binds
 * the xsi, xsd and soap12 prefixes on the root, and the soap12: names in the element annotations
 * rely on that binding. The root, unlike the inner classes, keeps Simple XML's default strict
 * mode.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv;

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
public class UploadMeterReadingEnvelope {
    @Element(name = "soap12:Header",required = false)
    private Header header;
    @Element(name = "soap12:Body",required = false)
    private UploadMeterReadingBody body;


    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public UploadMeterReadingBody getBody() {
        return body;
    }

    public void setBody(UploadMeterReadingBody body) {
        this.body = body;
    }

    // Puts SoapHeaderContent under a SOAPHeaderContent element. A null header, or null content, is
    // left out of the written envelope.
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
