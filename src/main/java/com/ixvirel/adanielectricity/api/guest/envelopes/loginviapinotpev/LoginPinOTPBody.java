/*
 * Holds the SOAP body of the PIN/OTP login request. It wraps one LoginPinOTPData element, and
 * LoginPinOTPEnvelope places that body inside its body element.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class LoginPinOTPBody
{

    /**
     * A missing element reads as null, and a null value is left out when the body is written.
     */
    @Element(name = "ConsumerApp_Login_PIN_OTP_1",required = false)
    private LoginPinOTPData loginPinOTPData;

    public LoginPinOTPData getLoginPinOTPData()
    {
        return loginPinOTPData;
    }

    public void setLoginPinOTPData(LoginPinOTPData loginPinOTPData)
    {
        this.loginPinOTPData = loginPinOTPData;
    }
}
