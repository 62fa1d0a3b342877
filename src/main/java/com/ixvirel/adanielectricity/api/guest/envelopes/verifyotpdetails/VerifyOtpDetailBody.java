/*
 * Wraps the OTP verification payload as the soap12:Body element, so one VerifyOtpDetailData is
 * nested under the ConsumerApp_VerifyOTP_Details element when serialized.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class VerifyOtpDetailBody {

    @Element(name = "ConsumerApp_VerifyOTP_Details", required = false)
    private VerifyOtpDetailData verifyOtpDetailData;

    public VerifyOtpDetailData getVerifyOtpDetailData() {
        return verifyOtpDetailData;
    }

    public void setVerifyOtpDetailData(VerifyOtpDetailData verifyOtpDetailData) {
        this.verifyOtpDetailData = verifyOtpDetailData;
    }
}
