/*
 * Holds the valid-meters lookup fields (account, token, meter and mobile numbers) as elements in
 * the tempuri.org default namespace set on ConsumerApp_GetValidMeters.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name ="ConsumerApp_GetValidMeters", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GetValidMetersData {

    /**
     * All four fields start as empty strings, so an unset field is still sent as an empty element,
     * and one absent from the XML being read stays empty rather than null. Setting a field to null
     * instead drops that element.
     */
    @Element(name="CA_NUMBER", required = false)
    private String caNum = "";

    @Element(name="TOKENNO", required = false)
    private String tokenNum = "";

    @Element(name="METERNO", required = false)
    private String meterNo = "";

    @Element(name="MOBILENO", required = false)
    private String mobileNum = "";

    public String getCaNum() {
        return caNum;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getTokenNum() {
        return tokenNum;
    }

    public void setCaNum(String caNum) {
        this.caNum = caNum;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }
}
