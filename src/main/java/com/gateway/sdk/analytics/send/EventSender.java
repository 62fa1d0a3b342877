/*
 * Posts one EventRequest as JSON to the analytics service and folds every outcome into one boolean
 * for the caller. create wires a listener that reports true only from onResponse and false from
 * the error, retry, cancel and no-network paths. onStart and onFinish report nothing. The base URL
 * is chosen once from the request's environment, and each send adds the default headers plus an
 * x-request-id.
 */
package com.gateway.sdk.analytics.send;

import analytics.AnalyticsConfig;

import app.config.AppConstants;
import app.network.http.ContentType;
import app.network.http.NetworkChecks;
import app.network.http.NetworkRequest;
import app.network.http.PostApi;
import app.network.http.RequestCallback;

import com.gateway.sdk.analytics.remote.request.EventRequest;

import core.base.ResultCallback;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one event request to the analytics endpoint and reports true on a 2xx answer, false on
 * any failure.
 */
public final class EventSender extends NetworkRequest {

    private final EventRequest request;
    private final String baseUrl;

    private EventSender(EventRequest request, ExecutorService executorService) {
        super("EventSender", ContentType.APPLICATION_JSON, new PostApi(), executorService);
        this.request = request;
        // Only the exact string "SANDBOX" selects the sandbox URL; any other value, null included,
        // goes to production.
        this.baseUrl = "SANDBOX".equals(request.getEnvironment())
                ? AppConstants.SANDBOX_BASE_URL : AppConstants.PROD_BASE_URL;
    }

    public static EventSender create(EventRequest request, ExecutorService executorService,
                                     NetworkChecks networkChecks, ResultCallback<Boolean> callback) {
        EventSender sender = new EventSender(request, executorService);
        sender.setNetworkChecks(networkChecks);
        sender.setResponseListener(new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(byte[] data) {
                callback.onResult(true);
            }

            @Override
            public void onError(byte[] data) {
                callback.onResult(false);
            }

            @Override
            public void onErrorAfterRetry() {
                callback.onResult(false);
            }

            @Override
            public void onRequestCancelled() {
                callback.onResult(false);
            }

            @Override
            public void onNetworkNotConnected() {
                callback.onResult(false);
            }
        });
        return sender;
    }

    private Map<String, String> headers(String id) {
        Map<String, String> headers = new HashMap<>();
        try {
            // DEFAULT_HEADERS is parsed as a JSON object, and each entry is copied as a string
            // header.
            JSONObject defaults = new JSONObject(AnalyticsConfig.DEFAULT_HEADERS);
            for (Iterator<String> keys = defaults.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, defaults.getString(key));
            }
        } catch (JSONException e) {
            Logger.getInstance().error("EventSender", e.getMessage());
        }
        // Put last, so it overrides any default header of the same name.
        headers.put("x-request-id", id);
        return headers;
    }

    /**
     * Sends the events for the core reporting.
     */
    public void send(String id) {
        // Uses the same body and headers as notify, and only the path differs. For example, a
        // sandbox request posts to the sandbox base URL followed by analytics/events.
        execute(baseUrl + "analytics/events", request, headers(id));
    }

    /**
     * Sends the events for the custom analytics subscriber.
     */
    public void notify(String id) {
        execute(baseUrl + "analytics/subscriber", request, headers(id));
    }

    @Override
    public String getDescription() {
        return "EventSender";
    }
}
