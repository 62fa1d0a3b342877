package com.ixvirel.adanielectricity.api.main.envelopes.paymentStatusEnv;

import t.d.a.d_2;
import t.d.a.o_2;

public class ChecksumStatusBody {

    /**
     * Holds the payment status payload. It stays null until setChecksumData is called, and nothing
     * here checks it.
     */
    @d_2(required = false,name = "ConsumerApp_Cashfree_Payment_Status")
    @o_2(name = "soap12:Body",strict = false)
    private ChecksumStatusData checksumData;
    public ChecksumStatusData getChecksumData() {
        return checksumData;
    }

    public void setChecksumData(ChecksumStatusData checksumData) {
        this.checksumData = checksumData;
    }

}
