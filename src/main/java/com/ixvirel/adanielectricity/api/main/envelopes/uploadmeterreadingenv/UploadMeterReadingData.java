/*
 * Holds the fields of a ConsumerApp_UploadMeterReading request. Each field is a String written as
 * an optional child element in the class's default namespace. Several field names carry an Up
 * suffix or differ from their element names, but only the annotation names reach the XML. Unmapped
 * elements are skipped on read because strict is false.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UploadMeterReading",strict = false)
public class UploadMeterReadingData {

    /**
     * caNumberUp maps to CA_NUMBER, the same element name that the update and image requests use
     * for their own caNumber fields.
     */
    @Element(name = "CA_NUMBER",required = false)
    private String caNumberUp;
    /**
     * The read date is a String and is sent exactly as set, so its format is left entirely to the
     * caller.
     */
    @Element(name = "MTR_READ_DATE",required = false)
    private String mtrReadDate;
    @Element(name = "SELF_MTR_READ",required = false)
    private String selfMeterRead;
    @Element(name = "METERNO",required = false)
    private String meterNoUp;
    @Element(name = "MOBILENO",required = false)
    private String mobileNoUp;
    @Element(name = "TOKENNO",required = false)
    private String tokenNo;

    public String getCaNumberUp() {
        return caNumberUp;
    }

    public void setCaNumberUp(String caNumberUp) {
        this.caNumberUp = caNumberUp;
    }

    public String getMtrReadDate() {
        return mtrReadDate;
    }

    public void setMtrReadDate(String mtrReadDate) {
        this.mtrReadDate = mtrReadDate;
    }

    public String getSelfMeterRead() {
        return selfMeterRead;
    }

    public void setSelfMeterRead(String selfMeterRead) {
        this.selfMeterRead = selfMeterRead;
    }

    public String getMeterNoUp() {
        return meterNoUp;
    }

    public void setMeterNoUp(String meterNoUp) {
        this.meterNoUp = meterNoUp;
    }

    public String getMobileNoUp() {
        return mobileNoUp;
    }

    public void setMobileNoUp(String mobileNoUp) {
        this.mobileNoUp = mobileNoUp;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
