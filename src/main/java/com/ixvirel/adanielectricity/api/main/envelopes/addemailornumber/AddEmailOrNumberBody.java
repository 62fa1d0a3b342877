/*
 * Wraps the contact-update payload as the single child of the SOAP body, so the envelope's
 * soap12:Body element contains one ConsumerApp_UpdateContact element built from
 * AddEmailOrNumberData.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class AddEmailOrNumberBody {
    @Element(name = "ConsumerApp_UpdateContact",required = false)
    @Root(name = "soap12:Body",strict = false)
    private AddEmailOrNumberData addEmailOrNumberData;


    public AddEmailOrNumberData getAddEmailOrNumberData() {
        return addEmailOrNumberData;
    }

    public void setAddEmailOrNumberData(AddEmailOrNumberData addEmailOrNumberData) {
        this.addEmailOrNumberData = addEmailOrNumberData;
    }
}
