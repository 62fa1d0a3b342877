/*
 * Collects an issue type and description and sends them to the server as an encrypted SOAP
 * envelope through the shared AccountViewModel, then shows the server's answer. The submit button
 * checks the description, and sendIssue builds the header, data and body and posts a
 * ReportIssueRequest. The reply comes back through the dataState observer registered in onCreate.
 * The observer decrypts the payload, toasts its MESSAGE, and closes the screen when STATUS is "1".
 */
package com.ixvirel.adanielectricity.ui.main.electrismile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.factory.ProviderFactory
import app.myaccount.directions.AccountViewModel
import com.bumptech.glide.RequestManager
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ReportIssueBody
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ReportIssueData
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ReportIssueEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import org.json.JSONArray
import javax.inject.Inject

/** Reports an issue with electric smiles: its type and description go to the server with the account. */
class ReportIssueActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: AccountViewModel

    @Inject
    lateinit var providerFactory: ProviderFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_issue)
        findViewById<View>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_text).setText(R.string.es_report_issue)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        // Each dataState emission first goes to the base handling in onDataStateChange.
        // contentIfNotHandled then lets a reply be acted on only once, so a redelivered state does
        // not toast again.
        viewModel.dataState.observe(this, Observer { dataState ->
            onDataStateChange(dataState)
            dataState?.dataState?.rawData?.contentIfNotHandled?.let {
                // The payload is cleaned, decrypted with desCrypto and parsed as a JSON array.
                // Only its first object is read, for the MESSAGE and STATUS keys.
                val reply = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(it.billRequest.payload))).getJSONObject(0)
                Toast.makeText(this, reply.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                // Only STATUS "1" closes the screen. Any other status leaves the form filled so
                // the user can retry after reading the message.
                if (reply.getString("STATUS") == "1") finish()
            }
        })
        findViewById<View>(R.id.btn_submit_issue).setOnClickListener {
            val description = findViewById<EditText>(R.id.edt_issue_desc)
            // isNullOrBlank rejects an empty description or one of spaces only. In that case the
            // error is shown on the field and nothing is sent.
            if (description.text.isNullOrBlank()) {
                description.error = getString(R.string.es_enter_issue)
            } else {
                // The issue type is the text of the spinner's current item, so the chosen label
                // itself goes to the server.
                sendIssue(findViewById<Spinner>(R.id.spn_issue_type).selectedItem.toString(), description.text.toString())
            }
        }
    }

    /**
     * Builds the request bottom-up: header content with its password, then the data fields, then
     * the body, then the envelope that wraps both.
     */
    private fun sendIssue(type: String, description: String) {
        val content = SoapHeaderContent()
        // The password is built from the content object after it is created, so it is derived from
        // that same header instance.
        content.password = AppUtils.buildPassword(content)
        val header = ReportIssueEnvelope.Header()
        header.headerContent = content
        val data = ReportIssueData()
        // The account, mobile number and e-mail come from stored preferences through getEncrypted,
        // which is given both cipher objects. The user's type and description are encrypted
        // directly with desCrypto.
        data.caNumbers = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.mobileNu = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.emailIds = sharedPref.getEncrypted(desCryptoMob, desCrypto, "email")
        data.issueType = desCrypto.encrypt(type)
        data.issueDesc = desCrypto.encrypt(description)
        val body = ReportIssueBody()
        body.electricSmileData = data
        val envelope = ReportIssueEnvelope()
        envelope.header = header
        envelope.body = body
        // Only queues the request. The result arrives in the dataState observer set up in
        // onCreate.
        viewModel.setStateEvent(ProfileRequests.ReportIssueRequest(envelope))
    }

    override fun setLoading(bool: Boolean) {
    }
}
