/*
 * Sits in the SOAP body of NotificationSettingEnvelope and holds NotificationSettingData. The
 * payload element is named ConsumerApp_GetBillMonth, so that name, not the class name, is what
 * appears in the XML.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class NotificationSettingBody {
    @Element(name = "ConsumerApp_GetBillMonth", required = false)
    private NotificationSettingData notificationSettingData;

    public NotificationSettingData getNotificationSettingData() {
        return notificationSettingData;
    }

    public void setNotificationSettingData(NotificationSettingData notificationSettingData) {
        this.notificationSettingData = notificationSettingData;
    }
}
