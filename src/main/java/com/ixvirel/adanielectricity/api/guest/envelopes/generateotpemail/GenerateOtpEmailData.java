/*
 * Carries the mobile number and email address for an OTP sent by email, written as MOBILENO and
 * EMAILID children of a ConsumerApp_GenerateOTP_Email element in the class's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotpemail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GenerateOTP_Email", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GenerateOtpEmailData {
    @Element(name = "MOBILENO", required = false)
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    /**
     * Either field may stay null; each null one is left out of the XML, so a request can carry
     * both values, one or none.
     */
    @Element(name = "EMAILID", required = false)
    private String email;
}
