/*
 * Wraps the monthly bill payload in the SOAP 1.2 Body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class BillMonthlyBody {

    /**
     * The element name comes from this annotation and overrides the Root name declared on
     * BillMonthlyData; a null payload is omitted.
     */
    @Element(name = "ConsumerApp_GetBillMonth", required = false)
    private BillMonthlyData billMonthlyData;

    public BillMonthlyData getBillMonthlyData() {
        return billMonthlyData;
    }

    public void setBillMonthlyData(BillMonthlyData billMonthlyData) {
        this.billMonthlyData = billMonthlyData;
    }
}
