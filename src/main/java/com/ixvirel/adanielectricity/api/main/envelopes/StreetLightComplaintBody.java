/*
 * Wraps the street light complaint payload as the soap12:Body element, nesting one
 * StreetLightComplaintData under ConsumerApp_CreateCaseStreet, which is omitted if left null when
 * serializing.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class StreetLightComplaintBody {

    @Element(name = "ConsumerApp_CreateCaseStreet", required = false)
    private StreetLightComplaintData streetLightComplaintData;


    public StreetLightComplaintData getStreetLightComplaintData() {
        return streetLightComplaintData;
    }

    public void setStreetLightComplaintData(StreetLightComplaintData streetLightComplaintData) {
        this.streetLightComplaintData = streetLightComplaintData;
    }
}
