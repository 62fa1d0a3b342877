/*
 * Sends one value, the mobile number, as the MOBILE_NO element of ConsumerApp_CheckAccount, placed
 * in the default service namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_CheckAccount", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class CheckAccountData {

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Note the underscore: this call uses MOBILE_NO, while the OTP and deregister payloads use
     * MOBILENO.
     */
    @Element(name = "MOBILE_NO", required = false)
    private String mobile;

}
