/*
 * Runs an in-app checkout for the payment in progress and reports how it ends to the hosting
 * PaymentGatewayActivity. startCheckout sets up the gateway singletons and creates an order for
 * AppConstants.amount under a time-based id. It saves the checkout payment in CheckoutStorage and
 * starts a SeamlessController. The controller calls back through PaymentUiListener:
 * showPaymentOptions builds one section per mode, then startPayment, onError, onClose or onDismiss
 * follow. Every mode view, saved card, quick button and the card form end in a controller pay
 * call, and every ending goes through sendResult.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.db.MyAccountDao
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.checkout.dialogs.EmiInfoBottomSheetDialog
import app.checkout.dialogs.NetBankingBottomSheetDialog
import app.checkout.dialogs.SavedCardDeleteDialog
import app.checkout.dialogs.UpiAppsDialog
import app.checkout.flow.CheckoutFlow
import app.checkout.flow.CheckoutManager
import app.checkout.storage.CheckoutStorage
import app.databinding.FragmentCashfreeGatewayBinding
import app.emi.ui.EmiDetailAdapter
import app.main.core.model.payment.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import app.payment.PaymentGateway
import app.payment.gateway.ui.checkout.views.components.savedcards.SavedCardActions
import app.payment2.CashFreePayment
import app.payment.ui.PaymentUiListener
import checkout.seamless.SeamlessController
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.api.base.CFPayment
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.core.api.utils.ThreadUtil
import com.cashfree.pg.core.hidden.network.ConfigApi
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.hidden.utils.CFPaymentModes
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.api.CFPaymentComponent
import f.g.a.g.d.c.callback.CheckoutCallbackHost
import image.cache.ImageCache
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject
import payment.mode.ui.EmiContract
import payment.mode.ui.NetBankingPaymentMode
import payment.mode.ui.PayLaterPaymentMode
import payment.mode.ui.UpiModeView
import payment.mode.ui.WalletModeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The payment gateway's checkout for the payment in progress: loads the options of an order of
 * AppConstants.amount (SeamlessController), shows a section per payment mode, pays with the one
 * the user completes and hands the gateway's answer to PaymentGatewayActivity.
 */
class CashfreeGatewayFragment : BaseFragment(), PaymentUiListener {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentCashfreeGatewayBinding
    private lateinit var controller: SeamlessController
    /**
     * Set in startCheckout and used wherever a callback supplies no order id.
     */
    private var orderId = ""
    /**
     * The section made by the last showCardForm; saved card rows are added to it and removed from
     * it, and none are shown before it exists.
     */
    private var cardSection: ViewGroup? = null
    /**
     * Kept from startPayment so onDismiss can hand the method used to startNativeFlow; it stays
     * null if no payment was started.
     */
    private var paymentData: PaymentInitiationData? = null

    /** The methods saved from earlier paid checkouts that this order accepts, shown first. */
    private val quickCheckout = CheckoutFlow.QuickCheckoutCallback { session, _, _ ->
        ThreadUtil.runOnUIThread {
            // The buttons are built inside runOnUIThread, and only while the fragment is still
            // added, since requireContext and modesView need a live fragment.
            if (isAdded) for (option in session.options) {
                val data = PaymentInitiationData(option.mode)
                data.id = option.appId
                data.code = option.code
                data.name = option.name
                data.phoneNo = option.phoneNo
                // Adding each button at index 0 puts the quick options above the mode sections,
                // and in reverse order: with options A then B, B ends up on top.
                modesView().addView(Button(requireContext()).apply {
                    text = option.name
                    setOnClickListener { controller.payWithMode(data) }
                }, 0)
            }
        }
    }

