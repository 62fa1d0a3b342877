/*
 * Filters the saved quick-checkout payment options against the payment modes and per-mode details
 * enabled for the current order, and records a newly used method after a successful payment.
 * loadAsync posts work to the executor; deliverFiltered then loads the stored session for the
 * environment, runs filterSession and passes the result to the callback on the executor's thread.
 * filterSession sends each option through filterOption, which drops options whose mode group is
 * not enabled and then lets applyModeFilter match net banking, wallet, pay-later and UPI-intent
 * options against the supplied lists. saveSelectedMethod appends one option to the same stored
 * session that deliverFiltered reads.
 */
package app.checkout.flow;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import app.checkout.session.CheckoutSession;
import app.checkout.session.CheckoutSession.CheckoutOption;
import app.checkout.storage.CheckoutStorage;
import app.checkout.util.NetBankingBank;
import app.checkout.util.PayLaterProvider;
import app.checkout.util.WalletProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CheckoutFlow {

    /**
     * Runs deliverFiltered, so the callback fires on whatever thread this executor uses.
     */
    private final ExecutorService executor;

    public CheckoutFlow(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Collapses detailed modes into the groups listed in methods, e.g. EMI_CARD becomes CARD and
     * QR_CODE, UPI_COLLECT and UPI_INTENT all become UPI; any other mode yields null, which
     * filterOption then looks up in methods like any other value.
     */
    private CFPaymentModes toCFPaymentMode(PaymentMode paymentMode) {
        switch (paymentMode) {
            case CARD:
            case EMI_CARD:
                return CFPaymentModes.CARD;

            case WALLET:
                return CFPaymentModes.WALLET;

            case NET_BANKING:
                return CFPaymentModes.NB;

            case QR_CODE:
            case UPI_COLLECT:
            case UPI_INTENT:
                return CFPaymentModes.UPI;

            case PAY_LATER:
                return CFPaymentModes.PAY_LATER;

            default:
                return null;
        }
    }

    private CheckoutOption filterOption(
            CheckoutOption option,
            List<CFPaymentModes> methods,
            PaymentModes modeDetails,
            List<CFUPIApp> upiApps) {

        // The group check runs first, so a disabled group removes the option without consulting
        // the per-mode detail lists.
        CFPaymentModes allowed =
                toCFPaymentMode(option.getMode());

        if (!methods.contains(allowed)) {
            return null;
        }

        return applyModeFilter(option, modeDetails, upiApps);
    }

    private void deliverFiltered(
            CFSession.Environment env,
            QuickCheckoutCallback callback,
            List<CFPaymentModes> methods,
            PaymentModes modeDetails,
            List<CFUPIApp> upiApps,
            OrderDetails order) {

        // loadQuickCheckoutData returns an empty session when nothing readable is stored, in which
        // case the callback receives an empty filtered session.
        CheckoutSession all =
                CheckoutStorage.getInstance().loadQuickCheckoutData(env);

        CheckoutSession session =
                filterSession(all, methods, modeDetails, upiApps);

        // The callback gets the same upiApps list that was used for filtering, alongside the
        // filtered session and order.
        callback.onResult(session, order, upiApps);
    }

    private CheckoutOption applyModeFilter(
            CheckoutOption option,
            PaymentModes modeDetails,
            List<CFUPIApp> upiApps) {

        // Card, EMI, UPI collect and QR options have already passed the group check and need no
        // per-provider lookup.
        switch (option.getMode()) {

            case NET_BANKING:
                return applyNetBanking(option, modeDetails.getNetBanking());

            case WALLET:
                return applyWallet(option, modeDetails.getWallet());

            case PAY_LATER:
                return applyPayLater(option, modeDetails.getPayLater());

            case UPI_INTENT:
                return applyUpiApps(option, upiApps);

            default:
                // other modes pass through unchanged
                return option;
        }
    }

    /**
     * Finds the bank whose code matches the option; a matching inactive bank removes the option,
     * and a matching active one refreshes its logo URL (passing "32/" as the second argument) and
     * display name.
     */
    private CheckoutOption applyNetBanking(
            CheckoutOption option,
            ArrayList<PaymentOption> banks) {

        for (PaymentOption bank : banks) {
            if (bank.getCode() != option.getCode()) continue;
            if (!bank.isActive()) return null;

            option.setImageUrl(
                    NetBankingBank.getBankLogoUrl(bank.getNick(), "32/"));
            option.setName(bank.getDisplay());
            return option;
        }

        return null; // remove if not found
    }

    /**
     * Same match-by-code pattern as net banking, but the name comes from getSanitizedName and the
     * logo from PayLaterProvider.
     */
    private CheckoutOption applyPayLater(
            CheckoutOption option,
            ArrayList<PaymentOption> providers) {

        for (PaymentOption provider : providers) {

            if (provider.getCode() != option.getCode()) continue;
            if (!provider.isActive()) return null;

            option.setImageUrl(
                    PayLaterProvider.getPayLaterLogoUrl(provider.getNick()));
            option.setName(provider.getSanitizedName());

            return option;
        }

        return null;
    }

    /**
     * Matches by app id with equals and has no active check; the option keeps its place only if
     * its app is in upiApps, and takes that app's base64 icon.
     */
    private CheckoutOption applyUpiApps(
            CheckoutOption option,
            List<CFUPIApp> upiApps) {

        for (CFUPIApp app : upiApps) {
            if (!app.getAppId().equals(option.getAppId())) continue;

            option.setIcon(app.getBase64Icon());
            return option;
        }

        return null;
    }

    /**
     * Same match-by-code pattern as net banking, with the logo from WalletProvider.
     */
    private CheckoutOption applyWallet(
            CheckoutOption option,
            ArrayList<PaymentOption> wallets) {

        for (PaymentOption wallet : wallets) {
            if (wallet.getCode() != option.getCode()) continue;
            if (!wallet.isActive()) return null;

            option.setImageUrl(
                    WalletProvider.getWalletLogoUrl(wallet.getNick()));
            option.setName(wallet.getDisplay());

            return option;
        }

        return null;
    }

    /**
     * Returns at once; CheckoutStorage.initialize must already have run, because deliverFiltered
     * reads CheckoutStorage.getInstance() on the executor thread.
     */
    public void loadAsync(
            List<CFPaymentModes> methods,
            PaymentModes modeDetails,
            OrderDetails orderDetails,
            List<CFUPIApp> upiApps,
            QuickCheckoutCallback callback,
            CFSession.Environment env) {

        executor.execute(() ->
                deliverFiltered(env, callback, methods, modeDetails, upiApps, orderDetails));
    }

    /**
     * Keeps the surviving options in their original order; they are the same objects as in the
     * input session, already updated in place by the mode filters.
     */
    public CheckoutSession filterSession(
            CheckoutSession session,
            List<CFPaymentModes> methods,
            PaymentModes modeDetails,
            List<CFUPIApp> upiApps) {

        CheckoutSession filtered = new CheckoutSession();

        for (CheckoutOption option : session.getOptions()) {
            CheckoutOption updated =
                    filterOption(option, methods, modeDetails, upiApps);

            if (updated != null) {
                filtered.getOptions().add(updated);
            }
        }

        return filtered;
    }

    public void saveSelectedMethod(
            PaymentInitiationData data,
            CFSession.Environment env) {

        // Requires three guards: the data must ask to be saved, the persisted transaction status
        // must be SUCCESS, and the mode must be one of the five listed below.
        if (!data.isSaveMethod()) return;
        if (CFPersistence.getInstance().getStatus() != TxnState.SUCCESS) return;

        PaymentMode mode = data.getPaymentMode();
        // Card, EMI card and QR code payments are never stored as quick-checkout options.
        if (mode != PaymentMode.UPI_INTENT &&
                mode != PaymentMode.UPI_COLLECT &&
                mode != PaymentMode.NET_BANKING &&
                mode != PaymentMode.WALLET &&
                mode != PaymentMode.PAY_LATER) {
            return;
        }

        // Copies only the fields a quick-checkout option needs to be shown and reused later.
        CheckoutOption option = new CheckoutOption();
        option.setMode(data.getPaymentMode());
        option.setImageUrl(data.getImageURL());
        option.setCode(data.getCode());
        option.setId(data.getId());
        option.setPhoneNo(data.getPhoneNo());
        option.setName(data.getName());

        // Read-modify-write: the whole stored session for this environment is loaded, extended
        // with the new option and written back.
        CheckoutSession session = CheckoutStorage.getInstance().loadQuickCheckoutData(env);
        session.add(option);

        CheckoutStorage.getInstance().saveQuickCheckoutData(session, env);
    }

    // ---------------- CALLBACK ----------------

    public interface QuickCheckoutCallback {
        /**
         * Called once per loadAsync, from the executor thread.
         */
        void onResult(CheckoutSession session,
                      OrderDetails orderDetails,
                      List<CFUPIApp> apps);
    }
}
