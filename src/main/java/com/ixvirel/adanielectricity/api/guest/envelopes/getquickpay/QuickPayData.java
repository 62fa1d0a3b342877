/*
 * Carries the CA number for a quick-pay lookup, written as a CANumber child of a
 * ConsumerApp_QuickPayDetails element in the class's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_QuickPayDetails", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class QuickPayData {
    public String getCanumber() {
        return canumber;
    }

    public void setCanumber(String canumber) {
        this.canumber = canumber;
    }

    /**
     * XML names are case-sensitive: this tag is CANumber, unlike the CA_NUMBER used by the mobile
     * lookup payloads.
     */
    @Element(name = "CANumber", required = false)
    private String canumber;
}