    /**
     * One object listens to every mode view, so UPI apps, wallets, net banking, pay later and EMI
     * all end in controller.payWithMode or payWithEmi.
     */
    private val modeListener = object : UpiModeView.UpiCallback, WalletModeView.WalletCallback,
        NetBankingPaymentMode.NetBankingPaymentListener, PayLaterPaymentMode.PayLaterListener,
        EmiContract.EmiPaymentListener {
        // Two listener interfaces name the same step differently, and both pay with the data they
        // are given.
        override fun startPayment(paymentData: PaymentInitiationData) = controller.payWithMode(paymentData)

        override fun onPaymentInitiated(data: PaymentInitiationData) = controller.payWithMode(data)

        override fun showMoreApps(upiApps: ArrayList<CFUPIApp>, orderDetails: OrderDetails) {
            UpiAppsDialog(requireContext(), upiApps, orderDetails, controller.theme) { controller.payWithMode(it) }.show()
        }

        override fun onOptionsSortRequested(options: List<PaymentOption>, details: OrderDetails) {
            // The sheet is given this same object as its listener, so a choice made there comes
            // back here.
            NetBankingBottomSheetDialog(requireContext(), options, details, controller.theme, this).show()
        }

        override fun onEmiSelected(options: List<PaymentOption>, orderDetails: OrderDetails, emiDetails: EmiDetails) {
            // Shown under TAG in the child fragment manager so onCardSubmit can find it again to
            // dismiss it.
            EmiInfoBottomSheetDialog(options, emiDetails, orderDetails, controller.theme, this)
                .show(childFragmentManager, EmiInfoBottomSheetDialog.TAG)
        }

        // The EMI sheet is looked up by tag and dismissed before the EMI card is paid; when it is
        // already gone the as? cast yields null and nothing is dismissed.
        override fun onCardSubmit(option: EmiContract.EmiCardData) {
            (childFragmentManager.findFragmentByTag(EmiInfoBottomSheetDialog.TAG) as? EmiInfoBottomSheetDialog)?.dismiss()
            controller.payWithEmi(option)
        }

        // These callbacks need no action here.
        override fun onSheetDismissed() {}

        override fun onModeOpened(mode: PaymentMode) {}

        override fun onModeClosed(mode: PaymentMode) {}
    }

    private val checkoutHost = object : CheckoutCallbackHost() {
        // A failure is reported with the gateway's message, or an empty reason when it has none,
        // under the gateway's order id or the stored one.
        override fun onPaymentFailure(cfErrorResponse: CFErrorResponse, orderId: String?) {
            sendResult("FAILED", cfErrorResponse.message ?: "", orderId)
        }

        override fun onPaymentVerify(orderId: String?) {
            // Nothing is reported at this point; the controller is asked to check the order
            // status.
            controller.checkOrderStatus()
        }
    }

