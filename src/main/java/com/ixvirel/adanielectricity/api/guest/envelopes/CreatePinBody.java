/*
 * Wraps the PIN-creation payload as the body element, written as ConsumerApp_NEWPIN because that
 * name is set on this field's annotation.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class CreatePinBody {

    @Element(name = "ConsumerApp_NEWPIN", required = false)
    private CreatePinData createPinData;

    public CreatePinData getCreatePinData() {
        return createPinData;
    }

    public void setCreatePinData(CreatePinData createPinData) {
        this.createPinData = createPinData;
    }
}
