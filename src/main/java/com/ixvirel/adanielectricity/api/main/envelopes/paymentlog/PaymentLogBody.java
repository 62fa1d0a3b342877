package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import t.d.a.d_2;
import t.d.a.o_2;

public class PaymentLogBody {

    /**
     * Holds the payment log request payload. It is null until setPaymentLogData is called.
     */
    @d_2(required = false, name = "ConsumerApp_GetPaymentLogs")
    @o_2(name = "soap12:Body", strict = false)
    private PaymentLogData paymentLogData;

    public PaymentLogData getPaymentLogData() {
        return paymentLogData;
    }

    public void setPaymentLogData(PaymentLogData paymentLogData) {
        this.paymentLogData = paymentLogData;
    }
}
