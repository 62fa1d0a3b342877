/*
 * Holds the CANUMBER, TOKENNO and MOBILENO strings of the ConsumerApp_VDSDetails element, written
 * under the default namespace that the class annotation declares.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_VDSDetails", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class VDSDetailsData {
    /**
     * The tag is CANUMBER without an underscore, unlike CA_NUMBER in the other envelope types;
     * Simple XML binds by the exact name.
     */
    @Element(name = "CANUMBER", required = false)
    private String caNumber;
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;
    /**
     * All three elements are optional, so a null field is omitted on write and an absent element
     * reads back as null.
     */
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
