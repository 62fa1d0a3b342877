/*
 * Wraps the outage request data as the soap12:Body element of GetOutageStatusEnvelop; strict is
 * false, so unknown children are skipped when reading.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class GetOutageStatusBody {
    /**
     * Optional, so a body with no data still writes an empty soap12:Body.
     */
    @Element(required = false,name = "ConsumerApp_Outage")
    private GetOutageStatusData outageStatusData;


    public GetOutageStatusData getGetOutageStatusData() {
        return outageStatusData;
    }

    public void setGetOutageStatusData(GetOutageStatusData getOutageStatusData) {
        this.outageStatusData = getOutageStatusData;
    }
}
