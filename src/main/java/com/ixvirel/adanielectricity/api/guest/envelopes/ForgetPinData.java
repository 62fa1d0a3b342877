/*
 * Holds the five values for the ConsumerApp_ValidateCA_METERNO_New request, each an optional child
 * element in the class's default namespace. It shares the CA_NUMBER, METERNO, MOBILENO and TOKENNO
 * element names with other payloads in this package, so equal values serialize to identical
 * elements.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_ValidateCA_METERNO_New", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ForgetPinData {

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "METERNO", required = false)
    private String meterNo;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    /**
     * REASON is free text with no fixed set of values enforced here; whatever string is set is
     * written as element text, with XML escaping left to the serializer.
     */
    @Element(name = "REASON", required = false)
    private String reason;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReason() {
        return reason;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
