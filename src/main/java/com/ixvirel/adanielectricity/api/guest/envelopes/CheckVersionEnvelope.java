/*
 * Top-level version-check request: an envelope with an optional header, whose only mapped child is
 * the imported SoapHeaderContent, and a body holding CheckVersionData. Populating it means filling
 * the data, setting it on a CheckVersionBody, and setting that body here along with the header;
 * any part left null is left out of the written XML.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Without strict=false, reading an envelope that has unmapped children throws rather than skipping
 * them.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class CheckVersionEnvelope {

    @Element(name = "soap12:Header", required = false)
    private Header header;

    @Element(name = "soap12:Body", required = false)
    private CheckVersionBody body;

    public CheckVersionBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(CheckVersionBody body) {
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
