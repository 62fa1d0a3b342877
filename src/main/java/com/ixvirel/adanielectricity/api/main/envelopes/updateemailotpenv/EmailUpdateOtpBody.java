/*
 * Body layer of the email OTP request, holding the single ConsumerApp_GenerateOTP_Email element
 * inside the SOAP body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailotpenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class EmailUpdateOtpBody {

    @Element(name = "ConsumerApp_GenerateOTP_Email", required = false)
    private EmailUpdateOtpData emailUpdateOtpData;

    /**
     * This getter and the setter below read and write the one EmailUpdateOtpData field; a null
     * value is not written.
     */
    public EmailUpdateOtpData getUpdateEmailData() {
        return emailUpdateOtpData;
    }

    public void setUpdateEmailData(EmailUpdateOtpData updateEmailData) {
        this.emailUpdateOtpData = updateEmailData;
    }
}
