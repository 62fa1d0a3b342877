/*
 * Holds the fields of a ConsumerApp_UploadImage request: CA and meter numbers, a token, an AUFNR
 * value, the image, a document type and a login. Each is an optional String element in the class's
 * default namespace. Null fields are omitted when written, and strict=false lets reading skip
 * unmapped elements.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_UploadImage",strict = false)
public class UploadMeterReadingImageData {

    @Element(name = "CA_NUMBER",required = false)
    private String caNumber;
    @Element(name = "METERNO",required = false)
    private String meterNo;
    @Element(name = "TOKENNO",required = false)
    private String tokenNo;
    /**
     * AUFNR is stored in vAufnr, whose accessors are spelled getvAufnr and setvAufnr with a
     * lower-case v.
     */
    @Element(name = "AUFNR",required = false)
    private String vAufnr;
    /**
     * The image travels as element text, so the caller must supply it already converted to a
     * String. Nothing in this class encodes or checks it.
     */
    @Element(name = "IMAGE",required = false)
    private String image;
    @Element(name = "DOCTYPE",required = false)
    private String doctype;
    @Element(name = "LOGIN",required = false)
    private String login;

    public String getCaNumber() {
        return caNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getvAufnr() {
        return vAufnr;
    }

    public void setvAufnr(String vAufnr) {
        this.vAufnr = vAufnr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
