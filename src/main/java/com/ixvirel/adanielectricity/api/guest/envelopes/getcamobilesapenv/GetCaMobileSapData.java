/*
 * Carries the CA number and meter number, written as CA_NUMBER and METERNO children of a
 * ConsumerApp_GetCAMobileSAP element in the class's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GetCAMobileSAP", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GetCaMobileSapData {
    public String getCaNumber() {
        return caNumber;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    /**
     * Each field is optional: a null one is dropped from the XML, so a request can send both
     * values, one or none.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;

    @Element(name = "METERNO", required = false)
    private String meterNumber;

}
