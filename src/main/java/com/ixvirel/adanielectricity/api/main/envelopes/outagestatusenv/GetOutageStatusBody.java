package com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv;

import t.d.a.d_2;
import t.d.a.o_2;

/**
 * Wraps the single ConsumerApp_Outage payload. The field stays null until setGetOutageStatusData
 * is called.
 */
@o_2(name = "soap12:Body",strict = false)
public class GetOutageStatusBody {
    @d_2(required = false,name = "ConsumerApp_Outage")
    private GetOutageStatusData outageStatusData;


    public GetOutageStatusData getGetOutageStatusData() {
        return outageStatusData;
    }

    public void setGetOutageStatusData(GetOutageStatusData getOutageStatusData) {
        this.outageStatusData = getOutageStatusData;
    }
}
