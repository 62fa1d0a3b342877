/*
 * Wraps the GIS lookup payload as the soap12:Body element, nesting one GetGisData under
 * GetGISDetails, which is omitted when null.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetGisBody {

    @Element(name = "GetGISDetails", required = false)
    private GetGisData getGisData;


    public GetGisData getGetGisData() {
        return getGisData;
    }

    public void setGetGisData(GetGisData getGisData) {
        this.getGisData = getGisData;
    }

}
