/*
 * Models the SOAP 1.2 Body for the ConsumerApp_VDSReg element, which Simple XML maps to
 * VDSRegData; strict=false ignores other body children on read.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class VDSRegBody {
    @Element(name = "ConsumerApp_VDSReg", required = false)
    private VDSRegData vdsRegData;

    public VDSRegData getVdsRegData() {
        return vdsRegData;
    }

    public void setVdsRegData(VDSRegData vdsRegData) {
        this.vdsRegData = vdsRegData;
    }
}
