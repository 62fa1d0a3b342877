/*
 * Carries the complaint list request: CANUMBER, MOBILENO and TOKEN, each optional and omitted when
 * null. It sits in the request namespace, which is declared as the default namespace, so these
 * children fall in it too.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintlist;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ComplaintList", strict = false)
public class ComplaintListData {

    @Element(name="CANUMBER", required = false)
    private String caNumber;
    @Element(name="MOBILENO", required = false)
    private String mobileNo;
    /**
     * This request names the token element TOKEN, while the feedback, consumer info and audit
     * requests send TOKENNO; keep the exact name the service expects.
     */
    @Element(name="TOKEN", required = false)
    private String token;

    public String getCaNumber() {
        return caNumber;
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

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
