// Stand-in for the payment gateway SDK core: not served here; the gateway's analytics are not sent.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.Map;

public class AnalyticsUtil {
    /** The gateway's analytics are not sent from here. */
    public static void addEvent(UserEvents event, Map<String, String> properties) { }
}
