/*
 * SOAP 1.2 envelope for the quick-pay lookup. Simple XML writes the root with the xsi, xsd and
 * soap12 prefixes declared, then an optional header and a QuickPayBody. The CA number in
 * QuickPayData is the request's only content, so set it in the body and attach the body before
 * serializing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The root has no strict = false, so reading an envelope holding any element besides Header and
 * Body throws.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class QuickPayEnvelope {
    public Header getHeader() {
        return header;
    }

    // The body accessors here are getQuickPayBody and setQuickPayBody; the element written is
    // still soap12:Body.
    public QuickPayBody getQuickPayBody() {
        return quickPayBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setQuickPayBody(QuickPayBody quickPayBody) {
        this.quickPayBody = quickPayBody;
    }

    @Element(name = "soap12:Header", required = false)
    private Header header;
    @Element(name = "soap12:Body", required = false)
    private QuickPayBody quickPayBody;

    // The field's @Element name sets the tag when nested; null headerContent produces an empty
    // soap12:Header.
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
