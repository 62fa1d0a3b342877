/*
 * Holds every text field of the ConsumerApp_CreateCaseStreet request element: the CA number and
 * token, name, email, mobile and telephone fields, a three-part address, area details, complaint
 * type levels, consumer type, pole number, landmark, remark and source markers. Each field maps to
 * one child element in the default namespace set by @Namespace, and the getters and setters pass
 * values through unchanged. Because each field starts as an empty string, a newly built object
 * serializes all nineteen elements, empty ones included.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_CreateCaseStreet", strict = false)
public class StreetLightComplaintData {

    /**
     * The empty-string defaults matter on both paths: writing emits an empty element for each
     * unset field, and reading a response that lacks an element leaves the getter returning an
     * empty string instead of null.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber = "";
    /**
     * The address is split across three separate elements, ActualAddress1 to ActualAddress3;
     * nothing here joins or splits text, so the caller decides how to divide a longer address.
     */
    @Element(name = "ActualAddress1", required = false)
    private String actualAddressOne = "";
    @Element(name = "ActualAddress2", required = false)
    private String actualAddressTwo = "";
    @Element(name = "ActualAddress3", required = false)
    private String actualAddressThree = "";
    /**
     * Email, mobile and telephone values are free text with no format check, and whatever the
     * caller sets is written verbatim.
     */
    @Element(name = "ActualEmailAddress", required = false)
    private String actualEmailAddress = "";
    @Element(name = "ActualMobileNumber", required = false)
    private String actualMobileNumber = "";
    @Element(name = "ActualName", required = false)
    private String actualName = "";
    @Element(name = "ActualTelephoneNumber", required = false)
    private String actualTelephoneNumber = "";
    @Element(name = "AreaDetails", required = false)
    private String areaDetails = "";
    /**
     * Complaint classification is spread over three elements, ComplaintType, ComplaintSubType and
     * ComplaintSusSubType, each set on its own; nothing here ties a sub type to its parent type.
     */
    @Element(name = "ComplaintSubType", required = false)
    private String complaintSubType = "";
    @Element(name = "ComplaintSusSubType", required = false)
    private String complaintSusSubType = "";
    @Element(name = "ComplaintType", required = false)
    private String complaintType = "";
    @Element(name = "ConsumerType", required = false)
    private String consumerType = "";
    @Element(name = "LandMark", required = false)
    private String landMark = "";
    @Element(name = "Remark", required = false)
    private String remark = "";
    @Element(name = "Source", required = false)
    private String source = "";
    /**
     * The XML name StreetlightPoleno is fixed by the annotation, so renaming the Java field does
     * not change what is sent.
     */
    @Element(name = "StreetlightPoleno", required = false)
    private String streetlightPoleno = "";
    @Element(name = "SourcePage", required = false)
    private String sourcePage = "";
    /**
     * TOKENNO uses the same element name as in the bill details and complaint registration
     * payloads, but each class keeps its own field.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";

    /**
     * Getters return the stored reference directly, so after a read they give either the parsed
     * text or the empty-string default.
     */
    public String getActualAddressOne() {
        return actualAddressOne;
    }

    public String getActualAddressThree() {
        return actualAddressThree;
    }

    public String getActualAddressTwo() {
        return actualAddressTwo;
    }

    public String getActualEmailAddress() {
        return actualEmailAddress;
    }

    public String getActualMobileNumber() {
        return actualMobileNumber;
    }

    public String getActualName() {
        return actualName;
    }

    public String getActualTelephoneNumber() {
        return actualTelephoneNumber;
    }

    public String getAreaDetails() {
        return areaDetails;
    }

    public String getCaNumber() {
        return caNumber;
    }

    public String getComplaintSubType() {
        return complaintSubType;
    }

    public String getComplaintSusSubType() {
        return complaintSusSubType;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getConsumerType() {
        return consumerType;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public String getStreetlightPoleno() {
        return streetlightPoleno;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    /**
     * Each setter accepts null, and that field then drops out of the serialized element because
     * required=false skips null values.
     */
    public void setActualAddressOne(String actualAddressOne) {
        this.actualAddressOne = actualAddressOne;
    }

    public void setActualAddressThree(String actualAddressThree) {
        this.actualAddressThree = actualAddressThree;
    }

    public void setActualAddressTwo(String actualAddressTwo) {
        this.actualAddressTwo = actualAddressTwo;
    }

    public void setActualEmailAddress(String actualEmailAddress) {
        this.actualEmailAddress = actualEmailAddress;
    }

    public void setActualMobileNumber(String actualMobileNumber) {
        this.actualMobileNumber = actualMobileNumber;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public void setActualTelephoneNumber(String actualTelephoneNumber) {
        this.actualTelephoneNumber = actualTelephoneNumber;
    }

    public void setAreaDetails(String areaDetails) {
        this.areaDetails = areaDetails;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setComplaintSubType(String complaintSubType) {
        this.complaintSubType = complaintSubType;
    }

    public void setComplaintSusSubType(String complaintSusSubType) {
        this.complaintSusSubType = complaintSusSubType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setConsumerType(String consumerType) {
        this.consumerType = consumerType;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setStreetlightPoleno(String streetlightPoleno) {
        this.streetlightPoleno = streetlightPoleno;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
