/*
 * Wraps the valid-meters payload in the SOAP 1.2 Body and writes it as the
 * ConsumerApp_GetValidMeters element; a null payload is omitted and leaves an empty Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name ="soap12:Body", strict = false)
public class GetValidMetersBody {

    @Element(name = "ConsumerApp_GetValidMeters", required = false)
    private GetValidMetersData validMetersData;

    public GetValidMetersData getValidMetersData() {
        return validMetersData;
    }

    public void setValidMetersData(GetValidMetersData validMetersData) {
        this.validMetersData = validMetersData;
    }
}
