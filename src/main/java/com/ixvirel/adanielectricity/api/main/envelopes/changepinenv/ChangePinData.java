/*
 * Carries the five text fields of the change-PIN request, written as children of the operation
 * element in its default namespace. Values pass through unchanged, with no checks on PIN length or
 * format.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changepinenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, unknown elements are tolerated when this class is read back from a
 * response.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UpdatePIN", strict = false)
public class ChangePinData {

    /**
     * Unlike the other data classes in these envelopes, every field here starts as an empty
     * string. An unset field is therefore still written as an empty element such as OLD_PIN, and
     * only passing null to a setter makes it disappear.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber = "";

    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    @Element(name = "OLD_PIN", required = false)
    private String oldPin = "";

    @Element(name = "NEW_PIN", required = false)
    private String newPin = "";

    @Element(name = "MOBILENO", required = false)
    private String mobileNo = "";

    public String getCaNumber() {
        return caNumber;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNewPin() {
        return newPin;
    }

    public String getOldPin() {
        return oldPin;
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

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
