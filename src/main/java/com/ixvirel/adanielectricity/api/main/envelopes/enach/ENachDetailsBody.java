/*
 * Wraps the eNACH details request element as the single child of the SOAP body inside
 * ENachDetailsEnvelop.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.enach;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ENachDetailsBody {
    /**
     * Public as well as exposed through accessors, so it can be set either way.
     */
    @Element(name = "ConsumerApp_eNachDetails", required = false)
    public ENachDetailsData eNachDetailsData;

    public ENachDetailsData geteNachDetailsData() {
        return eNachDetailsData;
    }

    public void seteNachDetailsData(ENachDetailsData eNachDetailsData) {
        this.eNachDetailsData = eNachDetailsData;
    }
}
