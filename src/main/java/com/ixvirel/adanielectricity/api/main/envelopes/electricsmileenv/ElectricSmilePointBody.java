/*
 * Holds the single payload element of the electric-smile SOAP body. ElectricSmilePointEnvelope
 * nests it under its body element, and Simple XML maps the field to and from XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ElectricSmilePointBody {

    @Element(name = "ConsumerApp_ElectricSmiles", required = false)
    @Root(name = "soap12:Body", strict = false)
    private ElectricSmilePointData electricSmilePointData;

    public ElectricSmilePointData getElectricSmilePointData() {
        return electricSmilePointData;
    }

    public void setElectricSmilePointData(ElectricSmilePointData electricSmilePointData) {
        this.electricSmilePointData = electricSmilePointData;
    }

}
