/*
 * Holds the payment-log values CANUMBER, MOBILENO and TOKENNO, written as children of
 * ConsumerApp_GetPaymentLogs in the default namespace set by its Namespace annotation. Each field
 * defaults to null and is optional, so an unset field is omitted from the XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentlog;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetPaymentLogs", strict = false)
public class PaymentLogData {

    @Element(required = false, name = "CANUMBER")
    private String caNumber;
    /**
     * The mobile number is plain text and is not checked for length or digits.
     */
    @Element(required = false, name = "MOBILENO")
    private String mobileNo;
    @Element(required = false, name = "TOKENNO")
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
