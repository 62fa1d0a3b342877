/*
 * Holds the ConsumerApp_CheckAccount request as the only child of soap12:Body.
 * CheckAccountEnvelope sets an instance of it as its body, and a null checkAccountData yields an
 * empty body element.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class CheckAccountBody {

    public CheckAccountData getCheckAccountData() {
        return checkAccountData;
    }

    public void setCheckAccountData(CheckAccountData checkAccountData) {
        this.checkAccountData = checkAccountData;
    }

    @Element(name = "ConsumerApp_CheckAccount", required = false)
    private CheckAccountData checkAccountData;

}
