/*
 * A drop-checkout view model. It fetches the dynamic and static configs together and calls
 * showCheckout only once both have finished; it also launches UPI intent payments through a
 * supplied launcher. The checkout payment is read once from the manager at construction, and it
 * supplies the session, SDK framework and flavour for each payment built here. Two flags record
 * which fetch has finished, and whichever callback finishes second shows checkout. A static-config
 * failure still counts as finished, so checkout appears without static data. A dynamic-config
 * failure only reports an error.
 */
package checkout.seamless;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.StaticConfigResponse;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import androidx.annotation.Nullable;

import app.network.http.NetworkChecks;
import app.checkout.flow.CheckoutManager;
import core.base.log.Logger;

import java.util.List;
import java.util.concurrent.Executors;

public class SeamlessViewModel extends SeamlessBaseController {

    private final CheckoutManager checkoutManager;
    private final PaymentVerificationDAO verificationDao;
    /**
     * Set only when the dynamic config succeeds; the static callbacks check it before showing
     * checkout.
     */
    private boolean configFetched;
    private ConfigResponse config;
    /**
     * Set on both static success and static failure, so a failed static fetch never blocks
     * checkout.
     */
    private boolean staticFetched;
    private StaticConfigResponse staticConfig;
    /**
     * Read once in the constructor, and every method here uses this reference rather than calling
     * getPayment again.
     */
    private final CFDropCheckoutPayment dropCheckout;
    private final PaymentLauncher paymentListener;
    /**
     * Filled by the config callback and null until then.
     */
    public List<CFPaymentModes> paymentModes;
    private final String logTag = "CFDropSeamlessViewModel";
    private final ViewCallback callback;

    public SeamlessViewModel(NetworkChecks networkChecks, ViewCallback viewCallback, PaymentLauncher paymentLauncher) {
        callback = viewCallback;
        checkoutManager = new CheckoutManager(Executors.newSingleThreadExecutor(), networkChecks);
        verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), networkChecks);
        dropCheckout = checkoutManager.getPayment();
        paymentListener = paymentLauncher;
    }

    public void startUpiIntent(PaymentInitiationData paymentMethodData) {

        // The data is stored before the builders run, so it stays stored even when building fails.
        CFPersistence.getInstance().setPaymentInitiationData(paymentMethodData);

        try {
            CFUPI cfupi = new CFUPI.CFUPIBuilder()
                    .setMode(CFUPI.Mode.INTENT)
                    .setUPIID(paymentMethodData.getId())
                    .build();

            CFPayment cfPayment = new CFUPIPayment.CFUPIPaymentBuilder()
                    .setSession(dropCheckout.getCfSession())
                    .setCfUPI(cfupi)
                    .build();

            // Copies the framework and flavour from the stored checkout onto the payment before
            // launching it.
            cfPayment.setCfsdkFramework(dropCheckout.getCfsdkFramework());
            cfPayment.setCfSDKFlavour(dropCheckout.getCfSDKFlavour());

            paymentListener.launch(cfPayment);
        } catch (CFInvalidArgumentException exception) {
            Logger.getInstance().error(logTag, exception.getMessage());
            callback.showError(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    /**
     * Example of the callback order: if static arrives first, staticFetched becomes true but
     * nothing is shown; when the config then arrives, staticFetched is already true, so
     * showCheckout runs once.
     */
    public void fetchConfigs() {

        CheckoutManager.ConfigListener configListener = new CheckoutManager.ConfigListener() {
            @Override
            public void onConfigReceived(ConfigResponse config, List<CFPaymentModes> paymentModes) {
                configFetched = true;
                SeamlessViewModel.this.config = config;
                SeamlessViewModel.this.paymentModes = paymentModes;
                if (staticFetched) {
                    callback.showCheckout(
                            SeamlessViewModel.this.config,
                            staticConfig,
                            SeamlessViewModel.this.paymentModes,
                            dropCheckout);
                }
            }

            @Override
            public void onFailure(@Nullable CFErrorResponse errorResponse) {
                callback.showError(errorResponse);
            }
        };

        CheckoutManager.StaticConfigListener staticConfigListener = new CheckoutManager.StaticConfigListener() {
            @Override
            public void onSuccess(StaticConfigResponse staticConfig) {
                staticFetched = true;
                SeamlessViewModel.this.staticConfig = staticConfig;
                if (configFetched) {
                    callback.showCheckout(config, staticConfig, paymentModes, dropCheckout);
                }
            }

            // On failure, staticConfig keeps its earlier value, which is null on the first fetch,
            // and that value is what showCheckout receives.
            @Override
            public void onFailure(@Nullable CFErrorResponse errorResponse) {
                staticFetched = true;
                if (configFetched) {
                    callback.showCheckout(
                            config,
                            staticConfig,
                            paymentModes,
                            dropCheckout);
                }
            }
        };

        checkoutManager.fetchConfigs(dropCheckout, configListener, staticConfigListener);
    }

    /**
     * Unlike SeamlessController, there are no null checks here, so the session must be non-null.
     */
    public String getOrderId() {
        return dropCheckout.getCfSession().getOrderId();
    }

    public void checkOrderStatus() {
        verificationDao.getOrderStatus(
                dropCheckout.getCfSession(),
                new PaymentVerificationDAO.OrderStatusResponseListener() {

                    @Override
                    public void onOrderStatus(OrderStatus orderStatus) {

                    }

                    @Override
                    public void onOrderStatusFailure() {

                    }
                }
        );
    }

    public CFTheme getTheme() {
        return dropCheckout.getCFNativeCheckoutUIConfiguration();
    }

    /**
     * Supplied by the caller; receives each fully built payment to start it.
     */
    public interface PaymentLauncher {
        void launch(CFPayment payment);
    }

    /**
     * Receives the combined configs once both fetches have finished, or errors from the config
     * fetch and from UPI building.
     */
    public interface ViewCallback {

        void showCheckout(
                ConfigResponse config,
                StaticConfigResponse staticConfig,
                List<CFPaymentModes> paymentModes,
                CFDropCheckoutPayment checkoutDetails
        );

        void showError(CFErrorResponse errorResponse);

    }
}
