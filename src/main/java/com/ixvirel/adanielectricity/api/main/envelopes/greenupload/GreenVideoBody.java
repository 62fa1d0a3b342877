/*
 * Wraps the video-upload payload inside the SOAP body: GreenVideoEnvelope holds this object, and
 * it holds GreenVideoData under the ConsumerApp_UploadVideo element.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.greenupload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class GreenVideoBody {
    @Element(name = "ConsumerApp_UploadVideo", required = false)
    @Root(name = "soap12:Body", strict = false)
    private GreenVideoData greenVideoData;

    public GreenVideoData getGreenVideoData() {
        return greenVideoData;
    }

    public void setGreenVideoData(GreenVideoData greenVideoData) {
        this.greenVideoData = greenVideoData;
    }
}
