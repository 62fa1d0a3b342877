/*
 * Wraps the contact-log request payload as the SOAP body element, with one optional child that
 * Simple XML maps to and from the ConsumerApp_ContactLogDetails element.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class GetContactLogDetailsBody {

    @Element(name = "ConsumerApp_ContactLogDetails",required = false)
    private GetContactLogDetailsData contactLogDetailsData;

    /**
     * Simple XML binds through the field annotation, not the accessor names, so renaming these
     * methods leaves the XML unchanged.
     */
    public GetContactLogDetailsData getGetContactLogDetailsData() {
        return contactLogDetailsData;
    }

    public void setGetContactLogDetailsData(GetContactLogDetailsData getContactLogDetailsData) {
        this.contactLogDetailsData = getContactLogDetailsData;
    }
}
