/*
 * Builds the soap12:Envelope for the payment-history request. It has a Header carrying
 * SoapHeaderContent and a PaymentHistoryBody carrying the date-range data. The prefixes declared
 * on the root, xsi, xsd and soap12, are what the literal soap12:Header and soap12:Body names need.
 * A caller fills PaymentHistoryData, places it in the body, and sets the body and header here.
 * Because each element is optional, a part left null is not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12",
        reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")

public class PaymentHistoryEnvelope {

    // The envelope root is strict by default, so reading XML with unknown elements under it throws
    // instead of skipping them.
    @Element(required = false, name = "soap12:Header")
    private Header header;
    @Element(required = false, name = "soap12:Body")
    private PaymentHistoryBody body;

    public PaymentHistoryBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(PaymentHistoryBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    // This nested Header only wraps SoapHeaderContent; strict is false, so extra header children
    // are ignored when reading.
    @Root(name = "soap12:Header", strict = false)
    public static class Header {
        @Element(required = false, name = "SOAPHeaderContent")
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
