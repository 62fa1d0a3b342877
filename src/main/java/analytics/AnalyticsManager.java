package analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.crash.CrashReport;
import analytics.data.EventStore;
import analytics.data.EventWrapper;
import analytics.data.PaymentEvent;
import com.gateway.sdk.analytics.model.PaymentData;
import com.gateway.sdk.analytics.model.UserEvent;
import com.gateway.sdk.analytics.remote.request.EventRequest;
import com.gateway.sdk.analytics.send.EventSender;
import core.base.ResultCallback;
import app.network.http.NetworkChecks;
import app.bottomnav.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>Central singleton manager of the analytics subsystem. It tracks the user
 * events, stores the crash reports and notifies the event subscriber.</p>
 *
 * <p>Custom events are passed to the subscriber on a background thread. All the
 * features are active only when the core reporting is enabled in the
 * application meta data.</p>
 */
public final class AnalyticsManager {

    private final EventBuffer dispatcher;
    private final AnalyticsDatabase eventProcessor;
    private final ExecutorService executor;

    @SuppressLint("StaticFieldLeak")
    private static AnalyticsManager instance;

    private final Context context;
    private final EventSink sink;
    private final NetworkChecks configSupplier;
    /**
     * Not final because it is assigned in the try block and again in the catch block, which a
     * final field does not allow.
     */
    private boolean customAnalyticsEnabled;
    private final boolean reportingEnabled;

    private AnalyticsManager(Context context, AnalyticsDatabase database, EventBuffer dispatcher) {
        this.dispatcher = dispatcher;
        eventProcessor = database;
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
        // Deletes the stored event. It is called only after the sender reports success, so events
        // that fail to send stay stored for a later pass.
        sink = database::deleteEvents;

        // Connectivity is checked again on each call, not once at construction.
        configSupplier = () -> NetworkUtils.isConnected(context);

        // Kept in a local so that reportingEnabled is assigned exactly once. If the package is not
        // found, both flags stay false and every public operation that checks reportingEnabled
        // does nothing.
        boolean pgCoreReportingEnabled = false;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                pgCoreReportingEnabled = bundle.getBoolean("cashfree_pg_core_reporting_enabled", false);
                customAnalyticsEnabled = bundle.getBoolean("cashfree_custom_analytics_subscriber_enabled", false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            customAnalyticsEnabled = false;
        }
        reportingEnabled = pgCoreReportingEnabled;
    }

