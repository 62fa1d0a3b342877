/*
 * Carries the latitude and longitude strings for the zone lookup as child elements of
 * GetGISDetailsZone, in the tempuri.org default namespace that these children inherit.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getgiszone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "GetGISDetailsZone", strict = false)
@Namespace (reference = "http://tempuri.org/")
public class GetGisZoneData {

    // Kept as a string, so the coordinate text is sent exactly as the caller formats it; a null
    // value leaves the element out.
    @Element(name = "latcoordinates", required = false)
    private String latCoordinates;

    @Element(name = "longcoordinates", required = false)
    private String longCoordinates;

    public String getLatcoordinates() {
        return latCoordinates;
    }

    public String getLongcoordinates() {
        return longCoordinates;
    }

    public void setLatcoordinates(String latcoordinates) {
        this.latCoordinates = latcoordinates;
    }

    public void setLongcoordinates(String longcoordinates) {
        this.longCoordinates = longcoordinates;
    }
}
