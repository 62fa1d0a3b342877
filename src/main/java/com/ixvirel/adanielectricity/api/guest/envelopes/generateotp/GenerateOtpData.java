/*
 * Carries the mobile number for an OTP request, written as a MOBILENO child of a
 * ConsumerApp_GenerateOTP element that declares the class's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.generateotp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GenerateOTP", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GenerateOtpData {
    /**
     * A null mobile leaves MOBILENO out of the XML instead of writing an empty element.
     */
    @Element(name = "MOBILENO", required = false)
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
