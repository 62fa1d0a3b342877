/*
 * Holds the string fields of one contact-log entry, which Simple XML writes as children of the
 * ConsumerApp_ContactLogDetails element, each named by its annotation rather than by its Java
 * field. Every field starts as an empty string, so a field left unset is still written as an empty
 * element. Because every element is optional, a field set to null is left out instead. On reading,
 * strict is off, so unknown children are skipped, and a child missing from the XML leaves its
 * field at the empty-string default. The accessors only copy values and never check or convert
 * them.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The namespace has no prefix, so it becomes the default namespace of this element, and the
 * unprefixed child elements below inherit it.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ContactLogDetails", strict = false)
public class GetContactLogDetailsData {

    /**
     * Dates and times in this class are kept as raw strings, and nothing here parses or formats
     * them, so whatever text is set is passed through unchanged.
     */
    @Element(name = "HAPTIK_TRXID", required = false)
    private String haptikTrxId = "";

    @Element(name = "HAPTIK_TRXDT", required = false)
    private String haptikTrxDate = "";

    @Element(name = "HAPTIK_TRXTM", required = false)
    private String haptikTrxTime = "";

    @Element(name = "VKONT", required = false)
    private String vkont = "";

    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    @Element(name = "PARTNER", required = false)
    private String partner = "";

    /**
     * The Java field name differs from the element name CLASS, and only the annotation decides the
     * XML name, so getCless and setCless read and write the CLASS element.
     */
    @Element(name = "CLASS", required = false)
    private String cless = "";

    @Element(name = "ACTIVITY", required = false)
    private String activity = "";

    @Element(name = "TYPE1", required = false)
    private String typeOne = "";

    @Element(name = "DIRECTION", required = false)
    private String direction = "";

    @Element(name = "CONTACT_DATE", required = false)
    private String contactDate = "";

    @Element(name = "CONTACT_TIME", required = false)
    private String contactTime = "";

    @Element(name = "OBJECTROLE", required = false)
    private String objectRole = "";

    @Element(name = "OBJECTTYPE", required = false)
    private String objectType = "";

    @Element(name = "OBJECTKEY", required = false)
    private String objectKey = "";

    @Element(name = "FORMAT_COL", required = false)
    private String formatcol = "";

    @Element(name = "TEXT_LINE", required = false)
    private String textLine = "";

    /**
     * This class computes neither PAYLOAD nor CHECKSUM; both carry whatever text the caller sets.
     */
    @Element(name = "PAYLOAD", required = false)
    private String payload = "";

    @Element(name = "CHECKSUM", required = false)
    private String checksum = "";

    @Element(name = "TRANSACTIONID", required = false)
    private String transactionId = "";

    @Element(name = "TRANSACTION_TYPE", required = false)
    private String transactionType = "";

    @Element(name = "TRANSACTION_DT", required = false)
    private String transactionDate = "";

    @Element(name = "RESPONSE_TEXT", required = false)
    private String responseText = "";

    @Element(name = "PAYTYPE", required = false)
    private String payType = "";

    /**
     * Simple XML creates an instance through this no-argument constructor when reading, then fills
     * only the fields whose elements appear, so the empty-string defaults remain for the rest.
     */
    public GetContactLogDetailsData() {
    }

    /**
     * Getters return the stored text as it is, without trimming or conversion.
     */
    public String getActivity() {
        return activity;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getCless() {
        return cless;
    }

    public String getContactDate() {
        return contactDate;
    }

    public String getContactTime() {
        return contactTime;
    }

    public String getDirection() {
        return direction;
    }

    public String getFormatcol() {
        return formatcol;
    }

    public String getHaptikTrxDate() {
        return haptikTrxDate;
    }

    public String getHaptikTrxId() {
        return haptikTrxId;
    }

    public String getHaptikTrxTime() {
        return haptikTrxTime;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getObjectRole() {
        return objectRole;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPartner() {
        return partner;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayload() {
        return payload;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getTextLine() {
        return textLine;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public String getVkont() {
        return vkont;
    }

    /**
     * Setters accept null, and a null field is dropped from the next serialization instead of
     * being written as an empty element.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCless(String cless) {
        this.cless = cless;
    }

    public void setContactDate(String contactDate) {
        this.contactDate = contactDate;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFormatcol(String formatcol) {
        this.formatcol = formatcol;
    }

    public void setHaptikTrxDate(String haptikTrxDate) {
        this.haptikTrxDate = haptikTrxDate;
    }

    public void setHaptikTrxId(String haptikTrxId) {
        this.haptikTrxId = haptikTrxId;
    }

    public void setHaptikTrxTime(String haptikTrxTime) {
        this.haptikTrxTime = haptikTrxTime;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setObjectRole(String objectRole) {
        this.objectRole = objectRole;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public void setTextLine(String textLine) {
        this.textLine = textLine;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public void setVkont(String vkont) {
        this.vkont = vkont;
    }
}
