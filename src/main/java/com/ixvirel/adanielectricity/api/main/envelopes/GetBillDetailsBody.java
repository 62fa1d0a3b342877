/*
 * Wraps the bill details payload as the soap12:Body element, nesting one GetBillDetailsData under
 * ConsumerApp_BillDetails_SD; a null payload leaves the body empty.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetBillDetailsBody {

    @Element(name = "ConsumerApp_BillDetails_SD", required = false)
    private GetBillDetailsData getBillDetailsData;


    public GetBillDetailsData getGetBillDetailsData() {
        return getBillDetailsData;
    }

    public void setGetBillDetailsData(GetBillDetailsData getBillDetailsData) {
        this.getBillDetailsData = getBillDetailsData;
    }
}
