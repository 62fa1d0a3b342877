/*
 * Wraps the ConsumerApp_UploadImage payload as the single child of the SOAP 1.2 body. Despite its
 * name, meterReadingData holds an UploadMeterReadingImageData, not an UploadMeterReadingData.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body",strict = false)
public class UploadMeterReadingImageBody {
    @Element(name = "ConsumerApp_UploadImage",required = false)
    private UploadMeterReadingImageData meterReadingData;

    public UploadMeterReadingImageData getMeterReadingData() {
        return meterReadingData;
    }

    public void setMeterReadingData(UploadMeterReadingImageData meterReadingData) {
        this.meterReadingData = meterReadingData;
    }
}
