/*
 * Wraps the OTP-by-mobile payload as the SOAP body element nested in the envelope; strict = false
 * lets reading skip any child element this class does not map.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GenerateOtpBody {
    public GenerateOtpData getGenerateOtpData() {
        return generateOtpData;
    }

    public void setGenerateOtpData(GenerateOtpData generateOtpData) {
        this.generateOtpData = generateOtpData;
    }

    @Element(name = "ConsumerApp_GenerateOTP", required = false)
    private GenerateOtpData generateOtpData;
}
