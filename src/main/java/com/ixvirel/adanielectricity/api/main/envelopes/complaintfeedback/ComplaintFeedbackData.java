/*
 * Holds the fields of the complaint feedback request, each mapped by Simple XML to an upper-case
 * child element. The request namespace is declared without a prefix, so it is the default
 * namespace and the child elements fall in it too.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ComplaintFeedback", strict = false)
public class ComplaintFeedbackData {

    /**
     * Every field is an optional String: unset fields are omitted from the XML, and strict = false
     * lets a read ignore elements not mapped here.
     */
    @Element(name="MOBILENO", required = false)
    private String mobileNo;

    @Element(name="TOKENNO", required = false)
    private String tokenNo;

    /**
     * The Java name caNo maps to the CANUMBER element; other requests use CANUMBER or CA_NUMBER,
     * so the element name, not the field name, must match what the service expects.
     */
    @Element(name="CANUMBER", required = false)
    private String caNo;

    /**
     * Ratings travel as text, and no numeric or range check happens here.
     */
    @Element(name="RATINGS", required = false)
    private String ratings;

    @Element(name="DESCRIPTION", required = false)
    private String description;

    @Element(name="COMPLAINTNO", required = false)
    private String complaintNo;

    @Element(name="COMPLAINTTYPE", required = false)
    private String complaintType;

    public String getCaNo() {
        return caNo;
    }

    public String getComplaintType() {
        return complaintType;
    }

    /**
     * This accessor pair uses the complaint_no spelling while the field is complaintNo and the
     * element is COMPLAINTNO; renaming the accessors affects callers but not the XML.
     */
    public String getComplaint_no() {
        return complaintNo;
    }

    public String getDescription() {
        return description;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRatings() {
        return ratings;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNo(String caNo) {
        this.caNo = caNo;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaint_no(String complaint_no) {
        this.complaintNo = complaint_no;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
