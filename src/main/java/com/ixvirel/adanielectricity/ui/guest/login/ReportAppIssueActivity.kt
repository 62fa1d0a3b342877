/*
 * Collects an issue report in a form, checks two of its fields and posts it to the server as a
 * SOAP envelope in which every data field is DES-encrypted. onCreate optionally prefills the form
 * and sets up the checks. sendIssue builds the envelope, shows the loader and enqueues the call;
 * the reply is decrypted and parsed as a JSON array, and only its first object is read. Prefilled
 * values are read from SharedPref with desCryptoMob, while outgoing values are encrypted with
 * desCrypto, so the two ciphers have separate roles here.
 */
package com.ixvirel.adanielectricity.ui.guest.login

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.ReportAppIssueBody
import com.ixvirel.adanielectricity.api.guest.envelopes.ReportAppIssueData
import com.ixvirel.adanielectricity.api.guest.envelopes.ReportAppIssueEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Reports a problem with the app: account, mobile number, email and a description go to the
 * server. Opened from the login screens ("fromLogin") the form starts empty, else it starts with
 * the logged-in consumer's saved values.
 */
class ReportAppIssueActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ViewModelProvider.Factory

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.report_app_issue_activity)
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        // A missing extra counts as false, so the fields stay blank only when the caller passes
        // fromLogin=true.
        if (!intent.getBooleanExtra("fromLogin", false)) {
            findViewById<EditText>(R.id.edt_acc_num).setText(sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca"))
            findViewById<EditText>(R.id.edt_mobile).setText(sharedPref.getDecryptedValue(desCryptoMob, "mobile_num"))
            findViewById<EditText>(R.id.edt_email).setText(sharedPref.getDecryptedValue(desCryptoMob, "email"))
        }
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            val mobile = findViewById<EditText>(R.id.edt_mobile).text.toString()
            // Trimmed, so a description of only spaces counts as empty; the mobile number is not
            // trimmed, so "9876543210 " with a trailing space is 11 characters and fails the
            // length check.
            val description = findViewById<EditText>(R.id.edt_descreiption).text.toString().trim()
            // The mobile number must be exactly ten characters long; an empty field, or a
            // 13-character number with a country code, gets the enter-mobile message and nothing
            // is sent.
            if (mobile.length != 10) {
                AppUtils.showMessage(getString(R.string.plz_enter_mobile_no), this)
            } else if (description.isEmpty()) {
                AppUtils.showMessage(getString(R.string.describe_issue), this)
            } else {
                sendIssue(mobile, description)
            }
        }
    }

    private fun sendIssue(mobile: String, description: String) {
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val data = ReportAppIssueData()
        // The account number and email go out exactly as typed, even when blank, because onCreate
        // checks only the mobile number and the description.
        data.caNumber = desCrypto.encrypt(findViewById<EditText>(R.id.edt_acc_num).text.toString())
        data.mobileNo = desCrypto.encrypt(mobile)
        data.emailId = desCrypto.encrypt(findViewById<EditText>(R.id.edt_email).text.toString())
        data.issueDesc = desCrypto.encrypt(description)
        // The device string joins the manufacturer, the model and the OS release, in the form
        // "MAKER MODEL Android 13", and is encrypted like the other fields.
        data.deviceDetails = desCrypto.encrypt("${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}")
        val envelope = ReportAppIssueEnvelope()
        envelope.header = ReportAppIssueEnvelope.Header().apply { this.headerContent = headerContent }
        envelope.body = ReportAppIssueBody().apply { reportAppIssueData = data }
        // Both callbacks hide the loader first, so every outcome of the call ends it.
        AppUtils.showLoader(this)
        AppUtils.apiClient().reportAppIssue(AppConstants.baseUrl, envelope).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                AppUtils.hideLoader()
                try {
                    // Any exception from cleaning the body, decrypting it, parsing the array,
                    // reading element 0 or the cast lands in the catch and shows the
                    // connection-error message.
                    val obj = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.body().toString())))[0] as JSONObject
                    // The server's MESSAGE is shown whatever the status, but only STATUS "1" also
                    // closes the screen; on any other status the filled form stays open for
                    // another try.
                    AppUtils.showMessage(obj.getString("MESSAGE"), this@ReportAppIssueActivity)
                    if (obj.getString("STATUS") == "1") finish()
                } catch (e: Exception) {
                    AppUtils.showMessage(getString(R.string.conn_error), this@ReportAppIssueActivity)
                }
            }

            // Network and conversion failures show the same connection-error message as an
            // unreadable reply.
            override fun onFailure(call: Call<String>, t: Throwable) {
                AppUtils.hideLoader()
                AppUtils.showMessage(getString(R.string.conn_error), this@ReportAppIssueActivity)
            }
        })
    }

    override fun setLoading(bool: Boolean) {}
}
