/*
 * Carries latitude and longitude as text for the GetGISDetails request element, in the default
 * namespace set by @Namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "GetGISDetails", strict = false)
public class GetGisData {

    /**
     * Coordinates are plain strings that are not parsed or range-checked here; the caller's format
     * is sent unchanged, and null omits the element.
     */
    @Element(name = "latcoordinates", required = false)
    private String latcoordinates;
    @Element(name = "longcoordinates", required = false)
    private String longcoordinates;

    public String getLatcoordinates() {
        return latcoordinates;
    }

    public String getLongcoordinates() {
        return longcoordinates;
    }

    public void setLatcoordinates(String latcoordinates) {
        this.latcoordinates = latcoordinates;
    }

    public void setLongcoordinates(String longcoordinates) {
        this.longcoordinates = longcoordinates;
    }
}
