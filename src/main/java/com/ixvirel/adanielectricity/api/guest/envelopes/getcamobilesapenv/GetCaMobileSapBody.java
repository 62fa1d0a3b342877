/*
 * Wraps the CA-number-plus-meter payload as the SOAP body element; strict = false lets reading
 * skip elements this class does not map.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetCaMobileSapBody {

    public GetCaMobileSapData getGetCaMobileDatasap() {
        return getCaMobileDatasap;
    }

    public void setGetCaMobileDatasap(GetCaMobileSapData getCaMobileDatasap) {
        this.getCaMobileDatasap = getCaMobileDatasap;
    }

    /**
     * The tag ConsumerApp_GetCAMobileSAP selects this variant over the plain CA mobile lookup.
     */
    @Element(name = "ConsumerApp_GetCAMobileSAP", required = false)
    private GetCaMobileSapData getCaMobileDatasap;
}
