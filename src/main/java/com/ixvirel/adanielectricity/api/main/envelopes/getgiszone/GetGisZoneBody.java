/*
 * Wraps the zone lookup request in the SOAP 1.2 Body element, which holds one coordinates payload.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getgiszone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetGisZoneBody {

    /**
     * Left null, this payload element is omitted when the body is written.
     */
    @Element(name = "GetGISDetailsZone", required = false)
    private GetGisZoneData gisZoneData;

    public GetGisZoneData getGetGisZoneData() {
        return gisZoneData;
    }

    public void setGetGisZoneData(GetGisZoneData getGisZoneData) {
        this.gisZoneData = getGisZoneData;
    }
}
