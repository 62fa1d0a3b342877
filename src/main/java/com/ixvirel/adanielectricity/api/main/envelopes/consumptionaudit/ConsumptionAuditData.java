/*
 * Holds the consumption audit request: account number, token, mobile number, free-text description
 * and email id. Each is written as an optional upper-case element in the request namespace, which
 * is declared as the default namespace.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.consumptionaudit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ConsumptionAudit", strict = false)
public class ConsumptionAuditData {

    /**
     * This request uses CANUMBER and TOKENNO, matching the feedback request but not consumer info
     * (CA_NUMBER) or complaint list (TOKEN).
     */
    @Element(name="CANUMBER", required = false)
    private String caNumber;

    @Element(name="TOKENNO", required = false)
    private String tokenNo;

    @Element(name="MOBILENO", required = false)
    private String mobileNo;

    /**
     * Description and email are sent exactly as set; no length or format check happens here, so a
     * malformed email reaches the service unchanged.
     */
    @Element(name="DESCRIPTION", required = false)
    private String description;

    @Element(name="EMAILID", required = false)
    private String emailId;

    public String getCaNumber() {
        return caNumber;
    }

    public String getDescription() {
        return description;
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

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setDescription(String description) {
        this.description = description;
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
