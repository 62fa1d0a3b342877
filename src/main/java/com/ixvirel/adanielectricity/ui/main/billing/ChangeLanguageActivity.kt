/*
 * A radio group picks the language code, which is held in each button's tag. The click builds a
 * SOAP envelope with the language and account number DES-encrypted, and the token and mobile
 * number taken from SharedPref through getEncrypted with both ciphers, then posts it through
 * AccountViewModel. The returned LiveData is observed by a DataStateObserver that is given this
 * activity. The activity exposes its dialog, IO scope, DAO, chosen language and account through
 * public getters, and selectedLanguage and progressDialog are set before the request goes out.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import app.account.db.SubCaDao2
import app.account.state.ProfileRequests
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.factory.ProviderFactory
import app.myaccount.directions.AccountViewModel
import com.bumptech.glide.RequestManager
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv.ChangeLanguageBody
import com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv.ChangeLanguageData
import com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv.ChangeLanguageEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * The bill language of the account shown on the bills screen: the chosen language is sent to the
 * server, and DataStateObserver stores it (bill_language) and closes the screen once it is taken.
 */
class ChangeLanguageActivity : BaseActivity() {

    @Inject lateinit var viewModel: AccountViewModel
    @Inject lateinit var subCaDao: SubCaDao2
    @Inject lateinit var providerFactory: ProviderFactory
    @Inject lateinit var requestManager: RequestManager
    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var desCrypto: DesCrypto
    @Inject lateinit var desCryptoMob: DesCryptoMob

    /**
     * Null until the first change request, and replaced by a new dialog on every request.
     */
    private var progressDialog: Dialog? = null
    private var selectedLanguage = ""
    /**
     * Not tied to the activity's lifecycle, so work launched in this scope is not cancelled when
     * the screen closes.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun setLoading(bool: Boolean) {
    }

    fun getProgressDialog(): Dialog? = progressDialog

    fun getCoroutineScope(): CoroutineScope = coroutineScope

    fun getAccountDao(): SubCaDao2 = subCaDao

    fun getSelectedLanguage(): String = selectedLanguage

    /** The account whose bill language changes: the one the bills screen shows. */
    fun getSelectedSubCa(): String = BillingActivity.sessionState.currentAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_language)
        findViewById<Button>(R.id.btn_change_language).setOnClickListener {
            val checked = findViewById<RadioGroup>(R.id.rg_bill_language).checkedRadioButtonId
            // A checkedRadioButtonId of -1 means no button is checked, and the click then does
            // nothing; the value sent is the button's tag, not its visible label.
            if (checked != -1) changeLanguage(findViewById<RadioButton>(checked).tag.toString())
        }
    }

    private fun changeLanguage(language: String) {
        selectedLanguage = language
        progressDialog = ProgressDialog.show(this, null, "Please wait...")
        val envelope = ChangeLanguageEnvelope()
        envelope.header = ChangeLanguageEnvelope.Header()
        envelope.header.headerContent = SoapHeaderContent()
        val data = ChangeLanguageData()
        data.zzlangu = desCrypto.encrypt(language)
        // A "000" prefix is added before encryption, so account "123456789" is sent as the
        // encryption of "000123456789".
        data.zzvkont = desCrypto.encrypt("000" + getSelectedSubCa())
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_number")
        envelope.body = ChangeLanguageBody()
        envelope.body.changeLanguageData = data
        // observe(this) ties delivery to this activity's lifecycle, so no reply reaches the
        // observer after the activity is destroyed.
        viewModel.handleStateEvent(ProfileRequests.ChangeLanguageRequest(envelope)).observe(this, DataStateObserver(this))
    }
}
