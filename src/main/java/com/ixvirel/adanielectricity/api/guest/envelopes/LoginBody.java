/*
 * Wraps the login payload as the body element named ConsumerApp_LoginConsumerSubCA; unknown body
 * children are skipped on read because strict is false.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class LoginBody {

    @Element(name = "ConsumerApp_LoginConsumerSubCA", required = false)
    private LoginData loginData;

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }
}
