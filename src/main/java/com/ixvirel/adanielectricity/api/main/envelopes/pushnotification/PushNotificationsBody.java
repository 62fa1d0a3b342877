/*
 * Body layer of the push-notification request: it holds the one operation element that sits inside
 * the SOAP body.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.pushnotification;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public class PushNotificationsBody {

    /**
     * Optional, so a null data object is omitted when written.
     */
    @Element(name = "ConsumerApp_PushNotifications", required = false)
    @Root(name = "soap12:Body", strict = false)
    private PushNotificationsData pushNotificationsData;

    public PushNotificationsData getPushNotificationsData() {
        return pushNotificationsData;
    }

    public void setPushNotificationsData(PushNotificationsData pushNotificationsData) {
        this.pushNotificationsData = pushNotificationsData;
    }
}
