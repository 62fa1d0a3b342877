/*
 * Holds three optional string parameters. Simple XML writes them as the CA_NUMBER, TOKEN and
 * MOBILENO children of a request element bound to the tempuri.org namespace. Callers fill them
 * through the setters before the envelope is serialized, and any field left null is skipped on
 * write.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetCAMobileListSAP", strict = false)
public class GetCaMobileListData {
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;
    /**
     * This field is written as TOKEN, not the TOKENNO element name that the account request types
     * use.
     */
    @Element(name = "TOKEN", required = false)
    private String tokenNo;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
