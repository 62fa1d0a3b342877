/*
 * Carries the three string values sent inside the electric-smile request element. Simple XML maps
 * each one to its own upper-case child element in the default namespace declared on the class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name="ConsumerApp_ElectricSmiles",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ElectricSmilePointData {

    /**
     * Optional: a missing element leaves the field null on read, and a null field is left out when
     * written.
     */
    @Element(name = "CANUMBER",required = false)
    private String caNumber;

    @Element(name = "MOBILE",required = false)
    private String mobile;

    @Element(name = "TOKENNO",required = false)
    private String token;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
