/*
 * Loads the gateway page in a WebView for the session account and amount, and checks every
 * finished page for a msg query parameter. When msg appears, its pipe-separated fields become a
 * PaymentLogEntry: status "0300" maps to SUCCESS and anything else to FAILED. The entry goes to
 * PaymentGatewayActivity.updatePayDataToServer with the raw message and its last field. Cancel
 * goes back and refresh reloads the page.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.account.db.MyAccountDao
import app.bottomnav.AppConstants
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.FragmentSafexpayGatewayBinding
import app.main.core.model.payment.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import app.payment.dao.PaymentLogDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The Ingenico gateway's payment page: its return address carries the gateway's pipe-separated
 * answer (msg: status code|message|error message|transaction ref|bank code|gateway id|...), which
 * goes to PaymentGatewayActivity's result dialog and contact log.
 */
class IngenicoGatewayFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentSafexpayGatewayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSafexpayGatewayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelText.setOnClickListener { requireActivity().onBackPressed() }
        binding.refreshText.setOnClickListener { binding.paymentWebView.reload() }
        binding.paymentWebView.settings.javaScriptEnabled = true
        binding.paymentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(v: WebView, url: String) {
                // The loading layout hides on every finished page, including pages that carry no
                // answer.
                binding.loadingLayout.visibility = View.GONE
                // A page without msg ends the callback here, so only the answering page builds an
                // entry.
                val msg = Uri.parse(url).getQueryParameter("msg") ?: return
                val data = msg.split("|")
                // getOrElse gives "" when the answer is too short to hold the reference or the
                // error message. The session account gets its "000" prefix back. For example,
                // "0300|OK||T1" gives transaction T1 with SUCCESS and an empty message. data[0]
                // always exists, because split returns at least one element.
                val entry = PaymentLogEntry(
                    data.getOrElse(3) { "" }, "000" + AppConstants.accountNoSession,
                    if (data[0] == "0300") "SUCCESS" else "FAILED", "INGENICO",
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(Date()),
                    data.getOrElse(2) { "" }, AppConstants.paymentTypeSession, AppConstants.amount
                )
                // The activity is only called on API 26 and above; on older devices the answer
                // goes no further.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (requireActivity() as PaymentGatewayActivity).updatePayDataToServer(entry, msg, data.last())
                }
            }
        }
        // The account and amount come from the AppConstants session values, which must already
        // hold the payment in progress when this view is created.
        binding.paymentWebView.loadUrl(AppConstants.serverUrl() + "ingenico?account=" + AppConstants.accountNoSession + "&amount=" + AppConstants.amount)
    }
}
