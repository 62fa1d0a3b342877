/*
 * Carries the CA number for a mobile lookup, written as a CA_NUMBER child of a
 * ConsumerApp_GetCAMobile element in the class's default namespace.
 */
package com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ConsumerApp_GetCAMobile", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GetCaMobileData {
    public String getCaNumber() {
        return caNumber;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    /**
     * When null, CA_NUMBER is omitted from the XML.
     */
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber;
}
