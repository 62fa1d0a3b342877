/*
 * Carries the consumer fields of the ConsumerApp_GreenEnergy call as plain strings, each bound by
 * Simple XML to one upper-case child element. This class is the innermost layer:
 * GreenEnergyEnvelope wraps GreenEnergyBody, which wraps this object. Every element is optional.
 * When reading, an absent element leaves its field null, and when writing, a null field is left
 * out of the XML, so callers set only what the call needs.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.greenenergy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The namespace has a reference but no prefix, so it becomes the default namespace of this element
 * and its children, apart from the soap12 prefix declared on the envelope.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GreenEnergy", strict = false)
public class GreenEnergyData {
    @Element(name = "CANUMBER", required = false)
    private String caNumber;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    @Element(name = "MOBILE_NO", required = false)
    private String mobileNo;

    @Element(name = "EMAIL", required = false)
    private String email;
    /**
     * Values that look like dates, flags or percentages, such as DOS, OPTIN_FLAG and OPT_PERCENT,
     * stay strings, so nothing here parses or checks their format and the text passes through as
     * given.
     */
    @Element(name = "DOS", required = false)
    private String dos;

    @Element(name = "TWITTERID", required = false)
    private String twitterId;

    @Element(name = "FACEBOOKID", required = false)
    private String facebookId;
    @Element(name = "OPTIN_FLAG", required = false)
    private String optinFlag;
    @Element(name = "VIDEOSTATUS", required = false)
    private String videostatus;
    @Element(name = "OPT_PERCENT", required = false)
    private String optPercent;
    @Element(name = "OPTIN_DATE", required = false)
    private String optinDate;

    public String getCaNumber() {
        return caNumber;
    }

    public String getDos() {
        return dos;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOptPercent() {
        return optPercent;
    }

    public String getOptinDate() {
        return optinDate;
    }

    public String getOptinFlag() {
        return optinFlag;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getVideostatus() {
        return videostatus;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setDos(String dos) {
        this.dos = dos;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOptPercent(String optPercent) {
        this.optPercent = optPercent;
    }

    public void setOptinDate(String optinDate) {
        this.optinDate = optinDate;
    }

    public void setOptinFlag(String optinFlag) {
        this.optinFlag = optinFlag;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public void setVideostatus(String videostatus) {
        this.videostatus = videostatus;
    }
}
