/*
 * Carries the PIN/OTP login parameters as eleven string child elements of the
 * ConsumerApp_Login_PIN_OTP_1 request, which LoginPinOTPBody nests in the SOAP body. Callers fill
 * it through the setters before the envelope is serialized. Simple XML reads and writes the
 * annotated fields directly, so accessor names play no part in the XML. Every element is optional:
 * a field left null is skipped on writing, and it stays null when its element is missing on
 * reading.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Lax mode ignores extra elements in a response instead of failing. The unprefixed namespace
 * becomes the default for every child element below.
 */
@Root(name = "ConsumerApp_Login_PIN_OTP_1",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class LoginPinOTPData
{
    /**
     * The element name strings are what the service sees. Renaming a field is harmless, but
     * changing a name string changes the request.
     */
    @Element(name = "CA_NUMBER",required = false)
    private String caNumber;

    @Element(name = "LOGIN_PIN",required = false)
    private String loginPin;

    @Element(name = "IMEI",required = false)
    private String imei;

    @Element(name = "SIM",required = false)
    private String sim;

    @Element(name = "UUID",required = false)
    private String uuid;

    @Element(name = "IP",required = false)
    private String ip;

    @Element(name = "MOBILENO",required = false)
    private String mobileNo;

    @Element(name = "VERSION",required = false)
    private String version;

    @Element(name = "OTP",required = false)
    private String otp;

    @Element(name = "TOKENNO",required = false)
    private String tokenNo;

    /**
     * The field is eTAD while its accessors are getETAD and setETAD; only the annotation name
     * decides the XML tag.
     */
    @Element(name = "ETAD",required = false)
    private String eTAD;

    public String getCaNumber()
    {
        return caNumber;
    }

    public String getETAD()
    {
        return eTAD;
    }

    public String getImei()
    {
        return imei;
    }

    public String getIp()
    {
        return ip;
    }

    public String getLoginPin()
    {
        return loginPin;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public String getOtp()
    {
        return otp;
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

    public String getVersion()
    {
        return version;
    }

    public void setCaNumber(String caNumber)
    {
        this.caNumber = caNumber;
    }

    public void setETAD(String ETAD)
    {
        this.eTAD = ETAD;
    }

    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public void setLoginPin(String loginPin)
    {
        this.loginPin = loginPin;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp)
    {
        this.otp = otp;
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

    public void setVersion(String version)
    {
        this.version = version;
    }
}
