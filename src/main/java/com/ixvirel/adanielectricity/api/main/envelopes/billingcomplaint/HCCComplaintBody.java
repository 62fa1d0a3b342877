/*
 * Wraps HCCComplaintData as the single child of the billing-complaint envelope's soap12:Body,
 * emitted as ConsumerApp_HCCComplaint. If the data field is null, the body element is written with
 * no children.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.billingcomplaint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class HCCComplaintBody {

    @Element(name = "ConsumerApp_HCCComplaint",required = false)
    @Root(name = "soap12:Body",strict = false)
    private HCCComplaintData hccComplaintData;

    public HCCComplaintData getHccComplaintData() {
        return hccComplaintData;
    }

    public void setHccComplaintData(HCCComplaintData hccComplaintData) {
        this.hccComplaintData = hccComplaintData;
    }
}
