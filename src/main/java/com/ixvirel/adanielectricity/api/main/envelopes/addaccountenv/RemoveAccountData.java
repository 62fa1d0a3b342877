/*
 * Holds four optional strings, MASTERCA, CA_NUMBER, MOBILENO and TOKENNO, written under a
 * tempuri.org-namespaced ConsumerApp_RemoveAccount element. It shares these element names with
 * AddNewAccountData but has no OTP, meter or name fields. Any field a caller leaves null is
 * skipped on write.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_RemoveAccount", strict = false)
public class RemoveAccountData {
    @Element(name = "MASTERCA", required = false)
    private String masterca;
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;
    /**
     * This field uses TOKENNO, matching the add-account request rather than the TOKEN element of
     * the mobile-list request.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMasterca() {
        return masterca;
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

    public void setMasterca(String masterca) {
        this.masterca = masterca;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
