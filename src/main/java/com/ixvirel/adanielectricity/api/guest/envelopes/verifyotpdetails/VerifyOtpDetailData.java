/*
 * Carries the mobile number and OTP text for the ConsumerApp_VerifyOTP_Details request element, in
 * the default namespace set by @Namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_VerifyOTP_Details", strict = false)
public class VerifyOtpDetailData {

    /**
     * Left null unless set, so with required=false the element is left out of the output rather
     * than written empty.
     */
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;
    @Element(name = "OTP", required = false)
    private String otp;


    public String getMobileNo() {
        return mobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
