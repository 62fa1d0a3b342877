/*
 * Places one RemoveAccountData inside the SOAP body for the remove-account call. The envelope owns
 * this wrapper, and a null payload is left out.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class RemoveAccountBody {
    @Element(name = "ConsumerApp_RemoveAccount", required = false)
    @Root(name = "soap12:Body", strict = false)
    private RemoveAccountData removeAccountData;

    public RemoveAccountData getRemoveAccountData() {
        return removeAccountData;
    }

    public void setRemoveAccountData(RemoveAccountData removeAccountData) {
        this.removeAccountData = removeAccountData;
    }
}
