/*
 * Immutable payment-session record that also carries two replaceable child lists. of() builds one
 * from PaymentData: it snapshots the app, device and OS contexts into JSON array text, stamps both
 * version names and takes the current time. The session's user events and exceptions are attached
 * afterwards through the setters. Both lists start empty, so a fresh event can be added to without
 * a null check.
 */
package analytics.data;

import analytics.AnalyticsConfig;
import analytics.crash.CrashReport;

import app.analytics.context.AppContext;
import app.analytics.context.DeviceContext;
import app.analytics.context.OsContext;
import app.config.AppConstants;

import com.gateway.sdk.analytics.model.PaymentData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * One payment session as stored in PAYMENT_EVENT, with the user events and exceptions of that
 * session.
 */
public final class PaymentEvent {

    private final String id;
    private final String environment;
    private final String sdkVersion;
    private final String source;
    private final String requestId;
    private final String releaseVersion;
    private final String contexts;
    private final long timestamp;
    /**
     * Not final, because setUserEvents replaces it; the constructor turns a null argument into an
     * empty list.
     */
    private List<EventWrapper> userEvents;
    /**
     * Starts as an empty list on every construction; only setUserExceptions replaces it.
     */
    private List<CrashReport> userExceptions = new ArrayList<>();

    public PaymentEvent(String id, String environment, String sdkVersion, String source, String requestId,
                        String releaseVersion, String contexts, long timestamp, List<EventWrapper> userEvents) {
        this.id = id;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.releaseVersion = releaseVersion;
        this.contexts = contexts;
        this.timestamp = timestamp;
        // of() always passes null here, so every event it builds starts with an empty, modifiable
        // list.
        this.userEvents = userEvents == null ? new ArrayList<>() : userEvents;
    }

    /**
     * The contexts are the app, device and OS contexts at the time of the payment.
     */
    public static PaymentEvent of(PaymentData data) {
        // Order is app, device, OS, so readers of the contexts text find them at indexes 0, 1 and
        // 2.
        JSONArray contexts = new JSONArray()
                .put(new AppContext(data.getContext()).toJSON())
                .put(new DeviceContext(data.getDeviceId()).toJSON())
                .put(new OsContext().toJSON());
        // sdkVersion comes from AppConstants.VERSION_NAME and releaseVersion from
        // AnalyticsConfig.VERSION_NAME. The timestamp is milliseconds since the epoch at the
        // moment of() runs.
        return new PaymentEvent(data.getSessionId(), data.getEnvironment(), AppConstants.VERSION_NAME,
                data.getSource(), data.getRequestId(), AnalyticsConfig.VERSION_NAME, contexts.toString(),
                System.currentTimeMillis(), null);
    }

    public String getId() {
        return id;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public String getContexts() {
        return contexts;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<EventWrapper> getUserEvents() {
        // Returns the held list itself, not a copy, so a caller's changes alter this event.
        return userEvents;
    }

    public void setUserEvents(List<EventWrapper> userEvents) {
        this.userEvents = userEvents;
    }

    public List<CrashReport> getUserExceptions() {
        return userExceptions;
    }

    public void setUserExceptions(List<CrashReport> userExceptions) {
        // Stores the argument as given; unlike the constructor, it puts no empty list in place of
        // null.
        this.userExceptions = userExceptions;
    }
}
