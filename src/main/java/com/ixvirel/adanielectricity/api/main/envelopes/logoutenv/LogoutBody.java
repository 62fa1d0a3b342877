/*
 * Sits inside the SOAP body of LogoutEnvelope and holds LogoutData under the
 * ConsumerApp_LogoutConsumer element, and strict = false lets reading ignore unexpected sibling
 * elements.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.logoutenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class LogoutBody {
    @Element(name = "ConsumerApp_LogoutConsumer", required = false)
    private LogoutData logoutData;

    public LogoutData getLogoutData() {
        return logoutData;
    }

    public void setLogoutData(LogoutData logoutData) {
        this.logoutData = logoutData;
    }
}
