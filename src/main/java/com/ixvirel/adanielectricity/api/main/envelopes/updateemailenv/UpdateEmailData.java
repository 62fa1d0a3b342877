/*
 * Carries the fields sent with the email-update operation: account, mobile and meter numbers,
 * email, names, token, and the two alert settings. Each field maps to an optional child element
 * named in upper case, in the default namespace declared by the unprefixed namespace reference.
 * The non-strict root lets reads skip children not listed here.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UpdateEmail", strict = false)
public class UpdateEmailData {

    /**
     * Fields start as null, so any field that is not set is omitted from the written request
     * rather than sent as an empty element.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String canumber;
    @Element(name = "MOBILENO", required = false)
    private String mobileNo;
    @Element(name = "METERNO", required = false)
    private String meterNo;
    @Element(name = "EMAILID", required = false)
    private String emailId;
    @Element(name = "FIRSTNAME", required = false)
    private String firstName;
    @Element(name = "LASTNAME", required = false)
    private String lastName;

    /**
     * Written as TOKENNO, the element name the other request data classes here also use for their
     * token.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    /**
     * Both alert settings are plain strings and are written exactly as set; no conversion or
     * validation happens here.
     */
    @Element(name = "WHATSAPPALERT", required = false)
    private String whatsAppAlert;

    @Element(name = "NOTIFICATIONS", required = false)
    private String notifications;

    public String getCanumber() {
        return canumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getWhatsAppAlert() {
        return whatsAppAlert;
    }

    public void setCanumber(String canumber) {
        this.canumber = canumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setWhatsAppAlert(String whatsAppAlert) {
        this.whatsAppAlert = whatsAppAlert;
    }
}
