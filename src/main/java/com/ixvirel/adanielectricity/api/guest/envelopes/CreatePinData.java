/*
 * Holds the four PIN-creation request values, written as optional children of ConsumerApp_NEWPIN
 * in the class's default namespace; null fields are left out on write.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_NEWPIN", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class CreatePinData {

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    /**
     * The PIN is held and sent as a String, so any leading zeros are kept and no format or length
     * check happens in this class.
     */
    @Element(name = "LOGIN_PIN", required = false)
    private String loginPin;

    /**
     * TOKENNO is optional like the rest; nothing here enforces that it is set.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getLoginPin() {
        return loginPin;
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

    public void setLoginPin(String loginPin) {
        this.loginPin = loginPin;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
