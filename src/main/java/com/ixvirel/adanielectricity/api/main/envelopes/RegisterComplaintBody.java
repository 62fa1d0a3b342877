/*
 * Wraps the complaint registration payload as the soap12:Body element, nesting one
 * RegisterComplaintData under ConsumerApp_RegisterComplaint; unknown children are ignored on read
 * because strict is false.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class RegisterComplaintBody {

    @Element(name = "ConsumerApp_RegisterComplaint", required = false)
    private RegisterComplaintData registerComplaintData;

    public RegisterComplaintData getRegisterComplaintData() {
        return registerComplaintData;
    }

    public void setRegisterComplaintData(RegisterComplaintData registerComplaintData) {
        this.registerComplaintData = registerComplaintData;
    }
}
