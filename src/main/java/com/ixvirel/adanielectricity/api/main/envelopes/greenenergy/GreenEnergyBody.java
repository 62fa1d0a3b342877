/*
 * Holds the one payload element inside the SOAP body of the green-energy envelope:
 * GreenEnergyEnvelope nests this object, and it nests GreenEnergyData under the
 * ConsumerApp_GreenEnergy element.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.greenenergy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class GreenEnergyBody {
    @Element(name = "ConsumerApp_GreenEnergy", required = false)
    @Root(name = "soap12:Body", strict = false)
    private GreenEnergyData greenEnergyData;

    public GreenEnergyData getGreenEnergyData() {
        return greenEnergyData;
    }

    public void setGreenEnergyData(GreenEnergyData greenEnergyData) {
        this.greenEnergyData = greenEnergyData;
    }
}
