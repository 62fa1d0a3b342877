/*
 * Wraps the ConsumerApp_GetPaymentLogs data as the body of PaymentLogEnvelope, which names the
 * element soap12:Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class PaymentLogBody {

    /**
     * Optional, so an unset log request still yields an empty body element.
     */
    @Element(required = false, name = "ConsumerApp_GetPaymentLogs")
    @Root(name = "soap12:Body", strict = false)
    private PaymentLogData paymentLogData;

    public PaymentLogData getPaymentLogData() {
        return paymentLogData;
    }

    public void setPaymentLogData(PaymentLogData paymentLogData) {
        this.paymentLogData = paymentLogData;
    }
}
