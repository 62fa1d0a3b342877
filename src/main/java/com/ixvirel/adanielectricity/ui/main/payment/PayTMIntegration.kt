/*
 * Starts a Paytm transaction for the session amount under a generated order id as soon as the
 * progress view exists. Every outcome is funnelled into sendResult. A real answer arrives either
 * as a Bundle through the SDK callback or as JSON in a "PAYTMREC" broadcast. Every error path
 * builds a TXN_FAILURE JSON in the same shape instead. sendResult turns the JSON into a
 * PaymentLogEntry and hands it to PaymentGatewayActivity, along with the raw JSON and the
 * checksum. The receiver lives from onViewCreated until onDestroyView.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.db.MyAccountDao
import app.bottomnav.AppConstants
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.main.core.model.payment.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Pays the payment in progress through Paytm: its answer comes to the callback, or through
 * PaymentGatewayActivity's "PAYTMREC" relay of the Paytm app's result, and goes to the activity's
 * result dialog and contact log.
 */
class PayTMIntegration : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Holds the started transaction's id so that failure answers built here, and answers that lack
     * ORDERID, carry the same id. It is empty until onViewCreated.
     */
    private var orderId = ""

    /**
     * Reads the "paytm" extra as a JSON string. A broadcast without that extra is ignored, and
     * text that is not JSON makes the JSONObject constructor throw.
     */
    private val paytmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("paytm")?.let { sendResult(JSONObject(it)) }
        }
    }

    /**
     * Every callback ends in sendResult. All the error variants collapse into one failed answer
     * that carries the SDK's message, or a fixed text when the SDK gives none.
     */
    private val callback = object : PaytmPaymentTransactionCallback {
        override fun onTransactionResponse(response: Bundle) {
            val json = JSONObject()
            // Each bundle key is copied under its own name, so sendResult finds TXNID, ORDERID,
            // STATUS and the rest as the SDK named them.
            for (key in response.keySet()) json.put(key, response.getString(key))
            sendResult(json)
        }

        override fun networkNotAvailable() = notPaid("Network not available")

        override fun onErrorProceed(message: String) = notPaid(message)

        override fun clientAuthenticationFailed(message: String) = notPaid(message)

        override fun someUIErrorOccurred(message: String) = notPaid(message)

        override fun onErrorLoadingWebPage(code: Int, message: String, url: String) = notPaid(message)

        override fun onBackPressedCancelTransaction() = notPaid("Transaction cancelled")

        override fun onTransactionCancel(message: String, response: Bundle?) = notPaid(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.progress_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the receiver is registered as not exported, so only this app's own
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(paytmReceiver, IntentFilter("PAYTMREC"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Only a broadcaster holding this app's own signature permission reaches the receiver.
            requireContext().registerReceiver(paytmReceiver, IntentFilter("PAYTMREC"), requireContext().packageName + ".PAYTMREC", null)
        }
        // The id is "PTM", then the time to the second, then the account's last four characters;
        // an account ending 4321 gives "PTM", 14 digits and "4321". Two starts in the same second
        // for the same account produce the same id.
        orderId = "PTM" + SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date()) +
                AppConstants.accountNoSession.takeLast(4)
        val order = PaytmOrder(orderId, "", "", AppConstants.amount, "")
        TransactionManager(order, callback).startTransaction(requireActivity(), 12345)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so the receiver does not outlive the view.
        requireContext().unregisterReceiver(paytmReceiver)
        super.onDestroyView()
    }

    private fun notPaid(message: String) {
        // Uses the keys of a real response, so a failure is logged through the same path as an
        // answer.
        sendResult(JSONObject().put("ORDERID", orderId).put("STATUS", "TXN_FAILURE").put("RESPMSG", message))
    }

    private fun sendResult(response: JSONObject) {
        // An answer that arrives after the fragment has left its activity is dropped, because
        // requireActivity would throw.
        if (!isAdded) return
        // When TXNID is missing or empty, the order id is used as the transaction id; when ORDERID
        // is also missing, the generated one is used.
        val txnId = response.optString("TXNID").ifEmpty { response.optString("ORDERID", orderId) }
        // A missing TXNDATE falls back to the current time, formatted as yyyy-MM-dd HH:mm:ss.S.
        val date = response.optString("TXNDATE").ifEmpty {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH).format(Date())
        }
        val entry = PaymentLogEntry(
            txnId, "000" + AppConstants.accountNoSession, response.optString("STATUS"), "PAYTM", date,
            response.optString("RESPMSG"), AppConstants.paymentTypeSession, AppConstants.amount
        )
        entry.orderId = response.optString("ORDERID", orderId)
        // Forwarding happens only on API 26 and above; the raw JSON and its CHECKSUMHASH, or "" if
        // there is none, go along with the entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as PaymentGatewayActivity)
                .updatePayDataToServer(entry, response.toString(), response.optString("CHECKSUMHASH"))
        }
    }
}
