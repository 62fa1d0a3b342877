/*
 * Drives the payment gateway screen through each checkout mode: card, saved card, card EMI, UPI,
 * net banking, wallet, pay later and QR. It then checks which payment object lands in
 * CFCorePaymentGatewayService.payments and what contact log the local UtilityServer records. Tests
 * set the options, EMI plans, saved cards and order outcome through static fields before opening
 * checkout. Those statics outlive a test, so stop() resets each one. Views are reached by polling:
 * idle() sleeps briefly and advances the main looper, and the helpers look in the newest dialog
 * before the activity.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.android.material.textfield.TextInputLayout;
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
        // Port 0 picks a free port, and payments is cleared because it is a static list shared by
        // every test in the JVM.
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        CFCorePaymentGatewayService.payments.clear();
    }

    /** The stand-ins' answers go back to unpaid with no options. */
    @After
    public void stop() {
        server.stop();
        // Resets to empty lists in all three PaymentModes slots and to no EMI options.
        ConfigApi.modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        ConfigApi.emi = new EmiDetails(new ArrayList<>());
        ConfigApi.savedCards.clear();
        // Saved cards are on by default; the UPI test turns them off.
        ConfigApi.savedCardsEnabled = true;
        // The default outcome is an unpaid order, verification ACTIVE and transaction PENDING,
        // which the card test depends on to log a failure.
        CFCorePaymentGatewayService.paid = false;
        PaymentVerificationDAO.answer = OrderStatus.ACTIVE;
        CFPersistence.status = TxnState.PENDING;
    }

    private void openCheckout() {
        // A Pay Now of 1245.50 on account 100000001 with no security deposit; the wallet test
        // checks this amount on its button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayActivity.class)
                .putExtra("amount", "1245.50").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("account_no", "100000001").putExtra("sd_amount", "0").putExtra("bill_amount", "1245.50")
                .putExtra("payment_type", "Pay Now");
        activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        idle();
        // Choosing the Cashfree gateway loads the checkout asynchronously, so the loop waits up to
        // 100 idle rounds for the UPI mode row to appear.
        activity.findViewById(R.id.btn_cashfree).performClick();
        for (int i = 0; i < 100 && activity.findViewById(R.id.rl_upi_payment_mode) == null; i++) idle();
    }

    private void idle() {
        try {
            // The short real sleep lets background threads post their results; idleFor then runs
            // what reached the main looper and moves its clock 100 ms.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Wrapped so that callers need not declare InterruptedException.
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view in the activity or the newest dialog. */
    private View view(int id) {
        // Up to 50 rounds, about one second of real sleep and five seconds of looper time, before
        // failing with the missing id.
        for (int i = 0; i < 50; i++) {
            // A dialog that has been dismissed is skipped, so views from a closed sheet are not
            // returned.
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
        // findViewsWithText matches any view whose text contains the given string, ignoring case,
        // so the first match wins when several labels contain it.
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            idle();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        // get(0) throws if nothing matched within the 50 rounds.
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private Map<String, String> log() throws Exception {
        // The log is looked up under account 000100000001 and polled for up to 100 idle rounds,
        // since it arrives after the payment call.
        List<Map<String, String>> logs = server.state.contactLogs("000100000001");
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            idle();
            logs = server.state.contactLogs("000100000001");
        }
        // Exactly one entry is required, so an outcome logged twice fails the test.
        assertEquals(1, logs.size());
        return logs.get(0);
    }

    @Test
    public void cardPaymentReachesTheCoreAndIsNotCompleted() throws Exception {
        openCheckout();
        type(R.id.tie_card_holder, "Asha Rao");
        // A 10-digit number and month 13 are both invalid, so the button stays disabled and each
        // layout shows its error.
        type(R.id.tie_card_number, "4111 1111 11");
        type(R.id.tie_card_date, "13/24");
        type(R.id.tie_card_cvv, "123");
        view(R.id.tie_card_cvv).requestFocus(); // the fields before it show their errors
        assertFalse(view(R.id.btn_card).isEnabled());
        assertEquals("Enter a valid card number.", ((TextInputLayout) view(R.id.til_card_number)).getError());
        assertEquals("Enter valid date in MM/YY.", ((TextInputLayout) view(R.id.til_card_date)).getError());

        type(R.id.tie_card_number, "4111 1111 1111 1111");
        type(R.id.tie_card_date, "08/29");
        click(R.id.btn_card);

        // The first recorded payment is the card. The typed 4111 1111 1111 1111 arrives without
        // spaces, and 08/29 gives expiry year 29.
        CFCardPayment payment = (CFCardPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals("4111111111111111", payment.card.cardNumber);
        assertEquals("29", payment.card.cardExpiryYear);
        // With the default unpaid order, the attempt is logged as a failure.
        assertTrue(log().get("TEXT_LINE").startsWith("Fail; payment not completed"));
    }

    @Test
    public void savedCardsStandInRowsEachDeletedOnItsOwnAndPaidWithItsCvv() throws Exception {
        List<SavedCardsResponse.SavedCards> cards = Arrays.asList(new SavedCardsResponse.SavedCards("ins1", "XXXX 1111"),
                new SavedCardsResponse.SavedCards("ins2", "XXXX 2222"), new SavedCardsResponse.SavedCards("ins3", "XXXX 3333"));
        // Cards are added before checkout opens so that its config read finds all three.
        ConfigApi.savedCards.addAll(cards);
        openCheckout();
        View decor = activity.getWindow().getDecorView();
        // Waits for the third row, since rows are tagged with their SavedCards objects.
        for (int i = 0; i < 50 && decor.findViewWithTag(cards.get(2)) == null; i++) idle();
        ViewGroup section = (ViewGroup) decor.findViewWithTag(cards.get(0)).getParent();
        assertEquals(4, section.getChildCount()); // the card form, then a row per card, one under another
        for (int i = 1; i < 4; i++) assertTrue(section.getChildAt(i).getTop() >= section.getChildAt(i - 1).getBottom());

        // Delete asks for confirmation; view() finds the confirm button in the newest dialog or in
        // the activity.
        section.findViewWithTag(cards.get(1)).findViewById(R.id.btn_saved_card_delete).performClick();
        click(R.id.btn_delete_confirm);
        // Only the middle card leaves the shared list and the section, and the other two keep
        // their order.
        assertEquals(Arrays.asList(cards.get(0), cards.get(2)), ConfigApi.savedCards);
        assertEquals(3, section.getChildCount());

        View row = section.findViewWithTag(cards.get(2));
        ((TextView) row.findViewById(R.id.tie_saved_card_cvv)).setText("321");
        row.findViewById(R.id.btn_saved_card_pay).performClick();
        idle();
        CFCardPayment payment = (CFCardPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals("ins3", payment.card.instrumentId);
        assertEquals("321", payment.card.cvv);
    }

    @Test
    public void cardEmiPaysWithTheBanksPlanAndCard() throws Exception {
        // Bank code 3021 with name hdfc appears both as a bank option and as the EMI option, and
        // the two are linked by that code.
        ConfigApi.modes = new PaymentModes(new ArrayList<>(Arrays.asList(new PaymentOption(3021, true, "hdfc", "HDFC Bank"))),
                new ArrayList<>(), new ArrayList<>());
        // Two schemes for hdfc. Choosing emi_selected_rb gives the payment tenure 3, from the
        // first one.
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
    public void upiAppsOnTheDevicePayFromTheGridAndTheMoreAppsList() throws Exception {
        // Seven apps that handle ACTION_VIEW on upi: URIs are registered with the shadow package
        // manager, so both the grid and the show-more list have apps to pick.
        for (int i = 1; i <= 7; i++) {
            ComponentName app = new ComponentName("in.upi.app" + i, "in.upi.Pay");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("upi");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        openCheckout();
        click(R.id.rl_upi_payment_mode);
        View card = null;
        // Takes the lowest-numbered app that has a card in the grid; cards are tagged with the
        // package name.
        for (int i = 1; card == null; i++) card = activity.getWindow().getDecorView().findViewWithTag("in.upi.app" + i);
        card.performClick();
        idle();
        click(R.id.btn_upi);
        click(R.id.tv_show_more);
        click(R.id.upi_app);
        click(R.id.btn_pay);

        // The grid payment goes out in INTENT mode with the app's package as upiId; the second one
        // comes from the show-more list.
        CFUPIPayment grid = (CFUPIPayment) CFCorePaymentGatewayService.payments.get(0);
        assertEquals(CFUPI.Mode.INTENT, grid.upi.mode);
        assertEquals(card.getTag(), grid.upi.upiId);
        assertTrue(((CFUPIPayment) CFCorePaymentGatewayService.payments.get(1)).upi.upiId.startsWith("in.upi.app"));
    }

    @Test
    public void verifiedPaymentIsLoggedOnlyOnceTheOrderIsPaid() throws Exception {
        // The core reports paid and verification answers PAID, so the QR payment is logged as
        // PAYMENT_SUCCESS.
        CFCorePaymentGatewayService.paid = true;
        PaymentVerificationDAO.answer = OrderStatus.PAID;
        openCheckout();
        click(R.id.mcv_qr);
        assertTrue(CFCorePaymentGatewayService.payments.get(0) instanceof CFQRCodePayment);
        assertEquals("PAYMENT_SUCCESS", log().get("ACTIVITY"));
    }

    @Test
    public void paidBankIsOfferedForQuickCheckoutAndTheBankSheetIsSortedByName() throws Exception {
        // Two banks are given out of name order, Zeta before HDFC, so the sheet's sorting can be
        // seen.
        ConfigApi.modes = new PaymentModes(new ArrayList<>(Arrays.asList(new PaymentOption(3044, true, "zeta", "Zeta Bank"),
                new PaymentOption(3021, true, "hdfc", "HDFC Bank"))), new ArrayList<>(), new ArrayList<>());
        CFCorePaymentGatewayService.paid = true;
        PaymentVerificationDAO.answer = OrderStatus.PAID;
        // A SUCCESS transaction on record lets the second checkout offer the paid bank for quick
        // checkout.
        CFPersistence.status = TxnState.SUCCESS;
        openCheckout();
        click(R.id.rl_nb_payment_mode);
        clickText("HDFC Bank");
        click(R.id.btn_nb);
        assertEquals("PAYMENT_SUCCESS", log().get("ACTIVITY"));

        // A second checkout in the same test. In all, three net-banking payments are expected: the
        // bank picked by name, the sheet's first entry and the quick checkout, each with HDFC's
        // code 3021.
        openCheckout();
        click(R.id.tv_show_more_nb);
        click(R.id.nb_app); // the banks sorted by name in the bank sheet
        click(R.id.btn_pay);
        // Waits up to 20 rounds for the first child of the modes list to be a TextView, the form
        // the quick checkout button takes.
        for (int i = 0; i < 20 && !(((ViewGroup) view(R.id.ll_payment_modes)).getChildAt(0) instanceof TextView); i++) idle();
        ((ViewGroup) view(R.id.ll_payment_modes)).getChildAt(0).performClick(); // the quick checkout button
        idle();
        assertEquals(3, CFCorePaymentGatewayService.payments.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(3021, ((CFNetBankingPayment) CFCorePaymentGatewayService.payments.get(i)).netBanking.bankCode);
        }
    }

    @Test
    public void walletAndPayLaterPayTheBillsAmountWithThePhoneEntered() throws Exception {
        // Here the second list holds the wallet provider and the third the pay-later provider.
        ConfigApi.modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(Arrays.asList(new PaymentOption(4001, true, "phonepe", "PhonePe"))),
                new ArrayList<>(Arrays.asList(new PaymentOption(7001, true, "simpl", "Simpl"))));
        openCheckout();
        click(R.id.rl_wallet_payment_mode);
        // The button shows the 1245.50 passed as the amount extra, prefixed with the rupee sign.
        assertEquals("₹ 1245.50", ((TextView) view(R.id.btn_wallet)).getText().toString()); // the amount being paid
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
        // Each mode sends the phone typed into its own field, so the two numbers differ.
        assertEquals("9876500000", ((CFPayLaterPayment) CFCorePaymentGatewayService.payments.get(1)).value.phone);
    }

    @Test
    public void reopenedWalletAndPayLaterPayOnlyOnceAProviderIsPickedAgain() throws Exception {
        ConfigApi.modes = new PaymentModes(new ArrayList<>(), new ArrayList<>(Arrays.asList(new PaymentOption(4001, true, "phonepe", "PhonePe"))),
                new ArrayList<>(Arrays.asList(new PaymentOption(7001, true, "simpl", "Simpl"))));
        openCheckout();
        click(R.id.rl_wallet_payment_mode);
        clickText("PhonePe");
        click(R.id.rl_wallet_payment_mode); // closed and opened again: no wallet shows picked
        click(R.id.rl_wallet_payment_mode);
        type(R.id.tie_wallet_phone, "9876543210");
        // With no provider picked, a phone number alone leaves the button disabled.
        assertFalse(view(R.id.btn_wallet).isEnabled());
        click(R.id.rl_paylater_payment_mode);
        clickText("Simpl");
        click(R.id.rl_paylater_payment_mode);
        click(R.id.rl_paylater_payment_mode);
        type(R.id.tie_paylater_phone, "9876500000");
        assertFalse(view(R.id.btn_paylater).isEnabled());
    }

    @Test
    public void upiWithoutTheSaveOptionTakesAUpiIdAndOffersNoSaving() throws Exception {
        // With saved cards off, the UPI form still takes a VPA but hides its save checkbox.
        ConfigApi.savedCardsEnabled = false;
        openCheckout();
        click(R.id.rl_upi_payment_mode);
        assertTrue(view(R.id.til_upi_vpa).isShown());
        assertFalse(view(R.id.cb_upi_save).isShown());
    }
}
