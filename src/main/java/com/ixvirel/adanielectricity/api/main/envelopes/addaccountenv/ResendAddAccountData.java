/*
 * Holds two optional strings, CA_NUMBER and MOBILENO, for a tempuri.org-namespaced
 * ConsumerApp_ReGenerateOTPAddAccount element. A null field is skipped when the envelope is
 * written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ReGenerateOTPAddAccount", strict = false)
public class ResendAddAccountData {
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    public String getCaNumber() {
        return caNumber;
    }

    /**
     * getMobileno and setMobileno are the accessors for mobileNo, whose value goes out as
     * MOBILENO.
     */
    public String getMobileno() {
        return mobileNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMobileno(String mobileno) {
        this.mobileNo = mobileno;
    }
}
