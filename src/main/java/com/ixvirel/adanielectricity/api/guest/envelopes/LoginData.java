/*
 * Holds the ten login request values, each written as an optional child of
 * ConsumerApp_LoginConsumerSubCA in the class's default namespace. Besides the account, meter and
 * PIN values it carries IMEI, SIM, UUID, IP, mobile and version strings, none of them checked in
 * this class. Because only fields carry annotations, the XML is built from field values and the
 * accessor names play no part in it.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_LoginConsumerSubCA", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class LoginData {

    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    /**
     * Same LOGIN_PIN element name as CreatePinData and ValidateConsumerData use.
     */
    @Element(name = "LOGIN_PIN", required = false)
    private String loginPin;

    @Element(name = "IMEI", required = false)
    private String imei;

    @Element(name = "SIM", required = false)
    private String sim;

    @Element(name = "UUID", required = false)
    private String uuid;

    @Element(name = "IP", required = false)
    private String ip;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    @Element(name = "METERNO", required = false)
    private String meterNo;

    /**
     * VERSION matches the element name in CheckVersionData and is written as free text.
     */
    @Element(name = "VERSION", required = false)
    private String version;

    /**
     * Sent as TOKENNO; the getTokeNno and setTokeNno accessors below read and write this field,
     * and renaming them leaves the XML unchanged.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    public String getCaNumber() {
        return caNumber;
    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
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

    public String getSim() {
        return sim;
    }

    public String getTokeNno() {
        return tokenNo;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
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

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setTokeNno(String tokeNno) {
        this.tokenNo = tokeNno;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
