/*
 * Carries the three values for deregistering an account: mobile number, CA number and token. They
 * are written as the MOBILENO, CA_NUMBER and TOKENNO children of ConsumerApp_DeRegisterAccount, in
 * the default service namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.deregisteraccountev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_DeRegisterAccount", strict = false)
@Namespace(reference = "http://tempuri.org/")

public class DeRegisterData {

    public String getMobile() {
        return mobile;
    }


    public String getCaNumber() {
        return caNumber;
    }

    public String getToken() {
        return token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * All three elements are optional to the mapper, so any field left null is omitted from the
     * request rather than sent empty.
     */
    @Element(name = "MOBILENO", required = false)
    private String mobile;

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "TOKENNO", required = false)
    private String token;

}
