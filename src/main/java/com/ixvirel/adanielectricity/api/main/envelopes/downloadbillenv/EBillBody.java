/*
 * Serves as the SOAP body for the registration call, wrapping one optional EBillData under the
 * ConsumerApp_EBillRegistration element.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class EBillBody {
    @Element(name = "ConsumerApp_EBillRegistration", required = false)
    private EBillData eBillData;

    public EBillData geteBillData() {
        return eBillData;
    }

    public void seteBillData(EBillData eBillData) {
        this.eBillData = eBillData;
    }

}
