/*
 * Wraps the CA-number lookup payload as the SOAP body element; strict = false lets reading skip
 * unmapped child elements.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetCaMobileBody {
    public GetCaMobileData getGetCaMobileData() {
        return getCaMobileData;
    }

    public void setGetCaMobileData(GetCaMobileData getCaMobileData) {
        this.getCaMobileData = getCaMobileData;
    }

    /**
     * A null payload leaves the body element present but empty.
     */
    @Element(name = "ConsumerApp_GetCAMobile", required = false)
    private GetCaMobileData getCaMobileData;
}
