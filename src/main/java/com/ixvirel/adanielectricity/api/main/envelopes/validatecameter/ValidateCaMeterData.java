/*
 * Holds the five string parameters of the ConsumerApp_VALIDATECA_METERNO element, serialized under
 * the default namespace that the class-level @Namespace declares.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.validatecameter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_ValidateCA_METERNO", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ValidateCaMeterData {

    /**
     * Each element name must match the service spelling exactly, because Simple XML binds by name;
     * for example, CA_NUMBER here keeps its underscore, unlike CANUMBER in the VDS classes.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    public String getCaNumber() {
        return caNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    /**
     * Like every field in this class, this one is optional: null is omitted on write and a missing
     * element stays null on read.
     */
    @Element(name = "METERNO", required = false)
    private String meterNo;

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Values pass through as raw strings; nothing in this class checks their format, length or
     * presence.
     */
    @Element(name = "REASON", required = false)
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
