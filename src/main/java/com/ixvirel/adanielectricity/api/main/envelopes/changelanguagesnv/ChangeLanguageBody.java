/*
 * Wraps the change-language request data as the single child of the SOAP 1.2 body within
 * ChangeLanguageEnvelope.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class ChangeLanguageBody {

    @Element(name = "ConsumerApp_ZCSBLNGData", required = false)
    private ChangeLanguageData changeLanguageData;

    public ChangeLanguageData getChangeLanguageData() {
        return changeLanguageData;
    }

    public void setChangeLanguageData(ChangeLanguageData changeLanguageData) {
        this.changeLanguageData = changeLanguageData;
    }
}
