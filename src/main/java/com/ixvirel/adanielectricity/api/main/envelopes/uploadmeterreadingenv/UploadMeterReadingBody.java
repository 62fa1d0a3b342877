/*
 * Wraps the ConsumerApp_UploadMeterReading payload as the single child of the SOAP 1.2 body. The
 * element is optional, and strict=false lets reading ignore any other children of the body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class UploadMeterReadingBody {
    @Element(name = "ConsumerApp_UploadMeterReading",required = false)
    private UploadMeterReadingData meterReadingData;

    public UploadMeterReadingData getMeterReadingData() {
        return meterReadingData;
    }

    public void setMeterReadingData(UploadMeterReadingData meterReadingData) {
        this.meterReadingData = meterReadingData;
    }
}
