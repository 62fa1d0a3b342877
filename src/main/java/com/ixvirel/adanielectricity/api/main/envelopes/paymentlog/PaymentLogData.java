package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import t.d.a.d_2;
import t.d.a.k_2;
import t.d.a.o_2;

@k_2(reference = "http://tempuri.org/")
@o_2(name = "ConsumerApp_GetPaymentLogs", strict = false)
public class PaymentLogData {

    @d_2(required = false, name = "CANUMBER")
    private String caNumber;
    @d_2(required = false, name = "MOBILENO")
    private String mobileNo;
    @d_2(required = false, name = "TOKENNO")
    private String tokenNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
