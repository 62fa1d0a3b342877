/*
 * Places the change-PIN request data inside the SOAP 1.2 body of ChangePinEnvelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changepinenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ChangePinBody {

    @Element(name = "ConsumerApp_UpdatePIN", required = false)
    private ChangePinData changePinData;

    public ChangePinData getChangePinData() {
        return changePinData;
    }

    public void setChangePinData(ChangePinData changePinData) {
        this.changePinData = changePinData;
    }
}
