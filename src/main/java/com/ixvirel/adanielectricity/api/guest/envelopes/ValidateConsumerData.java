/*
 * Holds the thirteen values of the ConsumerApp_ValidateConsumer request, each written as an
 * optional child element in the class's default namespace. It combines account and meter numbers,
 * first and last name, email and mobile number, a login PIN, the IMEI, SIM and UUID values, a
 * token, and the EBILL_FLAG and WHATSAPPALERT values. All are plain strings passed through
 * unchanged, and nulls are left out of the XML.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_ValidateConsumer", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ValidateConsumerData {

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "METERNO", required = false)
    private String meterNo;

    /**
     * FIRSTNAME and LASTNAME are separate elements; nothing here joins or splits a full name.
     */
    @Element(name = "FIRSTNAME", required = false)
    private String firstName;

    @Element(name = "LASTNAME", required = false)
    private String lastName;

    /**
     * LOGIN_PIN shares its element name with LoginData and CreatePinData.
     */
    @Element(name = "LOGIN_PIN", required = false)
    private String loginPin;

    /**
     * EMAIL_ID has an underscore while the issue report uses EmailId, so each class must keep its
     * own spelling.
     */
    @Element(name = "EMAIL_ID", required = false)
    private String emailId;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    /**
     * Field names end in ValidateCon, but the annotations write the plain IMEI, SIM and UUID
     * element names, the same ones LoginData uses.
     */
    @Element(name = "IMEI", required = false)
    private String imeiValidateCon;

    @Element(name = "SIM", required = false)
    private String simValidateCon;

    @Element(name = "UUID", required = false)
    private String uuidValidateCon;

    /**
     * EBILL_FLAG is a String, not a boolean, so whatever text is set is sent verbatim; no
     * conversion to a fixed set of values happens here.
     */
    @Element(name = "EBILL_FLAG", required = false)
    private String ebillFlag;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    /**
     * WHATSAPPALERT is likewise sent as the exact string set, and omitted when left null.
     */
    @Element(name = "WHATSAPPALERT", required = false)
    private String whatsAppAlert;

    public String getCaNumber() {
        return caNumber;
    }

    public String getEbillFlag() {
        return ebillFlag;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImeiValidateCon() {
        return imeiValidateCon;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginPin() {
        return loginPin;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSimValidateCon() {
        return simValidateCon;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getUuidValidateCon() {
        return uuidValidateCon;
    }

    public String getWhatsAppAlert() {
        return whatsAppAlert;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setEbillFlag(String ebillFlag) {
        this.ebillFlag = ebillFlag;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setImeiValidateCon(String imeiValidateCon) {
        this.imeiValidateCon = imeiValidateCon;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginPin(String loginPin) {
        this.loginPin = loginPin;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSimValidateCon(String simValidateCon) {
        this.simValidateCon = simValidateCon;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setUuidValidateCon(String uuidValidateCon) {
        this.uuidValidateCon = uuidValidateCon;
    }

    public void setWhatsAppAlert(String whatsAppAlert) {
        this.whatsAppAlert = whatsAppAlert;
    }
}
