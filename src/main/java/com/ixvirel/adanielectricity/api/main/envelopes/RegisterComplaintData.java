/*
 * Holds the five string fields of the ConsumerApp_RegisterComplaint request element, each mapped
 * to its own child element in the default namespace declared by @Namespace. Values pass through
 * unchanged, with no validation or formatting.
 */
package com.ixvirel.adanielectricity.api.main.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_RegisterComplaint", strict = false)
public class RegisterComplaintData {

    /**
     * Every field starts null, so a field that is never set is left out of the serialized element
     * rather than sent empty. The bill details and street light payloads differ here, because they
     * default to empty strings.
     */
    @Element(name = "CA_No", required = false)
    private String caNo;
    @Element(name = "Complaint_Type", required = false)
    private String complaintType;
    @Element(name = "Contact_No", required = false)
    private String contactNo;
    @Element(name = "Source", required = false)
    private String source;
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getCaNo() {
        return caNo;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getSource() {
        return source;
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

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
