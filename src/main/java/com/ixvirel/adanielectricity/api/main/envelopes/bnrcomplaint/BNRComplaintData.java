/*
 * Holds the BNR complaint request fields, written as optional children of ConsumerApp_BNRComplaint
 * in the tempuri.org default namespace. Its fields match HCCComplaintData plus a mobile number,
 * but the two classes share no type, so a change to an element name here is not picked up by the
 * other class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_BNRComplaint",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class BNRComplaintData {

    @Element(name = "CANUMBER",required = false)
    private String caNumber;

    @Element(name = "TOKENNO",required = false)
    private String tokenNo;

    @Element(name = "METERNO",required = false)
    private String meterNo;

    @Element(name = "REMARKS",required = false)
    private String remark;

    /**
     * MOBILENO is the only element here that HCCComplaintData does not have, and a null value
     * drops it from the request.
     */
    @Element(name = "MOBILENO",required = false)
    private String mobileNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRemark() {
        return remark;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
