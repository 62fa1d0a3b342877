/*
 * Builds the soap12:Envelope for the payment-log request. It pairs a Header holding
 * SoapHeaderContent with a PaymentLogBody holding PaymentLogData. The root declares the xsi, xsd
 * and soap12 prefixes used by the prefixed element names. Unlike the other envelopes, the body is
 * reached through getPaymentLogBody and setPaymentLogBody rather than getBody and setBody. Every
 * element is optional, so anything left null is dropped from the output.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import app.bottomnav.SoapHeaderContent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @Namespace(prefix = "soap12",
        reference = "http://www.w3.org/2003/05/soap-envelope")})
@Root(name = "soap12:Envelope")
public class PaymentLogEnvelope {

    // The envelope root is strict by default, so unknown elements directly under it make reading
    // fail.
    @Element(required = false, name = "soap12:Header")
    private Header header;
    @Element(required = false, name = "soap12:Body")
    private PaymentLogBody paymentLogBody;

    public Header getHeader() {
        return header;
    }

    public PaymentLogBody getPaymentLogBody() {
        return paymentLogBody;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setPaymentLogBody(PaymentLogBody paymentLogBody) {
        this.paymentLogBody = paymentLogBody;
    }

    // This Header wraps only SoapHeaderContent; strict is false, so unrecognised header children
    // are skipped when reading.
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
