/*
 * Drives a native checkout screen. startCheckout takes the session from the checkout manager's
 * stored payment and fetches configs, with this object as both listeners. onConfigReceived checks
 * the order id and status, then tells the view to show payment options; when card mode is offered,
 * it also requests saved cards and forwards the result to a separately registered listener. Each
 * pay method logs a "pay" analytics event, builds a payment object from the UI input and the
 * stored session, logs "started" and hands the payment to the view. Builder argument errors go to
 * onFailure, which logs an error event and reports to the view. Only startCheckout sets the
 * session, so pay calls made before it, or after clear, pass a null session to the builders.
 */
package checkout.seamless;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.CFCard;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.emicard.CFEMICard;
import com.cashfree.pg.core.api.emicard.CFEMICardPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.netbanking.CFNetBanking;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLater;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.wallet.CFWallet;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.StaticConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import androidx.annotation.Nullable;

import app.network.http.NetworkChecks;
import app.payment.ui.PaymentUiListener;
import app.checkout.flow.CheckoutFlow;
import app.checkout.flow.CheckoutManager;
import app.checkout.storage.CheckoutStorage;
import payment.mode.ui.EmiContract;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Acts as the config, static-config and saved-cards listener for its own CheckoutManager, so the
 * manager's results arrive in the callbacks below.
 */
public class SeamlessController extends checkout.seamless.SeamlessBaseController implements CheckoutManager.ConfigListener, CheckoutManager.StaticConfigListener, CheckoutManager.SavedCardsListener {

    /**
     * Holds the checkout payment read by getOrderId, getTheme, checkOrderStatus and startCheckout,
     * and runs the config, saved-card and order fetches.
     */
    private final CheckoutManager checkoutManager;
    /**
     * Used only by startUpiApps and startNativeFlow, to load UPI apps and to record the chosen
     * method.
     */
    private final CheckoutFlow upiHandler;
    /**
     * Used only by checkOrderStatus.
     */
    private final PaymentVerificationDAO verificationDao;

    private final PaymentUiListener view;
    /**
     * Receives saved-card results forwarded from this object; while null, those results are logged
     * and dropped. It is reset to null when saved cards are disabled and on clear.
     */
    private CheckoutManager.SavedCardsListener savedCardsListener;
    /**
     * Attached to every payment the pay methods build; set in startCheckout and null before that
     * or after clear.
     */
    private CFSession session;

