/*
 * Places the checksum request data as the only child of the SOAP 1.2 body in ChecksumEnvelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.checksumenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ChecksumBody {

    @Element(name = "ConsumerApp_GetCheckSum", required = false)
    private ChecksumData checksumData;

    public ChecksumData getChecksumData() {
        return checksumData;
    }

    public void setChecksumData(ChecksumData checksumData) {
        this.checksumData = checksumData;
    }
}
