/*
 * Loads the deposit payment page from the app server in a WebView and watches every page that
 * finishes loading. When a page address carries a msg query parameter, the value is split on "|"
 * and a PaymentLogEntry is built. Field 14 equal to "0300" marks SUCCESS; fields 2 and 24 fill the
 * positions that CashfreeGatewayFragment gives the order id and reason, and are empty when absent.
 * The account gets a "000" prefix. On API 26 and above, the entry, the raw msg and its last field
 * are passed to the hosting PaymentGatewayActivity.
 */
package com.ixvirel.adanielectricity.ui.main.payment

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
import app.main.core.model.payment.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The voluntary deposit's gateway page: its return address carries the gateway's pipe-separated
 * answer (msg), which goes to PaymentGatewayActivity's result dialog and contact log.
 */
class BillDeskGatewayFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_billdesk_gateway, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = view.findViewById<WebView>(R.id.webview_payment)
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(v: WebView, url: String) {
                view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                // onPageFinished runs for every page in the flow, so a page without msg only hides
                // the progress bar and returns.
                val msg = android.net.Uri.parse(url).getQueryParameter("msg") ?: return
                val data = msg.split("|")
                // getOrNull and getOrElse keep a short answer from throwing: a msg with fewer than
                // fifteen fields is logged as FAILED, with empty order and reason fields.
                val success = data.getOrNull(14) == "0300"
                val entry = PaymentLogEntry(
                    data.getOrElse(2) { "" }, "000" + AppConstants.accountNoSession,
                    if (success) "SUCCESS" else "FAILED", "BILLDESK",
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(Date()),
                    data.getOrElse(24) { "" }, AppConstants.paymentTypeSession, AppConstants.amount
                )
                // Reporting needs API 26 or above and a host that is PaymentGatewayActivity; below
                // API 26 the result is not passed on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (requireActivity() as PaymentGatewayActivity).updatePayDataToServer(entry, msg, data.last())
                }
            }
        }
        // The page is requested from the server's billdesk path with vdsId and amount appended as
        // query values.
        web.loadUrl(AppConstants.serverUrl() + "billdesk?vds=" + AppConstants.vdsId + "&amount=" + AppConstants.amount)
    }
}
