/*
 * Wraps the OTP-by-email payload as the SOAP body element for its envelope; strict = false lets
 * reading ignore child elements this class does not map.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotpemail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GenerateOtpEmailBody {
    public GenerateOtpEmailData getGenerateOtpEmailData() {
        return generateOtpEmailData;
    }

    public void setGenerateOtpEmailData(GenerateOtpEmailData generateOtpEmailData) {
        this.generateOtpEmailData = generateOtpEmailData;
    }

    /**
     * The tag differs from the mobile-only OTP body, and that difference selects the email variant
     * of the operation.
     */
    @Element(name = "ConsumerApp_GenerateOTP_Email", required = false)
    private GenerateOtpEmailData generateOtpEmailData;
}
