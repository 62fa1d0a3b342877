/*
 * Carries the thirteen payment-status values written as children of
 * ConsumerApp_Cashfree_Payment_Status, in the default namespace set by its Namespace annotation.
 * Every field is a plain string, including the amount and due date, so nothing here parses,
 * formats or checks a value. Fields default to null, and because each element has required set to
 * false, an unset field is left out of the XML entirely. Simple XML reads the annotated fields
 * directly, so the accessor spellings do not affect element names.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.paymentStatusEnv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_Cashfree_Payment_Status",strict = false)
public class ChecksumStatusData {
    @Element(required = false,name = "GATEWAY")
    private String gateway;
    @Element(required = false,name = "EMAIL")
    private String email;
    @Element(required = false,name = "MOBILE")
    private String mobile;
    @Element(required = false,name = "ORDER_ID")
    private String orderId;
    /**
     * The amount is kept as text: a value such as "250.00" is written exactly as given, with no
     * rounding or validation.
     */
    @Element(required = false,name = "TRANSACTION_AMT")
    private String transactionAmt;
    @Element(required = false,name = "TRANSACTION_TYPE")
    private String transactionType;
    @Element(required = false,name = "CURRENCY")
    private String currency;
    @Element(required = false,name = "CONSUMERID")
    private String consumerId;
    @Element(required = false,name = "CALLBACKURL")
    private String callbackUrl;
    /**
     * TOKENNO is the same element name the outage, history and log requests use for their token.
     */
    @Element(required = false,name = "TOKENNO")
    private String tokenNo;
    /**
     * Written as CANUMBER. The history request uses CA_NUMBER and the outage request uses VKONT,
     * although each of their fields is also named caNumber.
     */
    @Element(required = false,name = "CANUMBER")
    private String caNumber;
    /**
     * The due date also stays text and passes through unchanged, so its format is whatever the
     * caller supplies.
     */
    @Element(required = false,name = "BILLDUEDATE")
    private String billDueDate;
    @Element(required = false,name = "PAYTYPE")
    private String payType;


    /**
     * Getter and setter names such as getBillDueDAte, getCurrecy and getGatway differ from their
     * field names, so callers must use these exact spellings.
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
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getGatway() {
        return gateway;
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
        this.currency = currecy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGatway(String gatway) {
        this.gateway = gatway;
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
