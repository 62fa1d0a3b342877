/*
 * Carries the four text fields of the change-language request, written as children of the
 * operation element in its default namespace. Fields start as null, so unset ones are left out of
 * the output.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, reading a reply does not fail on child elements that this class does
 * not map.
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_ZCSBLNGData", strict = false)
public class ChangeLanguageData {

    /**
     * The tag names differ from the field names. For example, zzlangu is written as ZZ_LANGU, so
     * renaming the Java field does not change the XML.
     */
    @Element(name = "ZZ_LANGU", required = false)
    private String zzlangu;

    @Element(name = "ZZ_VKONT", required = false)
    private String zzvkont;

    @Element(name = "TOKENNO", required = false)
    private String tokenNo;

    @Element(name = "MOBILENO", required = false)
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getZzlangu() {
        return zzlangu;
    }

    public String getZzvkont() {
        return zzvkont;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setZzlangu(String zzlangu) {
        this.zzlangu = zzlangu;
    }

    public void setZzvkont(String zzvkont) {
        this.zzvkont = zzvkont;
    }
}