    /** Saved cards of the customer: each pays with its CVV or is deleted after the delete sheet. */
    private val savedCardsListener = object : CheckoutManager.SavedCardsListener, SavedCardActions.DeleteListener {
        // The delete dialog last opened, kept so onDeleteRequested can dismiss it.
        private var dialog: SavedCardDeleteDialog? = null

        override fun onSavedCards(savedCards: SavedCardsResponse) {
            // Saved cards that arrive before the card form exists are not shown.
            val section = cardSection ?: return
            for (card in savedCards.savedCards) {
                val row = layoutInflater.inflate(com.ixvirel.adanielectricity.R.layout.cf_item_saved_card, section, false)
                // The card object is the row's tag so onDeleteRequested can find this exact row
                // with findViewWithTag.
                row.tag = card
                row.findViewById<TextView>(com.ixvirel.adanielectricity.R.id.tv_masked_card_number).text = card.instrumentDisplay
                row.findViewById<View>(com.ixvirel.adanielectricity.R.id.btn_saved_card_pay).setOnClickListener {
                    // Each row pays with its own instrument id and the CVV typed into that row.
                    controller.payWithSavedCard(card.instrumentID,
                        row.findViewById<EditText>(com.ixvirel.adanielectricity.R.id.tie_saved_card_cvv).text.toString())
                }
                row.findViewById<View>(com.ixvirel.adanielectricity.R.id.btn_saved_card_delete).setOnClickListener {
                    dialog = SavedCardDeleteDialog(requireContext(), controller.theme, card, this).apply { show() }
                }
                section.addView(row)
            }
        }

        override fun onSavedCardsError(cfErrorResponse: CFErrorResponse?) {}

        override fun onDeleteRequested(savedCard: SavedCardsResponse.SavedCards) {
            dialog?.dismiss()
            // The delete uses the session of the checkout payment saved in startCheckout, and the
            // row is removed right after the call.
            ConfigApi.deleteSavedCard(CheckoutStorage.getInstance().loadCheckoutPayment().cfSession, savedCard.instrumentID)
            cardSection?.let { it.removeView(it.findViewWithTag(savedCard)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashfreeGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { requireActivity().onBackPressed() }
        // Refresh runs the whole setup again with a new controller and a new order id.
        binding.refreshTxt.setOnClickListener { startCheckout() }
        startCheckout()
    }

    private fun startCheckout() {
        val context = requireContext().applicationContext
        // Initialised before anything else because saveCheckoutPayment below and the saved card
        // delete both use this storage.
        CheckoutStorage.initialize(context)
        // The image cache is set up only once per process; later refreshes reuse it.
        if (ImageCache.getInstance() == null) {
            ImageCache.initialize(context, { NetworkUtils.isConnected(context) }, Executors.newSingleThreadExecutor())
        }
        PaymentGateway.initialize(context)
        // The connectivity check is passed as a lambda, so it is evaluated each time the
        // controller calls it, not once here.
        controller = SeamlessController(this) { NetworkUtils.isConnected(context) }
        controller.setSavedCardsListener(savedCardsListener)
        // The id is "CF", fourteen digits of local time down to the second, then the last four
        // characters of the account: an account ending 4321 gives CF, the time digits and 4321.
        orderId = "CF" + SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date()) +
                AppConstants.accountNoSession.takeLast(4)
        binding.rlLoading.visibility = View.VISIBLE
        // Earlier sections and quick buttons are removed so a refresh does not add a second set.
        modesView().removeAllViews()
        try {
            val paymentSessionId = ConfigApi.createOrder(orderId, AppConstants.amount.toDouble())
            val session = CFSession.CFSessionBuilder()
                .setEnvironment(CFSession.Environment.PRODUCTION)
                .setOrderId(orderId)
                .setPaymentSessionID(paymentSessionId)
                .build()
            // The modes offered to the SDK; showPaymentOptions receives the supported list back
            // and builds a section for each one.
            val modes = CFPaymentComponent.CFPaymentComponentBuilder()
                .add(CFPaymentComponent.CFPaymentModes.CARD)
                .add(CFPaymentComponent.CFPaymentModes.UPI)
                .add(CFPaymentComponent.CFPaymentModes.NB)
                .add(CFPaymentComponent.CFPaymentModes.WALLET)
                .add(CFPaymentComponent.CFPaymentModes.PAY_LATER)
                .add(CFPaymentComponent.CFPaymentModes.EMI)
                .build()
            val payment = CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                .setSession(session)
                .setCFUIPaymentModes(modes)
                .setCFNativeCheckoutUITheme(CFTheme.CFThemeBuilder().build())
                .build()
            // Saved here because onDismiss and the saved card delete load it back to get its
            // session.
            CheckoutStorage.getInstance().saveCheckoutPayment(payment)
            // Gateway callbacks go to checkoutHost, which reports failures and asks for
            // verification.
            PaymentGateway.getInstance().setCheckoutCallback(checkoutHost.checkoutCallback)
            controller.startCheckout()
        } catch (e: Exception) {
            // A setup failure is logged and reported as FAILED with the exception message; a null
            // message becomes the text "null" through string concatenation.
            AppUtils.log("CashfreeGateway", "" + e.message)
            sendResult("FAILED", "" + e.message, orderId)
        }
    }

    override fun showPaymentOptions(
        merchantInfo: MerchantInfo, orderDetails: OrderDetails, sdkSupportedPaymentModesList: List<CFPaymentModes>,
        supportedPaymentModesInResponse: PaymentModes, emiDetails: EmiDetails, saveCardToggleStatus: Boolean
    ) {
        // Called by the controller once options are loaded; the loading overlay is hidden before
        // the sections are built.
        binding.rlLoading.visibility = View.GONE
        val theme = controller.theme
        // The installed UPI apps are looked up once and shared by the UPI section and the quick
        // checkout lookup below.
        val upiApps = upiApps()
        for (mode in sdkSupportedPaymentModesList) {
            val section = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            // Each section is attached first and removed again in the else branch, so only modes
            // that get a view keep a section.
            modesView().addView(section)
            when (mode) {
                CFPaymentModes.CARD -> showCardForm(section)
                // The mode views are built onto the section passed in; the created objects are not
                // kept.
                CFPaymentModes.UPI -> UpiModeView(section, orderDetails, saveCardToggleStatus, theme, upiApps, modeListener)
                CFPaymentModes.WALLET -> WalletModeView(section, supportedPaymentModesInResponse.wallet, orderDetails, theme, modeListener)
                CFPaymentModes.NB -> NetBankingPaymentMode(section, supportedPaymentModesInResponse.netBanking, orderDetails, theme, modeListener)
                CFPaymentModes.PAY_LATER -> PayLaterPaymentMode(section, supportedPaymentModesInResponse.payLater, orderDetails, theme, modeListener)
                // the banks whose cards the EMI options name
                CFPaymentModes.EMI -> EmiContract(section, supportedPaymentModesInResponse.netBanking, orderDetails, emiDetails, theme, modeListener)
                else -> modesView().removeView(section)
            }
        }
        // Started after the sections exist, since quickCheckout places its buttons above them at
        // index 0.
        controller.startUpiApps(sdkSupportedPaymentModesList, supportedPaymentModesInResponse, orderDetails, upiApps, quickCheckout)
    }

    /** A new card: holder, number, MM/YY and CVV, paid through the controller. */
    private fun showCardForm(section: ViewGroup) {
        // Remembered so the saved cards listener can add its rows under this form.
        cardSection = section
        // Inflating with the section as root attaches the layout and returns the section itself,
        // so form lookups search the whole section.
        val form = layoutInflater.inflate(com.ixvirel.adanielectricity.R.layout.cf_item_payment_mode_card_emi, section)
        // Reads an EditText's current text by id within the form, at the time it is called.
        fun text(id: Int) = form.findViewById<EditText>(id).text.toString()
        form.findViewById<View>(com.ixvirel.adanielectricity.R.id.ll_card_info_body).visibility = View.VISIBLE
        val pay = form.findViewById<Button>(com.ixvirel.adanielectricity.R.id.btn_card)
        // Applies the controller's theme to the form's card views; the created holder is not kept.
        EmiDetailAdapter.CardHolder(form, controller.theme)
        pay.setText(com.ixvirel.adanielectricity.R.string.cf_pay)
        pay.setOnClickListener {
            // The expiry is split at "/": "08/27" gives month "08" and year "27", and text without
            // a slash becomes the month with an empty year.
            val expiry = text(com.ixvirel.adanielectricity.R.id.tie_card_date).split("/")
            controller.payWithCard(text(com.ixvirel.adanielectricity.R.id.tie_card_holder), text(com.ixvirel.adanielectricity.R.id.tie_card_number).replace(" ", ""),
                expiry[0], expiry.getOrElse(1) { "" }, text(com.ixvirel.adanielectricity.R.id.tie_card_cvv), false)
        }
    }

    /** The UPI apps on the device (those that open upi://pay links). */
    private fun upiApps(): ArrayList<CFUPIApp> {
        val pm = requireContext().packageManager
        // Each package name from getUpiApps is paired with its installed app label, with the third
        // field left empty.
        return CashFreePayment.getInstance().getUpiApps(requireContext()).mapTo(ArrayList()) {
            CFUPIApp(it, pm.getApplicationLabel(pm.getApplicationInfo(it, 0)).toString(), "")
        }
    }

    /**
     * Found again from the binding root on each call instead of being held in a field.
     */
    private fun modesView(): android.widget.LinearLayout = binding.root.findViewById(com.ixvirel.adanielectricity.R.id.ll_payment_modes)

    /**
     * The initiation data is kept before the SDK takes over, so onDismiss can pass it on later.
     */
    override fun startPayment(cfPayment: CFPayment, paymentInitiationData: PaymentInitiationData) {
        binding.rlLoading.visibility = View.VISIBLE
        paymentData = paymentInitiationData
        PaymentGateway.getInstance().doPayment(requireActivity(), cfPayment)
    }

    /**
     * Any checkout error ends as FAILED with the gateway's message or an empty reason.
     */
    override fun onError(cfErrorResponse: CFErrorResponse) = sendResult("FAILED", cfErrorResponse.message ?: "", orderId)

    /**
     * Closing the checkout also ends as FAILED, with the fixed reason "checkout closed".
     */
    override fun onClose() = sendResult("FAILED", "checkout closed", orderId)

    /** The order is paid: the method used is kept for quick checkout. */
    override fun onDismiss() {
        // Passes the saved session's environment with the method used; if no payment was started,
        // nothing is kept.
        paymentData?.let { controller.startNativeFlow(it, CheckoutStorage.getInstance().loadCheckoutPayment().cfSession.cfEnvironment) }
        sendResult("SUCCESS", "", orderId)
    }

    /** The gateway's answer goes to the activity's result dialog and contact log. */
    private fun sendResult(status: String, reason: String, order: String?) {
        // Callbacks can come after the fragment is detached; nothing is reported then, since
        // requireActivity would throw.
        if (!isAdded) return
        binding.rlLoading.visibility = View.GONE
        // Unlike the deposit page's dd-MM-yyyy log date, this one uses year first with a T between
        // date and time.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        val entry = PaymentLogEntry(
            order ?: orderId, "000" + AppConstants.accountNoSession, status, AppConstants.gatewayTypeC,
            date, reason, AppConstants.paymentTypeSession, AppConstants.amount
        )
        // Set again after construction with the same fallback, so a null order id always means the
        // id made in startCheckout.
        entry.orderId = order ?: orderId
        // The payload holds ORDERID, STATUS, TXNAMOUNT and RESPMSG; a failed setup gives, for
        // example, STATUS "FAILED" with the exception message as RESPMSG.
        val payload = JSONObject().put("ORDERID", entry.orderId).put("STATUS", status)
            .put("TXNAMOUNT", entry.amount).put("RESPMSG", reason).toString()
        // Reporting needs API 26 or above and a PaymentGatewayActivity host, and it passes an
        // empty last argument where the deposit page passes its last field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as PaymentGatewayActivity).updatePayDataToServer(entry, payload, "")
        }
    }
}
