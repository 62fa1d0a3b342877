/*
 * Holds the four string fields of a contact-update request, and each is written as a child element
 * of ConsumerApp_UpdateContact. The namespace has no prefix, so tempuri.org becomes the default
 * namespace of that element and its children inherit it.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_UpdateContact",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class AddEmailOrNumberData {
    /**
     * The XML names come from these field annotations, not from accessor names such as
     * getCa_Number. A field left null is skipped on write because required is false.
     */
    @Element(name = "CA_NUMBER",required = false)
    private String caNumber;

    @Element(name = "MOBILENO",required = false)
    private String mobileNo;

    @Element(name = "EMAIL_ID",required = false)
    private String emailId;

    @Element(name = "TOKENNO",required = false)
    private String tokenNo;


    public String getCa_Number() {
        return caNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCa_Number(String ca_Number) {
        this.caNumber = ca_Number;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
