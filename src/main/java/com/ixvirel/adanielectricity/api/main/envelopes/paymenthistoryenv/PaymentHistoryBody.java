/*
 * Wraps the ConsumerApp_GetPayHistoryDetails data as the body of PaymentHistoryEnvelope, which
 * names the element soap12:Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class PaymentHistoryBody {
    /**
     * Optional, so if no history data is set the body is written empty.
     */
    @Element(required = false, name = "ConsumerApp_GetPayHistoryDetails")
    @Root(name = "soap12:Body", strict = false)
    private PaymentHistoryData paymentHistoryData;

    public PaymentHistoryData getPaymentHistoryData() {
        return paymentHistoryData;
    }

    public void setPaymentHistoryData(PaymentHistoryData paymentHistoryData) {
        this.paymentHistoryData = paymentHistoryData;
    }
}
