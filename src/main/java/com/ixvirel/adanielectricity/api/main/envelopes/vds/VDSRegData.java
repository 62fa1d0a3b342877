/*
 * Holds the eight string parameters of the ConsumerApp_VDSReg element, serialized under the
 * default namespace that the class annotation declares. Every element is optional, so only the
 * fields a caller has set appear in the written XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.vds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_VDSReg", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class VDSRegData {
    /**
     * The tag is CANUMBER, the same spelling as in VDSDetailsData but not CA_NUMBER as in the
     * other envelope types; Simple XML matches the exact name.
     */
    @Element(name = "CANUMBER", required = false)
    private String caNumber;
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;
    /**
     * The amount is kept as a string, so whatever text the caller supplies, including its decimal
     * format, goes into the XML unchanged.
     */
    @Element(name = "AMOUNT", required = false)
    private String amount;
    @Element(name = "EMAILID", required = false)
    private String emailId;
    @Element(name = "TRANSACTIONDATE", required = false)
    private String transDate;
    @Element(name = "PANNO", required = false)
    private String panNo;
    @Element(name = "TRANSACTIONID", required = false)
    private String transactionId;

    public String getAmount() {
        return amount;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Setters store the value as given, with no trimming or validation; passing null removes the
     * element from the next serialization.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
