/*
 * Holds the meter info request fields (token, account number and register) as elements in the
 * tempuri.org default namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GetMeterInfo", strict = false)
@Namespace (reference = "http://tempuri.org/")
public class MeterInfoData {
    // Each field starts as an empty string, so an unset value is still written as an empty
    // element, and a field missing from the XML being read stays empty instead of null.
    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber = "";

    @Element(name = "REGISTER", required = false)
    private String register = "";

    public String getCaNumber() {
        return caNumber;
    }

    public String getRegister() {
        return register;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
