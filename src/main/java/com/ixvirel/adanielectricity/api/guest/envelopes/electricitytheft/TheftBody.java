/*
 * Puts the ConsumerApp_CSOrderCreate request inside soap12:Body so TheftEnvelope can carry a
 * TheftData payload. A null payload leaves the body element empty.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body" , strict = false)
public class TheftBody {

    public TheftData getTheftData() {
        return theftData;
    }

    public void setTheftData(TheftData theftData) {
        this.theftData = theftData;
    }

    @Element(name = "ConsumerApp_CSOrderCreate" , required = false)
    private TheftData theftData;

}
