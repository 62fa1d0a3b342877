/*
 * Carries the identifying fields of the ConsumerApp_LogoutConsumer call as optional string
 * elements in the default namespace declared on the class, and LogoutBody nests it in the
 * envelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.logoutenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_LogoutConsumer", strict = false)
public class LogoutData {
    /**
     * These element names differ from the green-energy classes (CA_NUMBER and MOBILENO rather than
     * CANUMBER and MOBILE_NO), so the two mappings must be edited separately.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    @Element(name = "METERNO", required = false)
    private String meterNo;

    /**
     * The field is named token but maps to the TOKENNO element.
     */
    @Element(name = "TOKENNO", required = false)
    private String token;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getToken() {
        return token;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
