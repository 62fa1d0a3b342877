/*
 * Wraps the meter info payload in the SOAP 1.2 Body and writes it as the ConsumerApp_GetMeterInfo
 * element; a null payload leaves the body empty.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class MeterInfoBody {

    @Element(name = "ConsumerApp_GetMeterInfo", required = false)
    private MeterInfoData meterInfoData;

    public MeterInfoData getMeterInfoData() {
        return meterInfoData;
    }

    public void setMeterInfoData(MeterInfoData meterInfoData) {
        this.meterInfoData = meterInfoData;
    }
}
