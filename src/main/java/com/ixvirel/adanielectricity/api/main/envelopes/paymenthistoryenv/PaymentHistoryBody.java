package com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv;

import t.d.a.d_2;
import t.d.a.o_2;

public class PaymentHistoryBody {
    /**
     * Holds the pay history request payload. It stays null until setPaymentHistoryData is called.
     */
    @d_2(required = false, name = "ConsumerApp_GetPayHistoryDetails")
    @o_2(name = "soap12:Body", strict = false)
    private PaymentHistoryData paymentHistoryData;

    public PaymentHistoryData getPaymentHistoryData() {
        return paymentHistoryData;
    }

    public void setPaymentHistoryData(PaymentHistoryData paymentHistoryData) {
        this.paymentHistoryData = paymentHistoryData;
    }
}
