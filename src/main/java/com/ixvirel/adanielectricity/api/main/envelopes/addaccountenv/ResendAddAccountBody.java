/*
 * Wraps one ResendAddAccountData under the SOAP body for the ConsumerApp_ReGenerateOTPAddAccount
 * request. The envelope owns this wrapper, and a null payload is omitted when the envelope is
 * written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ResendAddAccountBody {
    @Element(name = "ConsumerApp_ReGenerateOTPAddAccount", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ResendAddAccountData resendAddAccountData;

    public ResendAddAccountData getResendAddAccountData() {
        return resendAddAccountData;
    }

    public void setResendAddAccountData(ResendAddAccountData resendAddAccountData) {
        this.resendAddAccountData = resendAddAccountData;
    }
}
