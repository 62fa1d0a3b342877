/*
 * Carries the fields of a ConsumerApp_UpdateSubCA request as XML child elements. Each String field
 * maps to an upper-case element name and sits in the default namespace declared on the class.
 * Every element is optional, so a null field is left out when written and a missing element stays
 * null when read. The strict=false setting lets reading skip elements this class does not map. An
 * instance sits inside UpdateSubCABody, which sits in the body of UpdateSubCAEnvelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UpdateSubCA",strict = false)
public class UpdateSubCAData {

    /**
     * Element names come from the annotations, not from the field names. Renaming a field leaves
     * the XML unchanged, but editing a name string changes what is sent and what is matched on
     * read.
     */
    @Element(name = "CA_NUMBER",required = false)
    private String caNumber;
    @Element(name = "SUBMETERNO",required = false)
    private String submeterNo;
    @Element(name = "SUBCA_NUMBER",required = false)
    private String subcaNumber;
    /**
     * TOKENNO is also sent by the meter-reading and image requests, each through its own separate
     * field.
     */
    @Element(name = "TOKENNO",required = false)
    private String tokenNo;
    /**
     * EBILL, WHATSAPPALERT and NOTIFICATIONS are plain Strings, so whatever text the caller sets
     * is written as it stands. No type conversion or validation happens in this class.
     */
    @Element(name = "EBILL",required = false)
    private String ebill;
    @Element(name = "WHATSAPPALERT",required = false)
    private String whatsAppAlert;
    @Element(name = "NOTIFICATIONS",required = false)
    private String notifications;
    @Element(name = "EMAILID",required = false)
    private String emailid;
    @Element(name = "FIRSTNAME",required = false)
    private String firstName;
    @Element(name = "LASTNAME",required = false)
    private String lastName;
    @Element(name = "MOBILENO",required = false)
    private String mobileNo;
    @Element(name = "LANGUAGE",required = false)
    private String language;
    /**
     * FCM_ID and DEVICE_ID are written only when set; leaving them null drops both elements from
     * the request.
     */
    @Element(name = "FCM_ID",required = false)
    private String fcmId;
    @Element(name = "DEVICE_ID",required = false)
    private String deviceId;

    /**
     * Accessors do no checking. Each one returns or replaces the stored reference directly.
     */
    public String getCaNumber() {
        return caNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public String getSubcaNumber() {
        return subcaNumber;
    }

    public void setSubcaNumber(String subcaNumber) {
        this.subcaNumber = subcaNumber;
    }

    public String getSubmeterNo() {
        return submeterNo;
    }

    public void setSubmeterNo(String submeterNo) {
        this.submeterNo = submeterNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getEbill() {
        return ebill;
    }

    public void setEbill(String ebill) {
        this.ebill = ebill;
    }

    public String getWhatsAppAlert() {
        return whatsAppAlert;
    }

    public void setWhatsAppAlert(String whatsAppAlert) {
        this.whatsAppAlert = whatsAppAlert;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFcmId() {
        return fcmId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
