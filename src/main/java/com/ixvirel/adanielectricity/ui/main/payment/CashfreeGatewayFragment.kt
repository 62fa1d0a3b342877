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
import app.checkout.storage.CheckoutStorage
import app.databinding.FragmentCashfreeGatewayBinding
import app.main.core.model.payment.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import app.payment.PaymentGateway
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.api.CFPaymentComponent
import f.g.a.g.d.c.callback.CheckoutCallbackHost
import image.cache.ImageCache
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The payment gateway's checkout for the payment in progress: starts the drop checkout for an
 * order of AppConstants.amount and hands the gateway's answer to PaymentGatewayActivity.
 */
class CashfreeGatewayFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentCashfreeGatewayBinding
    private var orderId = ""

    private val checkoutHost = object : CheckoutCallbackHost() {
        override fun onPaymentFailure(cfErrorResponse: CFErrorResponse, orderId: String?) {
            sendResult("FAILED", cfErrorResponse.message ?: "", orderId)
        }

        override fun onPaymentVerify(orderId: String?) {
            sendResult("SUCCESS", "", orderId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashfreeGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.refreshTxt.setOnClickListener { startCheckout() }
        startCheckout()
    }

    private fun startCheckout() {
        val context = requireContext().applicationContext
        CheckoutStorage.initialize(context)
        if (ImageCache.getInstance() == null) {
            ImageCache.initialize(context, { NetworkUtils.isConnected(context) }, Executors.newSingleThreadExecutor())
        }
        PaymentGateway.initialize(context)
        orderId = "CF" + SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date()) +
                AppConstants.accountNoSession.takeLast(4)
        binding.rlLoading.visibility = View.VISIBLE
        try {
            val session = CFSession.CFSessionBuilder()
                .setEnvironment(CFSession.Environment.PRODUCTION)
                .setOrderId(orderId)
                .setPaymentSessionID(orderId)
                .build()
            val modes = CFPaymentComponent.CFPaymentComponentBuilder()
                .add(CFPaymentComponent.CFPaymentModes.CARD)
                .add(CFPaymentComponent.CFPaymentModes.UPI)
                .add(CFPaymentComponent.CFPaymentModes.NB)
                .add(CFPaymentComponent.CFPaymentModes.WALLET)
                .build()
            val payment = CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                .setSession(session)
                .setCFUIPaymentModes(modes)
                .build()
            CheckoutStorage.getInstance().saveCheckoutPayment(payment)
            PaymentGateway.getInstance().setCheckoutCallback(checkoutHost.checkoutCallback)
            PaymentGateway.getInstance().doPayment(requireActivity(), payment)
        } catch (e: Exception) {
            AppUtils.log("CashfreeGateway", "" + e.message)
            sendResult("FAILED", "" + e.message, orderId)
        }
    }

    /** The gateway's answer goes to the activity's result dialog and contact log. */
    private fun sendResult(status: String, reason: String, order: String?) {
        if (!isAdded) return
        binding.rlLoading.visibility = View.GONE
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        val entry = PaymentLogEntry(
            order ?: orderId, "000" + AppConstants.accountNoSession, status, AppConstants.gatewayTypeC,
            date, reason, AppConstants.paymentTypeSession, AppConstants.amount
        )
        entry.orderId = order ?: orderId
        val payload = JSONObject().put("ORDERID", entry.orderId).put("STATUS", status)
            .put("TXNAMOUNT", entry.amount).put("RESPMSG", reason).toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as PaymentGatewayActivity).updatePayDataToServer(entry, payload, "")
        }
    }
}
