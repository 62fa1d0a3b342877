/*
 * Holds the eight values of an app issue report, each written as an optional child of
 * ConsumerApp_ReportIssueAttachment in the class's default namespace. Every value is a plain
 * String written as element text; this class does no encoding, trimming or size check, so any
 * structured content has to be in text form before it is set.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_ReportIssueAttachment", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ReportAppIssueData {

    /**
     * Unlike the upper-case CA_NUMBER and MOBILENO of the other payloads, these element names are
     * mixed-case; XML names are case-sensitive, so the exact spelling must be kept.
     */
    @Element(name = "CANumber", required = false)
    private String caNumber;

    @Element(name = "MobileNo", required = false)
    private String mobileNo;

    @Element(name = "EmailId", required = false)
    private String emailId;

    @Element(name = "IssueDesc", required = false)
    private String issueDesc;

    @Element(name = "DeviceDetails", required = false)
    private String deviceDetails;

    @Element(name = "Prefs", required = false)
    private String prefs;

    /**
     * Data and byAttachment are free-form strings; how their content is formatted is decided by
     * whoever sets them, not here.
     */
    @Element(name = "Data", required = false)
    private String data;

    @Element(name = "byAttachment", required = false)
    private String byAttachment;

    public String getByAttachment() {
        return byAttachment;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getData() {
        return data;
    }

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPrefs() {
        return prefs;
    }

    public void setByAttachment(String byAttachment) {
        this.byAttachment = byAttachment;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPrefs(String prefs) {
        this.prefs = prefs;
    }
}
