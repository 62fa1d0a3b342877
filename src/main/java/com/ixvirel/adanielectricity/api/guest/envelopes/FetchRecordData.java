/*
 * Holds the two user-record fetch values, written as optional MOBILENO and TOKENNO children of
 * ConsumerApp_FetchUserRecord in the class's default namespace; unset fields are dropped from the
 * XML rather than sent empty.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_FetchUserRecord", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class FetchRecordData {

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
