/*
 * Holds the fields of a ConsumerApp_CSOrderCreate request as fourteen string elements. Each field
 * maps to an upper-case element name in the default service namespace. The caller fills it through
 * the setters, wraps it in TheftBody and TheftEnvelope, and serializes it. Every element is
 * optional, so unset fields are left out of the XML.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_CSOrderCreate" , strict = false)
@Namespace(reference = "http://tempuri.org/")
public class TheftData {

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getTitle() {
        return title;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getEmail() {
        return email;
    }

    public String getCsType() {
        return csType;
    }

    public String getWorkCenter() {
        return workCenter;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCsType(String csType) {
        this.csType = csType;
    }

    public void setWorkCenter(String workCenter) {
        this.workCenter = workCenter;
    }

    /**
     * MOBILENO and TOKENNO are spelled as in DeRegisterData. The account number here is CANUMBER,
     * with no underscore, while DeRegisterData uses CA_NUMBER.
     */
    @Element(name = "MOBILENO" , required = false)
    private String mobileNo;

    @Element(name = "TOKENNO" , required = false)
    private String tokenNo;

    /**
     * Only the annotation name reaches the XML, not the Java field name. Renaming caNumber
     * therefore leaves the request unchanged, but changing CANUMBER alters it.
     */
    @Element(name = "CANUMBER" , required = false)
    private String caNumber;

    @Element(name = "METERNO" , required = false)
    private String meterNo;

    @Element(name = "REMARKS" , required = false)
    private String remarks;

    /**
     * NAME1 and NAME2 are separate elements, so the caller splits a full name. Nothing here joins
     * or validates the two parts.
     */
    @Element(name = "NAME1" , required = false)
    private String name1;

    @Element(name = "NAME2" , required = false)
    private String name2;

    @Element(name = "TITLE" , required = false)
    private String title;

    /**
     * Address lines, postcode and email are passed through verbatim; they are not trimmed or
     * format-checked before serialization.
     */
    @Element(name = "STREET1" , required = false)
    private String street1;

    @Element(name = "STREET2" , required = false)
    private String street2;

    @Element(name = "POSTCODE" , required = false)
    private String postcode;

    @Element(name = "EMAIL" , required = false)
    private String email;

    /**
     * CSTYPE and WORKCENTER are free strings here, and this class does not restrict them to any
     * set of values.
     */
    @Element(name = "CSTYPE" , required = false)
    private String csType;

    @Element(name = "WORKCENTER" , required = false)
    private String workCenter;

}
