/*
 * Wraps the FAQ payload as the single child of the SOAP body in faqEnvelope. It uses the
 * ConsumerApp_GetMeterInfo element name, which faqData also declares as its root.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.faqenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class faqBody {

    @Element(name = "ConsumerApp_GetMeterInfo",required = false)
    private faqData faqData;


    public faqData getFaqData() {
        return faqData;
    }

    public void setFaqData(faqData faqData) {
        this.faqData = faqData;
    }
}
