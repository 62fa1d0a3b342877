/*
 * Carries the five string values of an issue report, written by Simple XML as child elements of
 * the report-issue request element in the default namespace declared on the class. The element
 * names here are mixed-case, unlike the upper-case names in ElectricSmilePointData. XML names are
 * case-sensitive, so each must be kept exactly as written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name="ConsumerApp_ReportIssue_Others",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ReportIssueData {

    /**
     * Every element is optional, so a null field is dropped on write and an absent element leaves
     * null on read.
     */
    @Element(name="CANumber",required = false)
    private String caNumbers;

    @Element(name="MobileNo",required = false)
    private String mobileNu;

    @Element(name="EmailId",required = false)
    private String emailIds;

    /**
     * Issue type and description are plain strings, and no value set or length limit is enforced
     * here.
     */
    @Element(name="IssueType",required = false)
    private String issueType;

    @Element(name="IssueDesc",required = false)
    private String issueDesc;

    public String getCaNumbers() {
        return caNumbers;
    }

    public String getEmailIds() {
        return emailIds;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getMobileNu() {
        return mobileNu;
    }

    public void setCaNumbers(String caNumbers) {
        this.caNumbers = caNumbers;
    }

    public void setEmailIds(String emailIds) {
        this.emailIds = emailIds;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setMobileNu(String mobileNu) {
        this.mobileNu = mobileNu;
    }
}
