package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Content of soap12:Body for the VDS details call. A null vdsDetailsData gives an empty body.
 */
public class VDSDetailsBody {
    @Root(name = "soap12:Body", strict = false)
    @Element(name = "ConsumerApp_VDSDetails", required = false)
    private VDSDetailsData vdsDetailsData;

    public VDSDetailsData getVdsDetailsData() {
        return vdsDetailsData;
    }

    public void setVdsDetailsData(VDSDetailsData vdsDetailsData) {
        this.vdsDetailsData = vdsDetailsData;
    }
}
