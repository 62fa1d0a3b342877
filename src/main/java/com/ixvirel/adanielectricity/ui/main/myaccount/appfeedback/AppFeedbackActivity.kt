/*
 * Collects a star rating and a remark and sends them as an app feedback request through the
 * injected AccountViewModel. sendAppFeedback turns the loader on, builds the envelope with a
 * header password and encrypted account, mobile, remark and rating fields, and posts it. The
 * observer turns the loader off when a reply arrives. Only a reply of type "AppFeedBack" is read:
 * the first element of the decrypted JSON array supplies a MESSAGE that is toasted. STATUS "1"
 * closes the screen; any other status leaves it open so the user can try again.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount.appfeedback

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedBackEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedbackBody
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedbackData
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/** Rates the app (one to five stars, with an optional remark) and sends the rating to the server. */
class AppFeedbackActivity : BaseActivity() {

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

    override fun setLoading(bool: Boolean) {
        // Both the send path and the observer go through here, so showing and hiding the loader
        // happens in one place.
        if (bool) AppUtils.showLoader(this) else AppUtils.hideLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.activity_app_feedback)
        findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_app_feedback)
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            // RatingBar.rating is a float and toInt drops the fraction, so 3.5 stars sends 3 and a
            // bar left at zero sends 0.
            sendAppFeedback(findViewById<RatingBar>(R.id.rating_bar).rating.toInt(),
                findViewById<EditText>(R.id.edt_descreiption).text.toString().trim())
        }
        // Observed with the activity as lifecycle owner, so replies are delivered only while it is
        // active and stop when it is destroyed.
        viewModel.dataState.observe(this, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                setLoading(false)
                if (response.billRequest.type == "AppFeedBack") {
                    val json = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload))).get(0) as JSONObject
                    Toast.makeText(this, json.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                    if (json.getString("STATUS") == "1") finish()
                }
            }
        })
    }

    private fun sendAppFeedback(reason: Int, description: String) {
        setLoading(true)
        val envelope = AppFeedBackEnvelope()
        val mainBody = AppFeedbackBody()
        val requestData = AppFeedbackData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = AppFeedBackEnvelope.Header()
        header.headerContent = headerContent
        requestData.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        // The remark is encrypted even when it is empty, so the field is always filled.
        requestData.description = desCrypto.encrypt(description)
        requestData.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        // The rating goes in the reason field as its decimal string, so 4 is encrypted as "4".
        requestData.reason = desCrypto.encrypt("$reason")
        mainBody.appFeedbackData = requestData
        envelope.header = header
        envelope.body = mainBody
        viewModel.setStateEvent(ProfileRequests.AppFeedbackRequest(envelope))
    }
}
