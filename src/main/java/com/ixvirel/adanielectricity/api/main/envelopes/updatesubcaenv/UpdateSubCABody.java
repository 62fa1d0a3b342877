/*
 * Holds the ConsumerApp_UpdateSubCA payload as the one child of the SOAP 1.2 body. Because
 * required is false, reading a body without that element leaves the field null.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class UpdateSubCABody {
    @Element(name = "ConsumerApp_UpdateSubCA",required = false)
    @Root(name = "soap12:Body",strict = false)
    private UpdateSubCAData updateSubCAData;

    public UpdateSubCAData getUpdateSubCAData() {
        return updateSubCAData;
    }

    public void setUpdateSubCAData(UpdateSubCAData updateSubCa) {
        this.updateSubCAData = updateSubCa;
    }
}
