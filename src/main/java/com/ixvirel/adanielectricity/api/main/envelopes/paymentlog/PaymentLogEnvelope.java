package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import app.bottomnav.SoapHeaderContent;

import t.d.a.d_2;
import t.d.a.k_2;
import t.d.a.l_2;
import t.d.a.o_2;

/**
 * Binds xsi, xsd and soap12 to the XML Schema instance, XML Schema and SOAP 1.2 envelope
 * namespaces, as the soap12: names below require.
 */
@l_2({@k_2(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"), @k_2(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"), @k_2(prefix = "soap12",
        reference = "http://www.w3.org/2003/05/soap-envelope")})
@o_2(name = "soap12:Envelope")
public class PaymentLogEnvelope {

    @d_2(required = false, name = "soap12:Header")
    private Header header;
    // Unlike the other envelopes, this body is reached through getPaymentLogBody and
    // setPaymentLogBody, not getBody and setBody.
    @d_2(required = false, name = "soap12:Body")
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

    @o_2(name = "soap12:Header", strict = false)
    public static class Header {
        @d_2(required = false, name = "SOAPHeaderContent")
        private SoapHeaderContent headerContent;

        public SoapHeaderContent getHeaderContent() {
            return headerContent;
        }

        public void setHeaderContent(SoapHeaderContent headerContent) {
            this.headerContent = headerContent;
        }
    }
}
