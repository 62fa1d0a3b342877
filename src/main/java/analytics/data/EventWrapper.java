/*
 * Immutable row of USER_EVENT. wrap copies a UserEvent's session id into id, so the row matches
 * the PAYMENT_EVENT row of the same session. It also flattens the event's params map into JSON
 * text for the extra_params column.
 */
package analytics.data;

import com.gateway.sdk.analytics.model.UserEvent;

import org.json.JSONObject;

/**
 * One user event as stored in USER_EVENT, under the id of its payment event.
 */
public final class EventWrapper {

    private final String id;
    private final String name;
    private final String networkType;
    private final String freeRam;
    private final String extraParams;
    private final long timestamp;

    public EventWrapper(String id, String name, String networkType, String freeRam, String extraParams, long timestamp) {
        this.id = id;
        this.name = name;
        this.networkType = networkType;
        this.freeRam = freeRam;
        this.extraParams = extraParams;
        this.timestamp = timestamp;
    }

    public static EventWrapper wrap(UserEvent event) {
        // A null params map stays null and does not become "{}". A map of "a" to 1 becomes the
        // text {"a":1}.
        String extraParams = event.getParams() == null ? null : new JSONObject(event.getParams()).toString();
        // The session id becomes the row id, the key shared with PaymentEvent and CrashReport.
        return new EventWrapper(event.getSessionId(), event.getName(), event.getNetworkType(),
                event.getFreeRam(), extraParams, event.getTimestamp());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getFreeRam() {
        return freeRam;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
