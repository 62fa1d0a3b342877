/*
 * One named event of a payment session with its parameters. It also holds a snapshot of the device
 * taken when the object is built: the active network type, free memory and the time. Nothing is
 * read again later, so these values describe the moment of construction.
 */
package com.gateway.sdk.analytics.model;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

/**
 * One tracked event of a payment session, with the network type and free memory at that moment.
 */
public final class UserEvent {

    private final String name;
    private final Map<String, String> params;
    private final String sessionId;
    private final String networkType;
    private final String freeRam;
    /**
     * Set when the object is made, in milliseconds since the epoch, because field initializers run
     * before the constructor body.
     */
    private final long timestamp = System.currentTimeMillis();

    public UserEvent(String name, Map<String, String> params, String sessionId, Context context) {
        this.name = name;
        this.params = params;
        this.sessionId = sessionId;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the type is "NONE"; otherwise it is the network's type name, such
        // as WIFI or MOBILE.
        networkType = network == null ? "NONE" : network.getTypeName();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Free memory in bytes, as a decimal string.
        freeRam = String.valueOf(memory.availMem);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getFreeRam() {
        return freeRam;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
