/*
 * Carries the consumer registration parameters as eighteen optional string child elements of the
 * ConsumerApp_RegisterConsumer request, which RegisterConsumerBody nests in the SOAP body. No
 * value is checked or converted here. Flags and numbers travel as whatever strings the caller
 * sets, and a null field is omitted from the request.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Lax reading skips unknown elements. The unprefixed namespace is the default for every child
 * element below, none of which carries its own prefix.
 */
@Root(name = "ConsumerApp_RegisterConsumer",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class RegisterConsumerData
{
    @Element(name = "CA_NUMBER",required = false)
    private String caNumber;

    /**
     * This is kept apart from the combined CANUMBER_METERNO element further down. The class never
     * sets either one from the other, so a caller that wants both must set each.
     */
    @Element(name = "METERNO",required = false)
    private String meterNo;

    @Element(name = "FIRSTNAME",required = false)
    private String firstName;

    /**
     * LOGIN_PIN is written exactly as given; no masking or hashing happens in this class.
     */
    @Element(name = "LOGIN_PIN",required = false)
    private String loginPin;

    /**
     * EMAIL_ID and MOBILENO are separate elements from PRI_EMAIL and PRI_MOBILENO, and nothing
     * here copies one pair into the other.
     */
    @Element(name = "EMAIL_ID",required = false)
    private String emailId;

    @Element(name = "MOBILENO",required = false)
    private String mobileNo;

    @Element(name = "PRI_EMAIL",required = false)
    private String priEmail;

    @Element(name = "PRI_MOBILENO",required = false)
    private String priMobileNo;

    @Element(name = "IMEI",required = false)
    private String imei;

    @Element(name = "SIM",required = false)
    private String sim;

    @Element(name = "UUID",required = false)
    private String uuid;

    /**
     * This flag, WHATSAPPALERT, MOBILENO_FLAG and EMAIL_FLAG are plain strings, so the accepted
     * values are whatever the service expects. A null flag is left out of the request rather than
     * sent empty.
     */
    @Element(name = "EBILL_FLAG",required = false)
    private String ebillFlag;

    @Element(name = "TOKENNO",required = false)
    private String tokenNo;

    @Element(name = "WHATSAPPALERT",required = false)
    private String whatsappAlert;

    @Element(name = "CANUMBER_METERNO",required = false)
    private String caNumberMeterNo;

    @Element(name = "MOBILENO_FLAG",required = false)
    private String mobileNoFlag;

    @Element(name = "EMAIL_FLAG",required = false)
    private String emailFlag;

    @Element(name = "NOTIFICATIONS",required = false)
    private String notifications;


    /**
     * The getters and setters only move values; they do no trimming, validation or defaulting. An
     * empty string is therefore sent as an empty element, while null is omitted.
     */
    public String getCaNumber()
    {
        return caNumber;
    }

    public String getCaNumberMeterNo()
    {
        return caNumberMeterNo;
    }

    public String getEbillFlag()
    {
        return ebillFlag;
    }

    public String getEmailFlag()
    {
        return emailFlag;
    }

    public String getEmailId()
    {
        return emailId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getImei()
    {
        return imei;
    }

    public String getLoginPin()
    {
        return loginPin;
    }

    public String getMeterNo()
    {
        return meterNo;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public String getMobileNoFlag()
    {
        return mobileNoFlag;
    }

    public String getNotifications()
    {
        return notifications;
    }

    public String getPriEmail()
    {
        return priEmail;
    }

    public String getPriMobileNo()
    {
        return priMobileNo;
    }

    public String getSim()
    {
        return sim;
    }

    public String getTokenNo()
    {
        return tokenNo;
    }

    public String getUuid()
    {
        return uuid;
    }

    public String getWhatsappAlert()
    {
        return whatsappAlert;
    }

    public void setCaNumber(String caNumber)
    {
        this.caNumber = caNumber;
    }

    public void setCaNumberMeterNo(String caNumberMeterNo)
    {
        this.caNumberMeterNo = caNumberMeterNo;
    }

    public void setEbillFlag(String ebillFlag)
    {
        this.ebillFlag = ebillFlag;
    }

    public void setEmailFlag(String emailFlag)
    {
        this.emailFlag = emailFlag;
    }

    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public void setLoginPin(String loginPin)
    {
        this.loginPin = loginPin;
    }

    public void setMeterNo(String meterNo)
    {
        this.meterNo = meterNo;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setMobileNoFlag(String mobileNoFlag)
    {
        this.mobileNoFlag = mobileNoFlag;
    }

    public void setNotifications(String notifications)
    {
        this.notifications = notifications;
    }

    public void setPriEmail(String priEmail)
    {
        this.priEmail = priEmail;
    }

    public void setPriMobileNo(String priMobileNo)
    {
        this.priMobileNo = priMobileNo;
    }

    public void setSim(String sim)
    {
        this.sim = sim;
    }

    public void setTokenNo(String tokenNo)
    {
        this.tokenNo = tokenNo;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public void setWhatsappAlert(String whatsappAlert)
    {
        this.whatsappAlert = whatsappAlert;
    }
}
