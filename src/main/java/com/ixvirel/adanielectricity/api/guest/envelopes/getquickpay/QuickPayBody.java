/*
 * Wraps the quick-pay lookup payload as the SOAP body element; strict = false lets reading ignore
 * unmapped child elements.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class QuickPayBody {
    public QuickPayData getQuickPayData() {
        return quickPayData;
    }

    public void setQuickPayData(QuickPayData quickPayData) {
        this.quickPayData = quickPayData;
    }

    /**
     * The payload is optional; a null one leaves the body element empty.
     */
    @Element(name = "ConsumerApp_QuickPayDetails", required = false)
    private QuickPayData quickPayData;
}
