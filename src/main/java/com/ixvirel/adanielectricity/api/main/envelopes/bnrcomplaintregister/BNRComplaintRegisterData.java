/*
 * Carries the six text fields of a complaint-register request, and each is written as a child
 * element of the operation element. Every value is a plain String passed through unchanged, so the
 * caller decides the format of values such as the meter number or month. Fields start as null, so
 * any field never set is left out of the output.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaintregister;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The namespace has no prefix, so it becomes the default namespace of the operation element and
 * its unprefixed children inherit it. With strict set to false, unknown child elements are skipped
 * when reading.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_BNRComplaintRegister", strict = false)
public class BNRComplaintRegisterData {

    /**
     * The tag names come from the annotations and not from the Java names, so caNumber is written
     * as CANUMBER and remark as REMARKS.
     */
    @Element(name = "CANUMBER", required = false)
    private String caNumber;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    @Element(name = "METERNO", required = false)
    private String meterNo;

    @Element(name = "REMARKS", required = false)
    private String remark;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    @Element(name = "MONTH", required = false)
    private String month;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMonth() {
        return month;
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

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
