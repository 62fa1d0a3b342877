/*
 * Holds the three strings sent in the eNACH details request. Simple XML maps each one to an
 * upper-case child element in the default namespace declared on the class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.enach;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_eNachDetails", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ENachDetailsData {

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    /**
     * The element is TOKEN here, not TOKENNO as in the electric-smile and FAQ data, and XML names
     * must match exactly in case and spelling.
     */
    @Element(name = "TOKEN", required = false)
    private String tokenNo;

    @Element(name = "CANUMBER", required = false)
    private String caNo;

    public String getCaNo() {
        return caNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNo(String caNo) {
        this.caNo = caNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
