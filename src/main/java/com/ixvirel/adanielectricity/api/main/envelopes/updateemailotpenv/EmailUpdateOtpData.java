/*
 * Carries the two inputs of the ConsumerApp_GenerateOTP_Email element, mobile number and email id,
 * as optional children in the default namespace set by the unprefixed reference; null fields are
 * omitted and unknown children ignored.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailotpenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GenerateOTP_Email", strict = false)
public class EmailUpdateOtpData {

    @Element(name = "MOBILENO",required = false)
    private String mobileNo;
    @Element(name = "EMAILID",required = false)
    private String emailId;

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
