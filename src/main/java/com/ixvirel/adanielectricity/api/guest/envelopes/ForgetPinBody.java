/*
 * Wraps ForgetPinData as the body element under the name ConsumerApp_ValidateCA_METERNO_New, which
 * comes from this field's annotation and matches the data class's root name.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ForgetPinBody {

    @Element(name = "ConsumerApp_ValidateCA_METERNO_New", required = false)
    private ForgetPinData forgetPinData;

    public ForgetPinData getForgetPinData() {
        return forgetPinData;
    }

    public void setForgetPinData(ForgetPinData forgetPinData) {
        this.forgetPinData = forgetPinData;
    }
}
