/*
 * Models the SOAP 1.2 Body for the ConsumerApp_VDSDetails element, which Simple XML maps to
 * VDSDetailsData; strict=false lets a read skip other body children.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class VDSDetailsBody {
    @Element(name = "ConsumerApp_VDSDetails", required = false)
    private VDSDetailsData vdsDetailsData;

    public VDSDetailsData getVdsDetailsData() {
        return vdsDetailsData;
    }

    public void setVdsDetailsData(VDSDetailsData vdsDetailsData) {
        this.vdsDetailsData = vdsDetailsData;
    }
}
