// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentInitiationData {
    private final PaymentMode paymentMode;
    private String name, id, imageURL, phoneNo, imageRawData;
    private int code;
    private boolean saveMethod;

    public PaymentInitiationData(PaymentMode paymentMode) { this.paymentMode = paymentMode; }

    public PaymentMode getPaymentMode() { return paymentMode; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getId() { return id; }
    public void setId(String v) { id = v; }
    public int getCode() { return code; }
    public void setCode(int v) { code = v; }
    public String getImageURL() { return imageURL; }
    public void setImageURL(String v) { imageURL = v; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String v) { phoneNo = v; }
    public boolean isSaveMethod() { return saveMethod; }
    public void setSaveMethod(boolean v) { saveMethod = v; }
    public void setImageRawData(String v) { imageRawData = v; }
}
