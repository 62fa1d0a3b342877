/*
 * Wraps AppFeedbackData as the single child of the feedback envelope's soap12:Body. It is
 * serialized under the element name ConsumerApp_CReatePhoneCallActivity, and the XML keeps that
 * casing exactly as written.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class AppFeedbackBody {
    @Element(name = "ConsumerApp_CReatePhoneCallActivity",required = false)
    @Root(name = "soap12:Body",strict = false)
    private AppFeedbackData appFeedbackData;


    public AppFeedbackData getAppFeedbackData() {
        return appFeedbackData;
    }

    public void setAppFeedbackData(AppFeedbackData appFeedbackData) {
        this.appFeedbackData = appFeedbackData;
    }
}
