/*
 * Queues config and saved-card requests for a checkout payment on the given executor and delivers
 * each answer on the UI thread to the listener stored for it. Listeners live in fields and are
 * read only when the answer arrives, so a newer fetch call replaces the listener an earlier
 * request answers to. Connectivity is checked on the worker just before the requests; without it
 * nothing is requested.
 */
package app.checkout.flow;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.network.ConfigApi;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.StaticConfigResponse;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.checkout.storage.CheckoutStorage;
import app.checkout.util.PaymentConverter;
import app.network.http.NetworkChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Loads the checkout's configs and saved cards for the payment the host saved in CheckoutStorage.
 * Fetches run on the executor; answers come back on the main thread, and none after clear().
 * Without a network the listeners get onFailure(null).
 */
public class CheckoutManager {

    private final ExecutorService executor;
    private final NetworkChecks networkChecks;
    /**
     * Each field is read again inside the UI-thread task, so the listener set at delivery time, or
     * none, is the one called.
     */
    private ConfigListener configListener;
    private StaticConfigListener staticConfigListener;
    private SavedCardsListener savedCardsListener;

    public CheckoutManager(ExecutorService executor, NetworkChecks networkChecks) {
        this.executor = executor;
        this.networkChecks = networkChecks;
    }

    public CFDropCheckoutPayment getPayment() {
        // Reads the CheckoutStorage singleton on each call; nothing is cached here.
        return CheckoutStorage.getInstance().loadCheckoutPayment();
    }

    /**
     * The modes handed on are the payment's enabled modes, in their order.
     */
    public void fetchConfigs(CFDropCheckoutPayment payment, ConfigListener configListener, StaticConfigListener staticConfigListener) {
        this.configListener = configListener;
        this.staticConfigListener = staticConfigListener;
        // The modes are converted and copied on the calling thread before the task is queued, so
        // later changes to the payment's enabled modes do not reach the listener.
        List<CFPaymentModes> paymentModes = new ArrayList<>(
                PaymentConverter.toCfPaymentModes(payment.getCfuiPaymentModes().getEnabledPaymentModes()));
        executor.execute(() -> {
            if (!networkChecks.isNetworkConnected()) {
                ThreadUtil.runOnUIThread(() -> {
                    if (this.configListener != null) this.configListener.onFailure(null);
                    if (this.staticConfigListener != null) this.staticConfigListener.onFailure(null);
                });
                return;
            }
            // The two calls run one after the other on this worker, and both results go out in one
            // UI-thread task, so neither listener hears anything before both calls return.
            ConfigResponse config = ConfigApi.getConfig(payment);
            StaticConfigResponse staticConfig = ConfigApi.getStaticConfig();
            ThreadUtil.runOnUIThread(() -> {
                // The null checks let a caller pass only one of the two listeners.
                if (this.configListener != null) this.configListener.onConfigReceived(config, paymentModes);
                if (this.staticConfigListener != null) this.staticConfigListener.onSuccess(staticConfig);
            });
        });
    }

    public void fetchSavedCards(CFDropCheckoutPayment payment, SavedCardsListener savedCardsListener) {
        this.savedCardsListener = savedCardsListener;
        executor.execute(() -> {
            if (!networkChecks.isNetworkConnected()) {
                ThreadUtil.runOnUIThread(() -> {
                    if (this.savedCardsListener != null) this.savedCardsListener.onSavedCardsError(null);
                });
                return;
            }
            // Only the payment's session is sent for the saved cards.
            SavedCardsResponse savedCards = ConfigApi.getSavedCards(payment.getCfSession());
            ThreadUtil.runOnUIThread(() -> {
                if (this.savedCardsListener != null) this.savedCardsListener.onSavedCards(savedCards);
            });
        });
    }

    /**
     * OrderCallback has no member to answer through, so nothing is fetched.
     */
    public void fetchOrder(CFDropCheckoutPayment payment, String token, OrderCallback orderCallback) {
    }

    public void clear() {
        // Tasks already queued still run and still make their requests; only the delivery is
        // dropped.
        configListener = null;
        staticConfigListener = null;
        savedCardsListener = null;
    }

    public interface ConfigListener {
        void onConfigReceived(ConfigResponse configResponse, List<CFPaymentModes> paymentModes);

        void onFailure(CFErrorResponse cfErrorResponse);
    }

    public interface StaticConfigListener {
        void onSuccess(StaticConfigResponse staticConfigResponse);

        void onFailure(CFErrorResponse cfErrorResponse);
    }

    public interface SavedCardsListener {
        void onSavedCards(SavedCardsResponse savedCards);

        void onSavedCardsError(CFErrorResponse cfErrorResponse);
    }

    public interface OrderCallback {
    }
}
