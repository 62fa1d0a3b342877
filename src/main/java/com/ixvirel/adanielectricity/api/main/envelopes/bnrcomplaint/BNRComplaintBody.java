/*
 * Wraps BNRComplaintData as the only child of the BNR complaint envelope's soap12:Body, written as
 * ConsumerApp_BNRComplaint to match the root name of that data class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.bnrcomplaint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class BNRComplaintBody {

    @Element(name = "ConsumerApp_BNRComplaint",required = false)
    @Root(name = "soap12:Body",strict = false)
    private BNRComplaintData bnrComplaintData;

    public BNRComplaintData getBnrComplaintData() {
        return bnrComplaintData;
    }

    public void setBnrComplaintData(BNRComplaintData bnrComplaintData) {
        this.bnrComplaintData = bnrComplaintData;
    }
}
