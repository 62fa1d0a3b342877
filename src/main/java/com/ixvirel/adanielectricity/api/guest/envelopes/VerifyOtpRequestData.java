/*
 * Carries the mobile number and OTP as the MOBILENO and OTP children of ConsumerApp_VerifyOTP. The
 * class-level Namespace annotation places the element in the service's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_VerifyOTP", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class VerifyOtpRequestData {

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Both values are plain strings sent as given; no format or length check happens here.
     */
    @Element(name = "MOBILENO", required = false)
    private String mobile;
    @Element(name = "OTP", required = false)
    private String otp;
}
