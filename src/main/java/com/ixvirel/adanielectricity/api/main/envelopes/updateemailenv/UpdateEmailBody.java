/*
 * Body layer of the email-update request, wrapping the single ConsumerApp_UpdateEmail element
 * placed inside the SOAP body; a null data object is not written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class UpdateEmailBody {

    @Element(name = "ConsumerApp_UpdateEmail", required = false)
    private UpdateEmailData updateEmailData;

    public UpdateEmailData getUpdateEmailData() {
        return updateEmailData;
    }

    public void setUpdateEmailData(UpdateEmailData updateEmailData) {
        this.updateEmailData = updateEmailData;
    }
}
