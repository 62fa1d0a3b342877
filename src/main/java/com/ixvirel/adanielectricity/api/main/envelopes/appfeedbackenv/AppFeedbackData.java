/*
 * Carries the feedback fields: a CA number, a mobile number, a description and a reason. Each is
 * written as an optional child element of ConsumerApp_CReatePhoneCallActivity in the tempuri.org
 * default namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_CReatePhoneCallActivity",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class AppFeedbackData {
    /**
     * This element is CANUMBER with no underscore, unlike CA_NUMBER in the contact-update payload,
     * so the two data classes cannot share field annotations.
     */
    @Element(name = "CANUMBER",required = false)
    private String caNumber;

    @Element(name = "MOBILENO",required = false)
    private String mobileNo;

    @Element(name = "DESCRIPTION",required = false)
    private String description;

    /**
     * Any null field, including reason, is omitted on write because required is false.
     */
    @Element(name = "REASON",required = false)
    private String reason;

    public String getCaNumber() {
        return caNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReason() {
        return reason;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
