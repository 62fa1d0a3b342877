/*
 * Drives AnalyticsManager through its public calls under Robolectric and checks what its event
 * processor has stored. Application metadata set before init decides whether events are kept. The
 * first test turns both flags on and removes the network, while the second clears the metadata and
 * expects an empty store. The stored helper waits up to 10 seconds on the processor's callback, so
 * a callback that never fires fails with a timeout instead of hanging.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import analytics.data.PaymentEvent;

import com.gateway.sdk.analytics.model.PaymentData;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    private static List<PaymentEvent> stored(AnalyticsManager manager) throws Exception {
        CompletableFuture<List<PaymentEvent>> events = new CompletableFuture<>();
        manager.getEventProcessor().fetchPaymentEventsAsync(events::complete);
        return events.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void eventsAreStoredAndHandedOnAndACrashIsRecordedAsAReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putBoolean("cashfree_pg_core_reporting_enabled", true);
        metaData.putBoolean("cashfree_custom_analytics_subscriber_enabled", true);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // No active network, so the later send fails and the event has to stay stored.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The crash below would otherwise reach the process-wide default handler; the previous
        // handler is restored once the crashing thread has ended.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> { });

        AnalyticsManager.init(app);
        AnalyticsManager manager = AnalyticsManager.getInstance();
        CompletableFuture<String> subscribed = new CompletableFuture<>();
        EventListener subscriber = (name, properties) -> subscribed.complete(name);
        manager.addSubscriber(subscriber);
        manager.recordEvent(new PaymentData(app, "session-1", "SANDBOX", "android", "order-9"));
        manager.track("cfevent_checkout_opened", "session-1");
        // Waits for the subscriber, which proves track reached it; a timeout fails the test.
        assertEquals("cfevent_checkout_opened", subscribed.get(10, TimeUnit.SECONDS));

        // An uncaught crash that passes through the payment library becomes a fatal report.
        manager.enableCrashReporting("session-1");
        Thread crashing = new Thread(() -> {
            RuntimeException crash = new IllegalStateException("no order");
            // A single frame in the payment library's checkout class, so the recorded culprit is
            // exactly that class and method joined by in.
            crash.setStackTrace(new StackTraceElement[]{
                    new StackTraceElement("com.cashfree.pg.core.Checkout", "pay", "Checkout.java", 42)});
            throw crash;
        });
        crashing.start();
        // The uncaught handler runs on the crashing thread before it ends, so joining waits for
        // the crash to be handled before the store is read.
        crashing.join();
        Thread.setDefaultUncaughtExceptionHandler(previous);

        PaymentEvent event = stored(manager).get(0);
        // The stored event takes its id and request id from the session and order passed to
        // recordEvent at the start.
        assertEquals("session-1", event.getId());
        assertEquals("order-9", event.getRequestId());
        assertEquals("cfevent_checkout_opened", event.getUserEvents().get(0).getName());
        assertEquals("fatal", event.getUserExceptions().get(0).getLevel());
        assertEquals("com.cashfree.pg.core.Checkout in pay", event.getUserExceptions().get(0).getCulprit());

        // Offline the sender reports failure, so the event stays stored for a later pass.
        // The fetch queues the send on the store's executor: the second read runs after it.
        manager.processEventsAsync();
        // Gives the processing pass time to queue its fetch before the reads below.
        Thread.sleep(300);
        stored(manager);
        assertEquals(1, stored(manager).size());
    }

    @Test
    public void aHostWithNoMetaDataStartsWithReportingOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no metadata, reporting starts off and the recorded event is not stored.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        AnalyticsManager.init(app);
        AnalyticsManager.getInstance().recordEvent(new PaymentData(app, "session-2", "SANDBOX", "android", "order-2"));
        assertEquals(0, stored(AnalyticsManager.getInstance()).size());
    }
}
