/*
 * Holds the single TOKENNO value carried in the body's payload element.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "", strict = false)
public class NotificationSettingData {
    /**
     * Because the field starts non-null, the element is written even if setToken is never called,
     * unlike the null-by-default fields of the other data classes.
     */
    @Element(name = "TOKENNO", required = false)
    private String token = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
