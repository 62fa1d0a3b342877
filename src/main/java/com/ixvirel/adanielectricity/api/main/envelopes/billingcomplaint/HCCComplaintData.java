/*
 * Holds a complaint's CA number, token number, meter number and remarks as optional children of
 * ConsumerApp_HCCComplaint under the tempuri.org default namespace. BNRComplaintData uses the same
 * four element names and adds MOBILENO.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.billingcomplaint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_HCCComplaint",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class HCCComplaintData {

    @Element(name = "CANUMBER",required = false)
    private String caNumber;

    @Element(name = "TOKENNO",required = false)
    private String tokenNo;

    @Element(name = "METERNO",required = false)
    private String meterNo;

    /**
     * The field is named remark but the XML element is REMARKS, and only the annotation name is
     * written into the request.
     */
    @Element(name = "REMARKS",required = false)
    private String remark;


    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
