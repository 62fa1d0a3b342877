/*
 * Carries the string fields of a registration request, which Simple XML writes as children of the
 * ConsumerApp_EBillRegistration element in its default namespace. Unlike the other data classes,
 * these fields have no initial value, so each starts as null and is left out of the written XML
 * until a setter gives it a value. Setting an empty string writes an empty element instead. For
 * example, setting only VKONT and MOBILE produces a request with just those two children. When
 * reading, missing elements leave their fields null and unknown elements are ignored.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_EBillRegistration", strict = false)
public class EBillData {

    @Element(name = "VKONT", required = false)
    private String vkont;

    @Element(name = "SMTP_ADDR", required = false)
    private String smtpAddr;

    @Element(name = "TELEPHONE", required = false)
    private String telephone;

    @Element(name = "MOBILE", required = false)
    private String mobile;

    @Element(name = "SOCIAL_MEDIA_REG", required = false)
    private String socialMediaReg;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    @Element(name = "REG", required = false)
    private String reg;

    /**
     * Simple XML needs this no-argument constructor to create an instance before filling fields
     * from XML.
     */
    public EBillData() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getReg() {
        return reg;
    }

    public String getSmtpAddr() {
        return smtpAddr;
    }

    public String getSocialMediaReg() {
        return socialMediaReg;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getVkont() {
        return vkont;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public void setSmtpAddr(String smtpAddr) {
        this.smtpAddr = smtpAddr;
    }

    public void setSocialMediaReg(String socialMediaReg) {
        this.socialMediaReg = socialMediaReg;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setVkont(String vkont) {
        this.vkont = vkont;
    }
}
