/*
 * Collects eight optional strings for the add-account request: OTP, MASTERCA, CA_NUMBER, METERNO,
 * MOBILENO, TOKENNO, FIRSTNAME and LASTNAME. They are written as children of a
 * tempuri.org-namespaced ConsumerApp_AddAccount element. Only the fields a caller sets are
 * written; untouched ones stay null and are skipped.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_AddAccount", strict = false)
public class AddNewAccountData {
    @Element(name = "OTP", required = false)
    private String otp;
    @Element(name = "MASTERCA", required = false)
    private String masterca;
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;
    @Element(name = "METERNO", required = false)
    private String meterNo;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;
    @Element(name = "FIRSTNAME", required = false)
    private String firstName;
    @Element(name = "LASTNAME", required = false)
    private String lastName;

    /**
     * getCanumber and setCanumber read and write caNumber, which is the CA_NUMBER element, even
     * though their capitalisation differs from the field name.
     */
    public String getCanumber() {
        return caNumber;
    }

    /**
     * getConatctNo and setConatctNo are the only accessors for mobileNo, so the value they carry
     * travels as MOBILENO. No getMobileNo or setMobileNo methods exist in this class.
     */
    public String getConatctNo() {
        return mobileNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMasterca() {
        return masterca;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCanumber(String canumber) {
        this.caNumber = canumber;
    }

    public void setConatctNo(String conatctNo) {
        this.mobileNo = conatctNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMasterca(String masterca) {
        this.masterca = masterca;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
