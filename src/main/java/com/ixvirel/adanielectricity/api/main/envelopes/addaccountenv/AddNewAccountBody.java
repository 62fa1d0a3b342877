/*
 * Places one AddNewAccountData inside the SOAP body for the add-account call. The envelope owns
 * this wrapper, and a null data field is omitted.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class AddNewAccountBody {
    @Element(name = "ConsumerApp_AddAccount", required = false)
    @Root(name = "soap12:Body", strict = false)
    private AddNewAccountData addNewAccountData;

    public AddNewAccountData getAddNewAccountData() {
        return addNewAccountData;
    }

    public void setAddNewAccountData(AddNewAccountData addNewAccountData) {
        this.addNewAccountData = addNewAccountData;
    }
}
