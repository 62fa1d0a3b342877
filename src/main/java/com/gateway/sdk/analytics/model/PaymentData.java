/*
 * Immutable holder of one checkout session's context, ids, environment and source. The device id
 * is not stored: each getDeviceId call reads Settings.Secure.ANDROID_ID through the held context's
 * content resolver. The context itself is kept for the object's whole life.
 */
package com.gateway.sdk.analytics.model;

import android.content.Context;
import android.provider.Settings;

/**
 * What the checkout knows of one payment session, turned into a PaymentEvent when recorded.
 */
public final class PaymentData {

    private final Context context;
    private final String sessionId;
    private final String environment;
    private final String source;
    private final String requestId;

    public PaymentData(Context context, String sessionId, String environment, String source, String requestId) {
        this.context = context;
        this.sessionId = sessionId;
        this.environment = environment;
        this.source = source;
        this.requestId = requestId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Read again on every call, so the held context must still be able to give a content resolver.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }
}
