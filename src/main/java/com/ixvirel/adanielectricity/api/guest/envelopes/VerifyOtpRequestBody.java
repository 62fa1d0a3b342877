/*
 * Wraps the OTP verification payload as the only child of the SOAP body, so VerifyRequestEnvelope
 * can nest a VerifyOtpRequestData element inside soap12:Body. Because strict is false, unknown
 * sibling elements are skipped when reading.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body" , strict = false)
public class VerifyOtpRequestBody {

    @Element(name = "ConsumerApp_VerifyOTP", required = false)
    private VerifyOtpRequestData verifyOtpRequestData;

    public VerifyOtpRequestData getVerifyOtpRequestData() {
        return verifyOtpRequestData;
    }

    public void setVerifyOtpRequestData(VerifyOtpRequestData verifyOtpRequestData) {
        this.verifyOtpRequestData = verifyOtpRequestData;
    }
}
