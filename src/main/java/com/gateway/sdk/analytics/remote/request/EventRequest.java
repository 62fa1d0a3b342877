/*
 * Builds the JSON body that reports one PaymentEvent. The event's user events and crash reports
 * become arrays next to the session fields, the given id and the app's package name. The package
 * name is read once from the context at creation, and the context is not kept. toMap wraps the
 * whole JSON as a string under payload, beside id.
 */
package com.gateway.sdk.analytics.remote.request;

import android.content.Context;

import analytics.crash.CrashReport;
import analytics.data.EventWrapper;
import analytics.data.PaymentEvent;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body that sends one stored payment event with its user events and exceptions.
 */
public final class EventRequest implements JsonConvertible {

    private final PaymentEvent event;
    private final String id;
    private final String packageName;

    private EventRequest(PaymentEvent event, String id, Context context) {
        this.event = event;
        this.id = id;
        this.packageName = context.getPackageName();
    }

    public static EventRequest create(PaymentEvent event, String id, Context context) {
        return new EventRequest(event, id, context);
    }

    public String getEnvironment() {
        // EventSender uses this to pick the sandbox or production base URL.
        return event.getEnvironment();
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray events = new JSONArray();
            for (EventWrapper userEvent : event.getUserEvents()) {
                // Each wrapper becomes one object with name, network_type, free_ram, extra_params
                // and timestamp, in the order that getUserEvents returns.
                events.put(new JSONObject()
                        .put("name", userEvent.getName())
                        .put("network_type", userEvent.getNetworkType())
                        .put("free_ram", userEvent.getFreeRam())
                        .put("extra_params", userEvent.getExtraParams())
                        .put("timestamp", userEvent.getTimestamp()));
            }
            JSONArray exceptions = new JSONArray();
            for (CrashReport report : event.getUserExceptions()) {
                // values is wrapped as a JSONArray, while level, culprit and timestamp are put as
                // they come.
                exceptions.put(new JSONObject()
                        .put("level", report.getLevel())
                        .put("culprit", report.getCulprit())
                        .put("values", new JSONArray(report.getValues()))
                        .put("timestamp", report.getTimestamp()));
            }
            jsonObject.put("id", id);
            jsonObject.put("app_package", packageName);
            jsonObject.put("environment", event.getEnvironment());
            jsonObject.put("sdk_version", event.getSdkVersion());
            jsonObject.put("release", event.getReleaseVersion());
            jsonObject.put("source", event.getSource());
            jsonObject.put("request_id", event.getRequestId());
            // A null contexts puts null, which removes the key, so the body then has no contexts
            // field.
            jsonObject.put("contexts", event.getContexts() == null ? null : new JSONArray(event.getContexts()));
            jsonObject.put("timestamp", event.getTimestamp());
            jsonObject.put("events", events);
            jsonObject.put("exceptions", exceptions);
        } catch (JSONException e) {
            Logger.getInstance().error("CFEventRequest", e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("payload", toJSON().toString());
        return map;
    }
}
