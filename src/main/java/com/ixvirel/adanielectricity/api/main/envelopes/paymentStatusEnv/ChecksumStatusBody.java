/*
 * Wraps the ConsumerApp_Cashfree_Payment_Status data as the body of ChecksumStatusEnvelope, which
 * names the element soap12:Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentStatusEnv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class ChecksumStatusBody {

    /**
     * Optional, so a body with no data set still writes an empty element.
     */
    @Element(required = false,name = "ConsumerApp_Cashfree_Payment_Status")
    @Root(name = "soap12:Body",strict = false)
    private ChecksumStatusData checksumData;
    public ChecksumStatusData getChecksumData() {
        return checksumData;
    }

    public void setChecksumData(ChecksumStatusData checksumData) {
        this.checksumData = checksumData;
    }

}
