/*
 * Wraps the single request element for the SOAP body. GetCaMobileListEnvelope owns one of these,
 * and Simple XML writes the held GetCaMobileListData inside it, leaving it out when it is null.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class GetCaMobileListBody {
    @Element(name = "ConsumerApp_GetCAMobileListSAP", required = false)
    @Root(name = "soap12:Body", strict = false)
    private GetCaMobileListData caMobileListData;

    public GetCaMobileListData getGetCaMobileListData() {
        return caMobileListData;
    }

    public void setGetCaMobileListData(GetCaMobileListData pushNotificationsData) {
        this.caMobileListData = pushNotificationsData;
    }
}
