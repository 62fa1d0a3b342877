/*
 * Wraps the version-check payload as the envelope's body element; strict=false means reading a
 * body skips children other than the one mapped element, which stays null when missing.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class CheckVersionBody {

    @Element(name = "ConsumerApp_CheckVersion_AND", required = false)
    private CheckVersionData checkVersionData;

    public CheckVersionData getCheckVersionData() {
        return checkVersionData;
    }

    public void setCheckVersionData(CheckVersionData checkVersionData) {
        this.checkVersionData = checkVersionData;
    }
}
