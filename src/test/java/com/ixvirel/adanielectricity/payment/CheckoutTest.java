package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.emicard.CFEMICardPayment;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.network.ConfigApi;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.UtilityServer;

/** The gateway's checkout (CashfreeGatewayFragment from the gateway choice): each mode reaches the stand-in core. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private UtilityServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        ConfigApi.modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        ConfigApi.emi = new EmiDetails(new ArrayList<>());
        ConfigApi.savedCards.clear();
        CFCorePaymentGatewayService.payments.clear();
        CFCorePaymentGatewayService.paid = false;
        PaymentVerificationDAO.answer = OrderStatus.ACTIVE;
        CFPersistence.status = TxnState.PENDING;
    }

    @After
    public void stop() {
        server.stop();
    }

    private void openCheckout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayActivity.class)
                .putExtra("amount", "1245.50").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("account_no", "100000001").putExtra("sd_amount", "0").putExtra("bill_amount", "1245.50")
                .putExtra("payment_type", "Pay Now");
        activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        idle();
        activity.findViewById(R.id.btn_cashfree).performClick();
        for (int i = 0; i < 100 && activity.findViewById(R.id.rl_upi_payment_mode) == null; i++) idle();
    }

    private void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view in the activity or the newest dialog. */
    private View view(int id) {
        for (int i = 0; i < 50; i++) {
            View v = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog().findViewById(id) : null;
            if (v == null) v = activity.findViewById(id);
            if (v != null) return v;
            idle();
        }
        throw new AssertionError("no view " + id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
    }

    /** Clicks the clickable view around the first text in the checkout that reads so. */
    private void clickText(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            idle();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private Map<String, String> log() throws Exception {
        List<Map<String, String>> logs = server.state.contactLogs("000100000001");
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            idle();
            logs = server.state.contactLogs("000100000001");
        }
        assertEquals(1, logs.size());
        return logs.get(0);
    }

    @Test
    public void cardPaymentReachesTheCoreAndIsNotCompleted() throws Exception {
        openCheckout();
        type(R.id.tie_card_holder, "Asha Rao");
        type(R.id.tie_card_number, "4111 1111 1111 1111");
        type(R.id.tie_card_date, "08/29");
        type(R.id.tie_card_cvv, "123");
        click(R.id.btn_card);

        CFCardPayment payment = (CFCardPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals("4111111111111111", payment.card.cardNumber);
        assertEquals("29", payment.card.cardExpiryYear);
        assertTrue(log().get("TEXT_LINE").startsWith("Fail; payment not completed"));
    }

    @Test
    public void savedCardIsDeletedAndAnotherPaysWithItsCvv() throws Exception {
        ConfigApi.savedCards.addAll(Arrays.asList(new SavedCardsResponse.SavedCards("ins1", "XXXX 1111"),
                new SavedCardsResponse.SavedCards("ins2", "XXXX 2222")));
        openCheckout();
        clickText(activity.getString(R.string.cf_delete));
        click(R.id.btn_delete_confirm);
        assertEquals(1, ConfigApi.savedCards.size());
        assertEquals("ins2", ConfigApi.savedCards.get(0).getInstrumentID());

        type(R.id.tie_saved_card_cvv, "321");
        click(R.id.btn_saved_card_pay);
        CFCardPayment payment = (CFCardPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals("ins2", payment.card.instrumentId);
        assertEquals("321", payment.card.cvv);
    }

    @Test
    public void cardEmiPaysWithTheBanksPlanAndCard() throws Exception {
        ConfigApi.modes = new PaymentModes(new ArrayList<>(Arrays.asList(new PaymentOption(3021, true, "hdfc", "HDFC Bank"))),
                new ArrayList<>(), new ArrayList<>());
        ConfigApi.emi = new EmiDetails(Arrays.asList(new EmiOption(3021, "hdfc",
                Arrays.asList(new Scheme(420.5, 3, 13, 1261.5), new Scheme(215, 6, 13, 1290)))));
        openCheckout();
        click(R.id.rl_emi_payment_mode);
        click(R.id.rl_emi_bank_info);
        click(R.id.emi_selected_rb);
        type(R.id.tie_card_holder, "Asha Rao");
        type(R.id.tie_card_number, "4111111111111111");
        type(R.id.tie_card_date, "08/29");
        type(R.id.tie_card_cvv, "123");
        click(R.id.btn_card);

        CFEMICardPayment payment = (CFEMICardPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals(3, payment.card.emiTenure);
        assertEquals("hdfc", payment.card.bankName);
        assertEquals("4111111111111111", payment.card.cardNumber);
    }

    @Test
    public void upiAppOnTheDeviceAndQrPay() throws Exception {
        ComponentName app = new ComponentName("in.upi.app", "in.upi.app.Pay");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        openCheckout();
        click(R.id.rl_upi_payment_mode);
        activity.getWindow().getDecorView().findViewWithTag("in.upi.app").performClick();
        idle();
        click(R.id.btn_upi);

        CFUPIPayment payment = (CFUPIPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals(CFUPI.Mode.INTENT, payment.upi.mode);
        assertEquals("in.upi.app", payment.upi.upiId);
    }

    @Test
    public void verifiedPaymentIsLoggedOnlyOnceTheOrderIsPaid() throws Exception {
        CFCorePaymentGatewayService.paid = true;
        PaymentVerificationDAO.answer = OrderStatus.PAID;
        openCheckout();
        click(R.id.mcv_qr);
        assertTrue(CFCorePaymentGatewayService.payments.get(0) instanceof CFQRCodePayment);
        assertEquals("PAYMENT_SUCCESS", log().get("ACTIVITY"));
    }

    @Test
    public void paidNetBankingIsOfferedAgainForQuickCheckout() throws Exception {
        ConfigApi.modes = new PaymentModes(new ArrayList<>(Arrays.asList(new PaymentOption(3021, true, "hdfc", "HDFC Bank"))),
                new ArrayList<>(), new ArrayList<>());
        CFCorePaymentGatewayService.paid = true;
        PaymentVerificationDAO.answer = OrderStatus.PAID;
        CFPersistence.status = TxnState.SUCCESS;
        openCheckout();
        click(R.id.rl_nb_payment_mode);
        clickText("HDFC Bank");
        click(R.id.btn_nb);
        assertEquals("PAYMENT_SUCCESS", log().get("ACTIVITY"));

        openCheckout();
        for (int i = 0; i < 20 && !(((ViewGroup) view(R.id.ll_payment_modes)).getChildAt(0) instanceof TextView); i++) idle();
        ((ViewGroup) view(R.id.ll_payment_modes)).getChildAt(0).performClick(); // the quick checkout button
        idle();
        assertEquals(2, CFCorePaymentGatewayService.payments.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(3021, ((CFNetBankingPayment) CFCorePaymentGatewayService.payments.get(i)).netBanking.bankCode);
        }
    }

    @Test
    public void walletAndPayLaterPayWithThePhoneEntered() throws Exception {
        ConfigApi.modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(Arrays.asList(new PaymentOption(4001, true, "phonepe", "PhonePe"))),
                new ArrayList<>(Arrays.asList(new PaymentOption(7001, true, "simpl", "Simpl"))));
        openCheckout();
        click(R.id.rl_wallet_payment_mode);
        clickText("PhonePe");
        type(R.id.tie_wallet_phone, "9876543210");
        click(R.id.btn_wallet);
        click(R.id.rl_paylater_payment_mode);
        clickText("Simpl");
        type(R.id.tie_paylater_phone, "9876500000");
        click(R.id.btn_paylater);

        CFWalletPayment wallet = (CFWalletPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals("phonepe", wallet.value.provider);
        assertEquals("9876543210", wallet.value.phone);
        assertEquals("9876500000", ((CFPayLaterPayment) CFCorePaymentGatewayService.payments.get(1)).value.phone);
    }
}
