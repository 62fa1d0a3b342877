/*
 * Collects the thirteen text fields of the checksum request, covering payment, contact, order,
 * callback and account details. Each field is written as a child element of the operation element.
 * Fields start as null, so only the ones a caller sets appear in the output, and every value
 * passes through as text without conversion or checks.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.checksumenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Without a prefix, this namespace becomes the default for the operation element and its children.
 * With strict set to false, unmapped elements are skipped when reading.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetCheckSum", strict = false)
public class ChecksumData {

    /**
     * Java names such as gatway and currecy matter only in code, because the serializer takes the
     * tag names GATEWAY and CURRENCY from the annotations.
     */
    @Element(name = "GATEWAY", required = false)
    private String gatway;

    @Element(name = "EMAIL", required = false)
    private String email;

    @Element(name = "MOBILE", required = false)
    private String mobile;

    @Element(name = "ORDER_ID", required = false)
    private String orderId;

    /**
     * The amount is held as a String and written verbatim. A caller passing "250.00" sends exactly
     * that text, and no rounding or number formatting happens here.
     */
    @Element(name = "TRANSACTION_AMT", required = false)
    private String transactionAmt;

    @Element(name = "TRANSACTION_TYPE", required = false)
    private String transactionType;

    @Element(name = "CURRENCY", required = false)
    private String currecy;

    @Element(name = "CONSUMERID", required = false)
    private String consumerId;

    /**
     * The URL is written as element text, so the serializer escapes characters such as & as &amp;.
     */
    @Element(name = "CALLBACKURL", required = false)
    private String callbackUrl;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    @Element(name = "CANUMBER", required = false)
    private String caNumber;

    /**
     * Like the amount, the due date is opaque text, so the caller must supply it in whatever
     * format the receiving service reads.
     */
    @Element(name = "BILLDUEDATE", required = false)
    private String billDueDate;


    @Element(name = "PAYTYPE", required = false)
    private String payType;

    /**
     * The accessors are named getBillDueDAte and setBillDueDAte. The XML tag still comes from the
     * annotation, so it stays BILLDUEDATE whatever the accessor or field is called.
     */
    public String getBillDueDAte() {
        return billDueDate;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getCurrecy() {
        return currecy;
    }

    public String getEmail() {
        return email;
    }

    public String getGatway() {
        return gatway;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getTransactionAmt() {
        return transactionAmt;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * The setter stores the value as given, so a null here drops BILLDUEDATE from the request.
     */
    public void setBillDueDAte(String billDueDAte) {
        this.billDueDate = billDueDAte;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCurrecy(String currecy) {
        this.currecy = currecy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGatway(String gatway) {
        this.gatway = gatway;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setTransactionAmt(String transactionAmt) {
        this.transactionAmt = transactionAmt;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
