/*
 * Carries the CA_NUMBER and TOKENNO values of the ConsumerApp_GetUserDetails element, written
 * under the default namespace that the class-level @Namespace declares.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.userinfoenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GetUserDetails", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class UserInfoData {
    /**
     * Both elements are optional, so a null field is left out when writing and an absent element
     * reads back as null.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    public String getCaNumber() {
        return caNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
