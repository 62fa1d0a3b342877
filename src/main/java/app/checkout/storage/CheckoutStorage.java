/*
 * Persists checkout state as strings in an EncodedPreferences file: the drop-checkout payment, the
 * UPI app list, a shown flag, an order id, and quick-checkout sessions stored as JSON. initialize
 * creates the shared instance over the "cf_ui_session" file and must be called before getInstance,
 * which otherwise returns null. Quick-checkout data uses one key for PRODUCTION and a second key
 * for every other environment. clearCache removes only the per-payment keys, so saved
 * quick-checkout sessions and the order id remain.
 */
package app.checkout.storage;

import android.content.Context;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.checkout.session.CheckoutSession;
import app.checkout.util.PaymentConverter;

import core.base.log.Logger;
import core.base.prefs.EncodedPreferences;

import java.util.List;

import org.json.JSONObject;

public class CheckoutStorage {

    /**
     * Null until initialize runs; each further initialize call replaces it with a new instance.
     */
    private static CheckoutStorage instance;
    public final EncodedPreferences store;

    private final String configKey = "config_data";
    private final String checkoutKey = "checkout_payment";
    private final String upiListKey = "upi_list";
    private final String paymentInitKey = "payment_initiation_data";
    /**
     * Sandbox and production sessions use separate keys, so methods saved in one environment never
     * appear in the other.
     */
    private final String sandboxDataKey = "quick_checkout_data_sandbox";
    private final String productionDataKey = "quick_checkout_data_production";
    private final String quickShownKey = "quick_checkout_shown";

    /**
     * Public, so callers can also build a separate instance over another preferences name outside
     * the singleton.
     */
    public CheckoutStorage(Context context, String prefsName) {
        store = new EncodedPreferences(context, prefsName);
    }

    /* ---------------- SINGLETON ---------------- */

    public static synchronized void initialize(Context context) {
        instance = new CheckoutStorage(context, "cf_ui_session");
    }

    public static CheckoutStorage getInstance() {
        return instance;
    }

    /* ---------------- CACHE CONTROL ---------------- */

    public void clearCache() {
        // Leaves out both quick-checkout data keys and "order_id", so saved methods survive a
        // cache clear.
        store.removeAll(new String[]{
                configKey,
                checkoutKey,
                upiListKey,
                paymentInitKey,
                quickShownKey
        });
    }

    public CFDropCheckoutPayment loadCheckoutPayment() {
        return PaymentConverter.parseDropCheckoutPayment(
                store.getString(checkoutKey)
        );
    }

    /**
     * A missing or malformed string makes the JSON parse throw; the exception is logged at debug
     * level and the session built so far is returned, which is empty when the parse itself failed.
     */
    public CheckoutSession loadQuickCheckoutData(CFSession.Environment env) {
        CheckoutSession result = new CheckoutSession();
        try {
            JSONObject json = (env == CFSession.Environment.PRODUCTION)
                    ? new JSONObject(store.getString(productionDataKey))
                    : new JSONObject(store.getString(sandboxDataKey));

            result.fromJSONObject(json);
        } catch (Exception e) {
            Logger.getInstance().debug("CFUIPersistence", e.getMessage());
        }
        return result;
    }

    /**
     * Returns true only when the stored string is "true", ignoring case; an absent value gives
     * false.
     */
    public boolean isQuickCheckoutShown() {
        String value = store.getString(quickShownKey);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }
    }

    /* ---------------- LOAD ---------------- */


    public List<String> loadUpiList() {
        return PaymentConverter.parseStringList(
                store.getString(upiListKey)
        );
    }


    /* ---------------- SAVE ---------------- */

    public void saveCheckoutPayment(CFDropCheckoutPayment payment) {
        store.putString(checkoutKey, PaymentConverter.toJson(payment));
    }

    public void saveOrderId(String orderId) {
        // Written under a literal key that clearCache does not remove.
        store.putString("order_id", orderId);
    }

    /**
     * Mirrors loadQuickCheckoutData: PRODUCTION writes its own key, and every other environment
     * writes the sandbox key.
     */
    public void saveQuickCheckoutData(CheckoutSession data, CFSession.Environment env) {
        if (env == CFSession.Environment.PRODUCTION) {
            store.putString(productionDataKey, data.toJSON().toString());
        } else {
            store.putString(sandboxDataKey, data.toJSON().toString());
        }
    }

    public void setQuickCheckoutShown(boolean value) {
        // Stored as the string "true" or "false", which isQuickCheckoutShown parses back.
        store.putString(quickShownKey, String.valueOf(value));
    }

    public void saveUpiList(List<String> apps) {
        store.putString(upiListKey, PaymentConverter.toJsonArray(apps));
    }
}
