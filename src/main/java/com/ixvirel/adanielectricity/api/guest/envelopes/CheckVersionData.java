/*
 * Holds the three version-check request values, each written as an optional child of
 * ConsumerApp_CheckVersion_AND in the default namespace the class declares. A field left null is
 * left out on write and stays null when its element is absent on read.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_CheckVersion_AND", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class CheckVersionData {

    @Element(name = "VERSION", required = false)
    private String version;

    @Element(name = "CANUMBER", required = false)
    private String caNumber;

    /**
     * The annotation, not the field name, fixes the XML name, so this field travels as MOBILENO.
     */
    @Element(name = "MOBILENO", required = false)
    private String mobile;

    public String getCaNumber() {
        return caNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVersion() {
        return version;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