    /**
     * Each helper gets its own single-thread executor, so work started by the manager, the UPI
     * handler and the verification DAO runs on three separate threads.
     */
    public SeamlessController(PaymentUiListener view, NetworkChecks networkChecks) {
        this.view = view;
        this.checkoutManager = new CheckoutManager(Executors.newSingleThreadExecutor(), networkChecks);
        this.upiHandler = new CheckoutFlow(Executors.newSingleThreadExecutor());
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), networkChecks);
    }


    /**
     * Runs only when the card mode is offered. With saved cards enabled, it fetches them for the
     * stored payment with this object as the listener, so results reach onSavedCards. Otherwise it
     * drops the registered listener, so later saved-card callbacks go nowhere.
     */
    private void handleSavedCards(ConfigResponse configResponse) {
        if (configResponse.isSavedCardEnabled()) {
            checkoutManager.fetchSavedCards(checkoutManager.getPayment(), this);
        } else {
            savedCardsListener = null;
        }
    }

    /**
     * equals is called on the config's id, so it must be non-null. If the session has no order id,
     * getOrderId returns null and this counts as a mismatch. A mismatch reports an order-id error
     * through onFailure and returns false.
     */
    private boolean validateOrderId(String orderId) {
        if (!orderId.equals(getOrderId())) {
            onFailure(CFUtil.getResponseFromError(CFUtil.getOrderIDMismatch()));
            return false;
        }
        return true;
    }

    /**
     * Returns true only while the order can still be paid. PAID dismisses the view without an
     * error, and EXPIRED reports an expired-order error. Any other status, including null, passes
     * through.
     */
    private boolean validateStatus(OrderStatus orderStatus) {

        if (orderStatus == OrderStatus.PAID) {
            view.onDismiss();
            return false;
        }

        if (orderStatus == OrderStatus.EXPIRED) {
            onFailure(CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
            return false;
        }

        return true;
    }

    @Override
    public void onSavedCards(SavedCardsResponse savedCards) {
        // The response and its card array must be non-null here, because the count is read before
        // anything is forwarded.
        Logger.getInstance().debug(
                "Saved Cards list size",
                String.valueOf(savedCards.getSavedCards().length)
        );
        // The listener is null when it was never set, when saved cards are disabled, or after
        // clear.
        if (savedCardsListener != null) {
            savedCardsListener.onSavedCards(savedCards);
        }
    }

    @Override
    public void onSavedCardsError(@Nullable CFErrorResponse cfErrorResponse) {
        // The error can be null, so a fixed text is logged in that case.
        Logger.getInstance().error("Saved Cards ", cfErrorResponse != null ? cfErrorResponse.getMessage() : "no error response");
        if (savedCardsListener != null) {
            savedCardsListener.onSavedCardsError(cfErrorResponse);
        }
    }

    @Override
    public void clear() {
        // After this, pay methods build with a null session until startCheckout runs again.
        super.clear();
        checkoutManager.clear();
        session = null;
        savedCardsListener = null;
    }

    /**
     * handleSavedCards nulls this when the config disables saved cards, so a listener set before
     * the config arrives is lost in that case.
     */
    public void setSavedCardsListener(CheckoutManager.SavedCardsListener savedCardsListener) {
        this.savedCardsListener = savedCardsListener;
    }


    /**
     * Tags the events with bank and tenure joined by a hyphen; for example, bank name X with
     * tenure 6 gives payment_method "X-6".
     */
    public void payWithEmi(EmiContract.EmiCardData cardData) {
        // The double-brace map is an anonymous HashMap subclass that captures cardData. The same
        // map is reused for both the pay and the started events.
        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.EMI_CARD.name());
                put("payment_method", cardData.getBankName() + "-" + cardData.getEmiTenure());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        // If either builder rejects an argument, the exception skips the started event and
        // startPayment, and its message is reported through onFailure.
        try {

            CFEMICard card = new CFEMICard.CFEMICardBuilder()
                    .setCardHolderName(cardData.getCardHolderName())
                    .setCardNumber(cardData.getCardNumber())
                    .setCardExpiryMonth(cardData.getExpiryMonth())
                    .setCardExpiryYear(cardData.getExpiryYear())
                    .setCVV(cardData.getCvv())
                    .setBankName(cardData.getBankName())
                    .setEMITenure(cardData.getEmiTenure())
                    .build();

            CFPayment cfPayment = new CFEMICardPayment.CFEMICardPaymentBuilder()
                    .setSession(session)
                    .setCard(card)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            // Card modes hand the view a fresh PaymentInitiationData that holds only the mode, not
            // caller-supplied data.
            view.startPayment(cfPayment, new PaymentInitiationData(PaymentMode.EMI_CARD));
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    /**
     * Builds a new-card payment; saveCard is passed straight to setSaveCardDetail.
     */
    public void payWithCard(
            String cardHolderName,
            String cardNumber,
            String cardExpiryMonth,
            String cardExpiryYear,
            String cvv,
            boolean saveCard
    ) {

        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.CARD.name());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        try {

            CFCard card = new CFCard.CFCardBuilder()
                    .setCardHolderName(cardHolderName)
                    .setCardNumber(cardNumber)
                    .setCardExpiryMonth(cardExpiryMonth)
                    .setCardExpiryYear(cardExpiryYear)
                    .setCVV(cvv)
                    .build();

            CFPayment cfPayment = new CFCardPayment.CFCardPaymentBuilder()
                    .setSession(session)
                    .setCard(card)
                    .setSaveCardDetail(saveCard)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            view.startPayment(cfPayment, new PaymentInitiationData(PaymentMode.CARD));
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    public void payWithNetBanking(PaymentInitiationData paymentMethodData) {

        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.NET_BANKING.name());
                // String concatenation turns a null bank name into the text "null" rather than a
                // null map value.
                put("payment_method", "" + paymentMethodData.getName());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        try {
            // The bank is identified only by the code from the selected data; the name is used
            // just for analytics.
            CFNetBanking cfNetBanking = new CFNetBanking.CFNetBankingBuilder()
                    .setBankCode(paymentMethodData.getCode())
                    .build();

            CFPayment cfPayment = new CFNetBankingPayment.CFNetBankingPaymentBuilder()
                    .setCfNetBanking(cfNetBanking)
                    .setSession(session)
                    .build();


            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            // Unlike the card paths, this passes the caller's PaymentInitiationData through to the
            // view.
            view.startPayment(cfPayment, paymentMethodData);
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    /**
     * The data's id is used both as the pay-later provider and as the analytics payment_method,
     * and its phone number goes to the builder.
     */
    public void payWithPayLater(PaymentInitiationData paymentMethodData) {
        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", paymentMethodData.getPaymentMode().name());
                put("payment_method", paymentMethodData.getId());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        try {
            CFPayLater cfPayLater = new CFPayLater.CFPayLaterBuilder()
                    .setProvider(paymentMethodData.getId())
                    .setPhone(paymentMethodData.getPhoneNo())
                    .build();

            CFPayment cfPayment = new CFPayLaterPayment.CFPayLaterPaymentBuilder()
                    .setCfPayLater(cfPayLater)
                    .setSession(session)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            view.startPayment(cfPayment, paymentMethodData);
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    /**
     * Only UPI (collect, intent, QR), net banking, pay-later and wallet modes are routed. Any
     * other mode, card modes included, falls through and does nothing.
     */
    public void payWithMode(PaymentInitiationData paymentMethodData) {

        // Switching on a null payment mode throws NullPointerException.
        switch (paymentMethodData.getPaymentMode()) {
            case UPI_COLLECT:
            case UPI_INTENT:
            case QR_CODE:
                payWithUpi(paymentMethodData);
                break;

            case NET_BANKING:
                payWithNetBanking(paymentMethodData);
                break;

            case PAY_LATER:
                payWithPayLater(paymentMethodData);
                break;

            case WALLET:
                payWithWallet(paymentMethodData);
                break;
        }
    }

    /**
     * Pays with a stored card, using only its instrument id and the CVV. No holder, number or
     * expiry is set, and there is no save-card flag.
     */
    public void payWithSavedCard(String instrumentId, String cvv) {

        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.CARD.name());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        try {

            CFCard card = new CFCard.CFCardBuilder()
                    .setInstrumentId(instrumentId)
                    .setCVV(cvv)
                    .build();

            CFPayment cfPayment = new CFCardPayment.CFCardPaymentBuilder()
                    .setSession(session)
                    .setCard(card)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            view.startPayment(cfPayment, new PaymentInitiationData(PaymentMode.CARD));
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }


    /**
     * Builds a QR, collect or intent payment depending on the data's mode, then passes the
     * caller's data to the view.
     */
    public void payWithUpi(PaymentInitiationData paymentMethodData) {

        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", "UPI");
            }
        };

        try {
            CFPayment cfPayment;
            PaymentUiListener paymentUiListener;

            // A QR payment needs only the session; no UPI details are built.
            if (paymentMethodData.getPaymentMode() == PaymentMode.QR_CODE) {
                cfPayment = new CFQRCodePayment.CFQRCodePaymentBuilder()
                        .setSession(session)
                        .build();

                properties.put("channel", "QR");
                paymentUiListener = view;

            } else {
                CFUPI.Mode mode;
                CFUPI cfupi;
                // Both collect and intent pass the data's id to setUPIID. Only the intent branch
                // also records that id as payment_method.
                if (paymentMethodData.getPaymentMode() == PaymentMode.UPI_COLLECT) {
                    mode = CFUPI.Mode.COLLECT;

                    cfupi = new CFUPI.CFUPIBuilder()
                            .setMode(mode)
                            .setUPIID(paymentMethodData.getId())
                            .build();

                    properties.put("channel", "COLLECT");


                } else {
                    mode = CFUPI.Mode.INTENT;

                    cfupi = new CFUPI.CFUPIBuilder()
                            .setMode(mode)
                            .setUPIID(paymentMethodData.getId())
                            .build();

                    properties.put("channel", "INTENT");

                    properties.put("payment_method", paymentMethodData.getId());

                }

                // Here the pay event is logged after the CFUPI builder succeeds, so a builder
                // error in this branch logs no pay event.
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);


                cfPayment = new CFUPIPayment.CFUPIPaymentBuilder()
                        .setCfUPI(cfupi)
                        .setSession(session)
                        .build();

                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

                paymentUiListener = view;

            }
            // Both branches assign the view, so every UPI path ends at view.startPayment.
            paymentUiListener.startPayment(cfPayment, paymentMethodData);
        } catch (CFInvalidArgumentException exception) {
            // Errors here are logged through Logger instead of printing a stack trace, then
            // reported like the other paths.
            Logger.getInstance().error("createUPIPayment", exception.getMessage());
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }


    /**
     * The data's id serves as the wallet provider and as the analytics payment_method; its phone
     * number goes to the builder.
     */
    public void payWithWallet(PaymentInitiationData paymentMethodData) {

        Map<String, String> properties = new HashMap<String, String>() {
            {
                put("payment_mode", paymentMethodData.getPaymentMode().name());
                put("payment_method", paymentMethodData.getId());
            }
        };

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, properties);

        try {
            CFWallet cfWallet = new CFWallet.CFWalletBuilder()
                    .setProvider(paymentMethodData.getId())
                    .setPhone(paymentMethodData.getPhoneNo())
                    .build();

            CFPayment cfPayment = new CFWalletPayment.CFWalletPaymentBuilder()
                    .setCfWallet(cfWallet)
                    .setSession(session)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, properties);

            view.startPayment(cfPayment, paymentMethodData);
        } catch (CFInvalidArgumentException exception) {
            exception.printStackTrace();
            onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(exception.getMessage())));
        }
    }

    /**
     * Calls fetchOrder on the stored payment with cfToken, and results go only to orderCallback.
     * Neither savedCardsListener nor the saved-card fetch is involved.
     */
    public void getSavedCards(String cfToken, CheckoutManager.OrderCallback orderCallback) {
        checkoutManager.fetchOrder(checkoutManager.getPayment(), cfToken, orderCallback);
    }

    @Override
    public void onConfigReceived(ConfigResponse configResponse, List<CFPaymentModes> paymentModes) {

        // The && short-circuits, so a mismatched order id stops before the status check. The view
        // shows options only when both checks pass.
        if (validateOrderId(configResponse.getOrderDetails().getOrderId())
                && validateStatus(configResponse.getOrderDetails().getOrderStatus())) {
            view.showPaymentOptions(
                    configResponse.getMerchantInfo(),
                    configResponse.getOrderDetails(),
                    paymentModes,
                    configResponse.getPaymentSettings().getPaymentModes(),
                    configResponse.getEmiDetails(),
                    configResponse.isSavedCardEnabled()
            );
        }

        // This runs whether or not validation passed, so saved cards may still be fetched for a
        // mismatched or paid order. paymentModes must be non-null.
        if (paymentModes.contains(CFPaymentModes.CARD)) {
            handleSavedCards(configResponse);
        }
    }

    @Override
    public void onSuccess(StaticConfigResponse staticConfigResponse) {

    }

    @Override
    public void onFailure(CFErrorResponse cfErrorResponse) {
        // A null error is treated as a connectivity failure. It logs the code
        // "no_internet_connection" and shows the internet message to the view.
        if (cfErrorResponse == null) {
            AnalyticsUtil.addEvent(
                    UserEvents.cfevent_payment_initiation_error,
                    new HashMap<String, String>() {
                        {
                            put("error_code", "no_internet_connection");
                            put("error_message", "Please check your internet connection and try again.");
                        }
                    });
            view.onError(
                    CFUtil.getResponseFromError(
                            CFUtil.getFailedResponse(
                                    "Please check your internet connection and try again."
                            )
                    )
            );
            return;
        }

        // For a real error, its own code and message are logged before it is passed to the view
        // unchanged.
        AnalyticsUtil.addEvent(
                UserEvents.cfevent_payment_initiation_error,
                new HashMap<String, String>() {
                    {
                        put("error_code", cfErrorResponse.getCode());
                        put("error_message", cfErrorResponse.getMessage());
                    }
                });

        view.onError(cfErrorResponse);
    }

    /**
     * The stored payment must be non-null, because getCfSession is called on it. Returns null when
     * either the session or its order id is missing.
     */
    public String getOrderId() {
        CFDropCheckoutPayment cfDropCheckoutPayment = checkoutManager.getPayment();
        if (cfDropCheckoutPayment.getCfSession() != null &&
                cfDropCheckoutPayment.getCfSession().getOrderId() != null) {
            return cfDropCheckoutPayment.getCfSession().getOrderId();
        }
        return null;
    }

    /**
     * Reuses validateStatus: PAID dismisses the view, EXPIRED reports an error and any other
     * status does nothing. A failed lookup closes the view.
     */
    public void checkOrderStatus() {
        verificationDao.getOrderStatus(
                checkoutManager.getPayment().getCfSession(),
                new PaymentVerificationDAO.OrderStatusResponseListener() {

                    @Override
                    public void onOrderStatus(OrderStatus orderStatus) {
                        validateStatus(orderStatus);
                    }

                    @Override
                    public void onOrderStatusFailure() {
                        view.onClose();
                    }
                }
        );
    }

    /**
     * The environment is read from CheckoutStorage's saved payment, not from checkoutManager, so
     * that saved payment and its session must be non-null.
     */
    public void startUpiApps(
            List<CFPaymentModes> selectedPaymentModes,
            PaymentModes paymentMode,
            OrderDetails orderDetails,
            List<CFUPIApp> upiApps,
            CheckoutFlow.QuickCheckoutCallback upiListener) {

        CFSession.Environment cfEnvironment = CheckoutStorage.getInstance().loadCheckoutPayment().getCfSession().getCFEnvironment();

        upiHandler.loadAsync(
                selectedPaymentModes,
                paymentMode,
                orderDetails,
                upiApps,
                upiListener,
                cfEnvironment);
    }


    /**
     * Only records the chosen method and environment with the UPI handler; no payment is built
     * here.
     */
    public void startNativeFlow(PaymentInitiationData paymentInitiationData, CFSession.Environment environment) {
        upiHandler.saveSelectedMethod(paymentInitiationData, environment);

    }

    /**
     * The payment must be non-null; the theme is its UI configuration.
     */
    public CFTheme getTheme() {
        CFDropCheckoutPayment cfDropCheckoutPayment = checkoutManager.getPayment();
        return cfDropCheckoutPayment.getCFNativeCheckoutUIConfiguration();
    }

    /**
     * Must run before any pay method so that session is set. With no stored payment, it logs a
     * "native_checkout_missing" error, shows an error and fetches nothing.
     */
    public void startCheckout() {
        CFDropCheckoutPayment cfDropCheckoutPayment = checkoutManager.getPayment();
        if (cfDropCheckoutPayment == null) {
            AnalyticsUtil.addEvent(
                    UserEvents.cfevent_payment_initiation_error,
                    new HashMap<String, String>() {
                        {
                            put("error_code", "native_checkout_missing");
                            put("error_message", "CFNativeCheckoutPayment object is null");
                        }
                    });
            view.onError(
                    CFUtil.getResponseFromError(
                            CFUtil.getFailedResponse("CFNativeCheckoutPayment is missing.")
                    )
            );
            return;
        }

        // The session is captured before the fetch so it is already set when onConfigReceived
        // shows the options.
        session = cfDropCheckoutPayment.getCfSession();
        checkoutManager.fetchConfigs(cfDropCheckoutPayment, this, this);
    }
}