    public static boolean checkAvailability(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * Passes the event to the <i>dispatcher</i>.
     *
     * @param name of the event
     * @param properties of the event
     *
     */
    private void dispatchEvent(String name, Map properties) {
        dispatcher.enqueue(name, properties);
    }

    /**
     * Clears the subscribers registered to the <i>dispatcher</i>.
     */
    private void clearSubscribers() {
        // A reference to null replaces the current listener, which unregisters it.
        dispatcher.setListener(new WeakReference<>(null));
    }

    private void flushSubscriptions() {
        eventProcessor.fetchPaymentEventsAsync(this::notifySubscribers);
    }

    private void attachSubscriber(EventListener subscriber) {
        // Only a weak reference is passed, so the caller has to keep its own reference to the
        // subscriber.
        dispatcher.setListener(new WeakReference<>(subscriber));
    }

    private void sendIfSuccess(PaymentEvent event, Boolean success) {
        if (success) sink.send(event);
    }

    private void sendAllEvents(List<PaymentEvent> results) {
        // Each event gets its own sender and its own callback. The callback captures that event,
        // so a success deletes only the event that was sent.
        if (results.size() > 0) for (final PaymentEvent event : results) {
            ResultCallback<Boolean> callback = result -> sendIfSuccess(event, result);
            EventSender.create(
                    EventRequest.create(event, event.getId(), context),
                    eventProcessor.getExecutor(),
                    configSupplier,
                    callback).send(event.getId());
        }
    }

    private void processEvents() {
        eventProcessor.fetchPaymentEventsAsync(this::sendAllEvents);
    }

    private void sendIfSuccessSubscriber(PaymentEvent event, Boolean success) {
        if (success) sink.send(event);
    }

    private void notifySubscribers(List<PaymentEvent> results) {
        // Works like sendAllEvents, but calls notify instead of send on each sender.
        if (results.size() > 0) for (final PaymentEvent event : results) {
            ResultCallback<Boolean> callback = result -> sendIfSuccessSubscriber(event, result);
            EventSender.create(
                    EventRequest.create(event, event.getId(), context),
                    eventProcessor.getExecutor(),
                    configSupplier,
                    callback).notify(event.getId());
        }
    }

    private void dispatchEventAsync(@NonNull String name, @Nullable Map<String, String> properties) {
        // Dispatch, attachSubscriber and clearSubscribers share one single-thread executor. They
        // therefore run in the order they were submitted.
        executor.execute(() -> dispatchEvent(name, properties));
    }

    /**
     * Returns the singleton instance, or null if {@link #init(Context)}
     * has not been called yet.
     *
     * @return singleton instance
     */
    public static AnalyticsManager getInstance() {
        return instance;
    }

    /**
     * <p>Performs initialization of the instance using the application context. This
     * context is used by other components as well to retrieve the necessary application
     * metadata and some utilities.</p>
     *
     * <p>The context is kept in a static field, so it must be the application context.
     * Otherwise, a memory leak will occur.
     *
     * @param context application context
     */
    public synchronized static void init(Context context) {
        // Each call replaces the previous instance and creates new executors.
        AnalyticsDatabase processor = new AnalyticsDatabase(new EventStore(context), Executors.newSingleThreadExecutor());
        EventBuffer dispatcher = new EventBuffer();
        instance = new AnalyticsManager(context, processor, dispatcher);
    }

    /**
     * Clears all the registered listeners.
     */
    public void clearListeners() {
        executor.execute(this::clearSubscribers);
    }

    /**
     * Fetches the stored payment events on a new background thread
     * and sends them.
     */
    public void processEventsAsync() {
        if (!reportingEnabled) return;
        // Each call creates a new single-thread executor to run the fetch.
        Executors.newSingleThreadExecutor().execute(this::processEvents);
    }

    /**
     * Fetches the stored payment events on a new background thread
     * and notifies them through the event sender.
     */
    public void flushSubscribersAsync() {
        if (!reportingEnabled) return;
        ExecutorService threadExecutor = Executors.newSingleThreadExecutor();
        threadExecutor.execute(AnalyticsManager.this::flushSubscriptions);
    }

    /**
     * Registers the subscriber that is notified of the custom events.
     *
     * @param subscriber event subscriber
     */
    public void addSubscriber(final EventListener subscriber) {
        executor.execute(() -> attachSubscriber(subscriber));
    }

    /**
     * Enables the reporting of the uncaught exceptions that pass
     * through the library, labelled with the provided tag.
     *
     * @param withTag exception tag
     */
    public void enableCrashReporting(String withTag) {
        if (!reportingEnabled) return;
        CrashReporter.getInstance().enable(withTag);
    }

    /**
     * Disables the reporting of the uncaught exceptions and clears the tag.
     */
    public void disableCrashReporting() {
        if (!reportingEnabled) return;
        CrashReporter.getInstance().disable();
    }

    /**
     * @see #trackWithParams(String, String, Map)
     *
     * @param eventName name of the event
     * @param sessionId hosting session identifier
     */
    public void track(@NonNull String eventName, @NonNull String sessionId) {
        trackWithParams(eventName, sessionId, null);
    }

    /**
     * Stores the event. Events whose name starts with "cfevent_" are also
     * passed to the subscriber on a background thread when the custom
     * analytics subscriber is enabled.
     *
     * @param eventName name of the event
     * @param sessionId hosting session identifier
     * @param params properties of the event
     */
    public void trackWithParams(@NonNull String eventName, @NonNull String sessionId, @Nullable Map<String, String> params) {
        if (!reportingEnabled) return;
        // Only when the subscriber flag is on and the name has the "cfevent_" prefix. The event is
        // stored below in every case.
        if (customAnalyticsEnabled && eventName.startsWith("cfevent_")) {
            // A null map is replaced here, and a caller's map is modified. The same map is also
            // stored in the UserEvent, for example with "event_created_at_ms" set to
            // "1700000000000".
            if (params == null) params = new HashMap<>();
            params.put("event_created_at_ms", String.valueOf(Calendar.getInstance().getTimeInMillis()));
            dispatchEventAsync(eventName, params);
        }
        UserEvent userEvent = new UserEvent(eventName, params, sessionId, context);
        eventProcessor.addUserEvent(EventWrapper.wrap(userEvent));
    }

    /**
     * <p>Enqueues the crash report for storing to the database.</p>
     *
     * @param exceptionReport user exception
     * @see #enableCrashReporting(String)
     */
    public void enqueue(CrashReport exceptionReport) {
        enqueueWithCallback(exceptionReport, null);
    }

    /**
     * Does the same as {@link #enqueue(CrashReport)} but passes
     * the callback along.
     */
    public void enqueueWithCallback(CrashReport report, @Nullable Runnable callback) {
        if (!reportingEnabled) return;
        eventProcessor.addUserException(report, callback);
    }

    /**
     * <p>Converts the payment data to a payment event and inserts it
     * to the database.</p>
     *
     * @param paymentData collected payment data
     */
    public void recordEvent(PaymentData paymentData) {
        if (!reportingEnabled) return;
        eventProcessor.addPaymentEvent(PaymentEvent.of(paymentData));
    }

    /**
     * Clear the database.
     */
    public void flushQueue() {
        if (!reportingEnabled) return;
        // The clear runs on the database executor, not on the calling thread.
        eventProcessor.getExecutor().execute(eventProcessor::clearAll);
    }

    public AnalyticsDatabase getEventProcessor() {
        return eventProcessor;
    }

    public EventBuffer getDispatcher() {
        return dispatcher;
    }

    public void subscribe(ResultCallback<Boolean> listener) {
        if (!reportingEnabled) return;
        // When reporting is disabled, the listener is never called.
        eventProcessor.hasPaymentEventsAsync(listener);
    }

    public interface EventSink {

        void send(PaymentEvent event);
    }
}
