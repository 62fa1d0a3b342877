/*
 * Lists the user's accounts as radio buttons and sends e-NACH details for the chosen one through
 * the shared AccountViewModel. The main account is added first from preferences, and sub accounts
 * follow once the DAO returns them on a background thread. The send button maps the chosen button
 * back to an account number, and sendENachDetails builds the encrypted envelope and raises a
 * request event. The observer hides the loader on any reply, but acts only on replies of type
 * "enach": it toasts the message and closes the screen on success.
 */
package com.ixvirel.adanielectricity.ui.main.enach

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.db.SubCaDao2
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
import com.ixvirel.adanielectricity.api.main.envelopes.enach.ENachDetailsBody
import com.ixvirel.adanielectricity.api.main.envelopes.enach.ENachDetailsData
import com.ixvirel.adanielectricity.api.main.envelopes.enach.ENachDetailsEnvelop
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * E-NACH (automatic bill debit): the consumer picks one of the accounts (the main one and the
 * sub accounts kept in sub_ca_accounts) and sends its e-NACH details to the server.
 */
class ENachActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: AccountViewModel

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var providerFactory: ProviderFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * Maps the base class's loading flag to the app-wide loader. It is also called directly around
     * the request and reply.
     */
    override fun setLoading(bool: Boolean) {
        if (bool) AppUtils.showLoader(this) else AppUtils.hideLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.activity_enach)
        findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_enach)
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val accounts = findViewById<RadioGroup>(R.id.rg_accounts)
        // The main account is shown without its leading "000". Because it is added first, it is
        // always child 0 of the group, and the send handler relies on that.
        addAccount(accounts, sharedpref.getDecryptedValue(desCryptoMob, "account_number_ca").removePrefix("000"))
        // The DAO is queried on the IO dispatcher, and the buttons are added back on Main, since
        // views may only be touched there. Sub accounts therefore appear after the main one.
        CoroutineScope(Dispatchers.IO).launch {
            val subAccounts = subCaDao.getAll()
            withContext(Dispatchers.Main) {
                for (sub in subAccounts) addAccount(accounts, sub.accountNo)
            }
        }
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            val selected = findViewById<RadioButton>(accounts.checkedRadioButtonId)
            // Index 0 sends the stored main account with its prefix, because the button text had
            // it stripped. For example, a stored "000123456" is shown as "123456" but "000123456"
            // is sent. Sub accounts are sent exactly as their button text shows them.
            sendENachDetails(if (accounts.indexOfChild(selected) == 0) sharedpref.getDecryptedValue(desCryptoMob, "account_number_ca") else selected.text.toString())
        }
        viewModel.dataState.observe(this, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                setLoading(false)
                // Other requests share this view model, so only replies tagged "enach" are handled
                // here. setLoading(false) above still runs for every reply.
                if (response.billRequest.type == "enach") {
                    // The decrypted payload is a JSON array, and only its first object is read for
                    // MESSAGE and STATUS.
                    val json = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload))).get(0) as JSONObject
                    Toast.makeText(this, json.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                    if (json.getString("STATUS") == "1") finish()
                }
            }
        })
    }

    /**
     * Adds one account as a radio button. A generated id is needed because RadioGroup checks and
     * reports selection by view id.
     */
    private fun addAccount(accounts: RadioGroup, account: String) {
        val button = RadioButton(this)
        button.id = View.generateViewId()
        button.text = account
        accounts.addView(button)
        // Only the first button added gets checked, because a selection exists from then on. So
        // the main account is the default, and a later sub account never steals the selection.
        if (accounts.checkedRadioButtonId == View.NO_ID) accounts.check(button.id)
    }

    /**
     * Shows the loader, which the observer hides when any reply arrives. It then wraps the
     * account, mobile number and token in a SOAP envelope.
     */
    private fun sendENachDetails(account: String) {
        setLoading(true)
        val envelope = ENachDetailsEnvelop()
        val body = ENachDetailsBody()
        val data = ENachDetailsData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = ENachDetailsEnvelop.Header()
        header.headerContent = headerContent
        // The account string is encrypted directly. The mobile number and token are read from
        // preferences through getEncrypted.
        data.caNo = desCrypto.encrypt(account)
        data.mobileNo = sharedpref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.tokenNo = sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.eNachDetailsData = data
        envelope.header = header
        envelope.eNachDetailsBody = body
        viewModel.setStateEvent(ProfileRequests.ENachDetailsRequest(envelope))
    }
}
