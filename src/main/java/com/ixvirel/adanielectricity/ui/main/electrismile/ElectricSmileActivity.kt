/*
 * Fetches the account's electric-smile points through AccountViewModel and shows either the count
 * or the server's message. The screen also links to four other screens. onCreate starts observing
 * viewModel.dataState before requestPoints sends the request, so the reply reaches showPoints.
 * requestPoints builds an envelope: the header carries a password made by AppUtils.buildPassword,
 * and the body carries the CA number, mobile number and token read from SharedPref. showPoints
 * cleans and decrypts the reply payload and reads the first object of the JSON array inside it.
 */
package com.ixvirel.adanielectricity.ui.main.electrismile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.account.db.SubCaDao2
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.factory.ProviderFactory
import app.myaccount.directions.AccountViewModel
import app.state.DataState
import com.bumptech.glide.RequestManager
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ElectricSmilePointBody
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ElectricSmilePointData
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ElectricSmilePointEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.GreenFAQActivity
import org.json.JSONArray
import javax.inject.Inject

/** The account's electric smiles (points), with how to earn them, redeeming them, reporting an issue and the green energy FAQ. */
class ElectricSmileActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ProviderFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var viewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_electric_smile)
        findViewById<View>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_text).setText(R.string.bl_electric_smile)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.rl_how_earn).setOnClickListener { startActivity(Intent(this, HowEarnElectricSmilesAcitivity::class.java)) }
        findViewById<View>(R.id.rl_redeem).setOnClickListener { startActivity(Intent(this, RedeemPointsActivity::class.java)) }
        findViewById<View>(R.id.rl_report_issue).setOnClickListener { startActivity(Intent(this, ReportIssueActivity::class.java)) }
        findViewById<View>(R.id.rl_green_faq).setOnClickListener { startActivity(Intent(this, GreenFAQActivity::class.java)) }
        // Registered before requestPoints so that the state produced by that request is observed.
        viewModel.dataState.observe(this, Observer { showPoints(it) })
        requestPoints()
    }

    private fun requestPoints() {
        val content = SoapHeaderContent()
        // The password is computed from the content object it is stored in, so that object has to
        // exist first.
        content.password = AppUtils.buildPassword(content)
        val header = ElectricSmilePointEnvelope.Header()
        header.headerContent = content
        val data = ElectricSmilePointData()
        // All three values are read through SharedPref.getEncrypted with both cipher helpers.
        data.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.mobile = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.token = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = ElectricSmilePointBody()
        body.electricSmilePointData = data
        val envelope = ElectricSmilePointEnvelope()
        envelope.header = header
        envelope.electricSmilePointBody = body
        // Only hands the request to the view model. The result arrives later through dataState,
        // not as a return value.
        viewModel.setStateEvent(ProfileRequests.ElectricSmileRequest(envelope))
    }

    private fun showPoints(dataState: DataState<ApiResponse>?) {
        // Every state first goes to the shared handler. The points are read only when
        // contentIfNotHandled yields raw data.
        onDataStateChange(dataState)
        dataState?.dataState?.rawData?.contentIfNotHandled?.let {
            // The payload is cleaned, decrypted and parsed as a JSON array. A malformed or empty
            // reply throws a JSONException here.
            val reply = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(it.billRequest.payload))).getJSONObject(0)
            // A STATUS of "1" shows POINTS. Any other status, such as "0", shows the server's
            // MESSAGE in the same field.
            findViewById<TextView>(R.id.txt_smile_points).text =
                if (reply.getString("STATUS") == "1") reply.getString("POINTS") else reply.getString("MESSAGE")
        }
    }

    /**
     * Does nothing, so loading states show no indicator on this screen.
     */
    override fun setLoading(bool: Boolean) {
    }
}
