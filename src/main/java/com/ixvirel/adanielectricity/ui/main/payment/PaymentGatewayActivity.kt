/*
 * Runs one payment from start to finish. onCreate copies the amount, account and type from the
 * launching intent into AppConstants and shared preferences. It then shows BillDeskGatewayFragment
 * for a VDS transaction, or PaymentSelectionFrag otherwise. When a gateway finishes,
 * updatePayDataToServer shows a result dialog and a progress dialog, and one second later sends an
 * encrypted contact-log SOAP envelope through AccountViewModel. The observer from
 * subscribeViewModel decrypts the answer for handleContactLogResponse, which may mark the result
 * as pending and then send a VDS registration built from AppConstants.paymentData. Much state is
 * shared through AppConstants fields, so the order in which they are set and cleared decides later
 * behaviour.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedBackEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedbackBody
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedbackData
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsBody
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsData
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.vds.VDSRegBody
import com.ixvirel.adanielectricity.api.main.envelopes.vds.VDSRegData
import com.ixvirel.adanielectricity.api.main.envelopes.vds.VDSRegEnvelope
import com.ixvirel.adanielectricity.pdfgenerator.MainActivity
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.factory.ProviderFactory
import app.main.core.model.payment.PaymentLogEntry
import app.di.main.MainActivityComponent
import app.myaccount.directions.AccountViewModel
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import f.k.a.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Also serves as the MainActivityComponent for its fragments, returning the injected
 * ProviderFactory from getProviderFactory.
 */
class PaymentGatewayActivity : BaseActivity(), MainActivityComponent {

    /**
     * The JVM getter is renamed because the generated getProviderFactory would otherwise clash
     * with the interface method of the same name overridden below.
     */
    @Inject
    @get:JvmName("providerFactoryField")
    lateinit var providerFactory: ProviderFactory
    /**
     * Created in onCreate; every server request goes out through its setStateEvent and every
     * answer comes back through dataState.
     */
    lateinit var viewModel: AccountViewModel
    /**
     * Timeout coroutine started by showProgressBar. cancelProgress cancels it inside a try, which
     * also covers the case where no progress dialog was ever shown and this is still unassigned.
     */
    private lateinit var job: Job
    @Inject
    lateinit var sharedPref: SharedPref
    @Inject
    lateinit var desCrypto: DesCrypto
    @Inject
    lateinit var desCryptoMob: DesCryptoMob
    /**
     * These three views belong to the result dialog and are assigned only in showPaymentResult, so
     * handleContactLogResponse can change them only after that dialog was built.
     */
    lateinit var txtPaymentResponse: TextView
    lateinit var headText: TextView
    lateinit var ivStatus: ImageView
    /**
     * Replaced in onCreate and handed by addFragment to the fragment as its arguments.
     */
    var bundle: Bundle = Bundle()
    private lateinit var dependencyProvider: MainActivityComponent
    /**
     * Progress dialog from showProgressBar; while an instance is showing, no second one is
     * created.
     */
    var dialog: Dialog? = null
    private var isAdvancePay: String = ""
    private var accountNo: String = ""
    private var paymentType: String = ""
    private var sdAmount: String = ""
    private var dueDate: String = ""
    /**
     * Filled from the payment log just before the contact-log request goes out. When the answer
     * arrives it is copied into AppConstants.vdsId and reused as the registration transaction id.
     */
    var vdsTransId: String = ""
    private var txnId: String = ""
    /**
     * Every extras lookup uses !!, so starting without extras throws. A missing key yields the
     * text "null", because toString is called on a null String. AppConstants.transactionRef, set
     * before this activity starts, picks the fragment; the session fields set here are read later
     * by the fragments and by sendContactLogDetails.
     */
    @RequiresApi(Build.VERSION_CODES.O)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyWindowStyle(window)
        setContentView(R.layout.activity_payment_gateways)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        try {
            dependencyProvider = this
            viewModel =
                ViewModelProvider(this, getProviderFactory()).get(AccountViewModel::class.java)
        } catch (e: ClassCastException) {
        }
        bundle = Bundle()
        AppConstants.amount = intent.extras!!.getString("amount").toString()
        dueDate = intent.extras!!.getString("due_date").toString()
        isAdvancePay = intent.extras!!.getString("is_advance_pay").toString()
        accountNo = intent.extras!!.getString("account_no").toString()
        sdAmount = intent.extras!!.getString("sd_amount").toString()
        AppConstants.billAmount = intent.extras!!.getString("bill_amount").toString()

        AppConstants.accountNoSession = accountNo
        // Stored encrypted with desCryptoMob under "vds_account" for other screens to read back.
        sharedPref.saveEncrypted(desCryptoMob, "vds_account",accountNo)


        // A missing "vds" extra clears the value, so an id from an earlier payment does not carry
        // over.
        if(intent.hasExtra("vds"))
            AppConstants.vdsId  = intent.extras!!.getString("vds").toString()
        else
            AppConstants.vdsId = ""

        // A quick payment whose "auth" preference is not "yes" marks "reset_quick". Without the
        // extra, the quick-pay data is emptied.
        if (intent.hasExtra("quickpay")) {
            if (sharedPref.getString("auth", "") != "yes") {
                sharedPref.putString("reset_quick","yes")
            }
            AppConstants.quickPayData = intent.extras!!.getString("quickpay").toString()
        }else
            AppConstants.quickPayData = ""

        val fragment:  BaseFragment
        // Cleared here and set again only on the VDS branch, so only that branch leaves a gateway
        // key set.
        AppConstants.gatewayKey = ""

        // Read before the branch, but copied into the session only on the non-VDS path.
        paymentType = intent.extras!!.getString("payment_type").toString()
        if (AppConstants.transactionRef == "VDS") {
            AppConstants.gatewayKey = "billdesk"
            AppConstants.paymentTypeSession = "Billing"
            fragment = BillDeskGatewayFragment()
        }else{
            val paytmFRA = sharedPref.getDecryptedValue(desCryptoMob, "preferred_payment_gateway")

            AppConstants.accountNoSession = accountNo
            AppConstants.dueDateSession = dueDate
            AppConstants.paymentTypeSession = paymentType
            // "Pay Now" also sets the pay-now category to "Billing"; other types leave its earlier
            // value.
            if(paymentType== "Pay Now")
                AppConstants.payNowCategory = "Billing"

            AppUtils.log("BILLDESK_PAY_TYPE", "${AppConstants.payTypes} ")
            // The when has only an else branch, so PaymentSelectionFrag is created whatever the
            // stored preferred-gateway value is.
            when (paytmFRA) {
                else -> {
                    fragment = PaymentSelectionFrag.create(
                        AppConstants.requestId,
                        dueDate,
                        isAdvancePay,
                        accountNo,
                        sdAmount,
                        paymentType
                    )
                }
            }
        }
        addFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to Firebase Analytics each time it returns to the foreground.
        firebaseAnalytics.setCurrentScreen(this, "Payment Gateway", this.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // a deposit (VDS) payment ends with its screen: the next payment is a bill's again
        AppConstants.transactionRef = ""
        // Also clears the semicolon-separated data that handleContactLogResponse splits, so a
        // later instance finds no ";" and skips registration.
        AppConstants.paymentData = ""
    }

    override fun onBackPressed() {
        // An empty exitPaymentRef allows normal back navigation. Any other value asks for
        // confirmation first, and Yes leads to goHome instead.
        if(AppConstants.exitPaymentRef=="" ) {
            super.onBackPressed()
        }
        else{
            showExitDialog()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs when the result is OK, or whenever the request code is 12345 whatever the result.
        // It rebroadcasts the "response" extra as a broadcast limited to this package by
        // setPackage. A null data intent throws at !!, and the catch skips the broadcast.
        if (resultCode == Activity.RESULT_OK || requestCode == 12345) {
            try {
                val intent = Intent("PAYTMREC")
                intent.setPackage(packageName)
                intent.putExtra("paytm", data!!.getStringExtra("response"))
                sendBroadcast(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button takes the same route as the back key, including the exit
            // confirmation.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getProviderFactory(): ProviderFactory {
        return providerFactory
    }

    override fun getRequestManager(): RequestManager {
        TODO("not implemented")
    }

    override fun setLoading(bool: Boolean) {

    }

    /**
     * Call order matters. The observer is attached first, so the answer is not missed.
     * showPaymentResult then assigns the dialog views that handleContactLogResponse later edits,
     * and the progress dialog goes on top. The request waits one second on the main-thread scope,
     * and vdsTransId is filled just before it is built. Each call registers one more observer on
     * dataState.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updatePayDataToServer(
        appPaymentLog: PaymentLogEntry,
        payload: String,
        checksum: String
    ) {
        subscribeViewModel()
        showPaymentResult(appPaymentLog, payload)
        showProgressBar(this)

        activityScope.launch {
            delay(1000)
            vdsTransId = appPaymentLog.transactionId
            sendContactLogDetails(appPaymentLog, payload, checksum)
        }
    }

    /**
     * Builds the contact-log request in two passes: fields are filled in plain form and logged,
     * then most are replaced by their desCrypto-encrypted form and logged again. A null log
     * returns before anything is built. The gateway string picks typeOne and the pattern that
     * turns the log date into formattedDate as yyyyMMddHHmmss. A date that fails to parse leaves
     * formattedDate unchanged; unknown gateways get the typeOneIngenico value and no
     * formattedDate.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun sendContactLogDetails(
        appPaymentLog: PaymentLogEntry?,
        data: String,
        checkSum: String
    ) {

        if (appPaymentLog == null) return
        val envelop = GetContactLogDetailsEnvelop()
        val mainBody = GetContactLogDetailsBody()
        val requestData = GetContactLogDetailsData()
        val headerContent = SoapHeaderContent()
        headerContent.password =
            AppUtils.buildPassword(headerContent)
        val header = GetContactLogDetailsEnvelop.Header()
        header.headerContent = headerContent
        requestData.partner = ""
        requestData.vkont = appPaymentLog.accountNo
        requestData.cless = AppConstants.cless
        // Starts as the payment activity and becomes activitySuccess only when status matches
        // "TXN_SUCCESS" or "success" in any letter case.
        requestData.activity = AppConstants.activityPayment
        if (appPaymentLog.status.equals("TXN_SUCCESS", ignoreCase = true) ||
            appPaymentLog.status.equals("success", ignoreCase = true)
        ) {
            requestData.activity = AppConstants.activitySuccess
        }
        if (appPaymentLog.gateway.equals("PAYTM", ignoreCase = true)) {
            requestData.typeOne = AppConstants.typeOnePaytm
            try {
                val df = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.ENGLISH)
                val cal = Calendar.getInstance()
                cal.time = df.parse(appPaymentLog.date)
                val formattedDate =
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(cal.timeInMillis))
                appPaymentLog.formattedDate = "" + formattedDate
            } catch (e: Exception) {
            }
        } else if (appPaymentLog.gateway.equals("BILLDESK", ignoreCase = true)) {

            // The choice between the two typeOne values rests on AppUtils.isVds applied to the
            // account number read in onCreate, not on the log's own account.
            requestData.typeOne = if (AppUtils.isVds(accountNo)) {
                AppConstants.typeOneBillDeskVds
            }else{
                AppConstants.typeOneBillDesk
            }
            try {
                val df = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH)
                val cal = Calendar.getInstance()
                cal.time = df.parse(appPaymentLog.date)
                val formattedDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
                    .format(Date(cal.timeInMillis))
                appPaymentLog.formattedDate = "" + formattedDate
            } catch (e: Exception) {
            }
        } else if (appPaymentLog.gateway.equals("INGENICO", ignoreCase = true)) {
            requestData.typeOne = AppConstants.typeOneIngenico
            AppUtils.log("contactlogreq", appPaymentLog.date.toString())
            try {
                val df = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH)
                val cal = Calendar.getInstance()
                cal.time = df.parse(appPaymentLog.date)
                // This output formatter uses the default locale, unlike the other branches.
                val formattedDate = SimpleDateFormat("yyyyMMddHHmmss").format(Date(cal.timeInMillis))
                appPaymentLog.formattedDate = "" + formattedDate
            } catch (e: Exception) {
            }
        } else if (appPaymentLog.gateway.equals(AppConstants.gatewayTypeA, ignoreCase = true)) {
            requestData.typeOne = AppConstants.typeOneGatewayA
            try {
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val cal = Calendar.getInstance()
                cal.time = df.parse(appPaymentLog.date)
                val formattedDate =
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(cal.timeInMillis))
                appPaymentLog.formattedDate = "" + formattedDate
            } catch (e: Exception) {
            }
        } else if (appPaymentLog.gateway.equals(AppConstants.gatewayTypeC, ignoreCase = true)) {
            requestData.typeOne = AppConstants.typeOneGatewayC
            try {
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                val cal = Calendar.getInstance()
                cal.time = df.parse(appPaymentLog.date)
                val formattedDate =
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(cal.timeInMillis))
                appPaymentLog.formattedDate = "" + formattedDate
            } catch (e: Exception) {
            }
        } else {
            requestData.typeOne = AppConstants.typeOneIngenico
        }
        // Success example: amount "500" and transaction id "T1" give "Rs. 500 ,paid ; Transaction
        // id T1". The failure text carries failedReason, and its form depends on the typeOne
        // chosen above.
        if (requestData.activity.equals(AppConstants.activitySuccess))
            requestData.textLine =
                "Rs. " + appPaymentLog.amount + " ,paid ;" + " Transaction id " + appPaymentLog.transactionId
        else if (requestData.typeOne.equals(
                AppConstants.typeOneIngenico,
                ignoreCase = true
            )
        ) {
            requestData.textLine =
                "Fail; " + appPaymentLog.failedReason + " ; Transaction id " + appPaymentLog.failedReason
        } else {
            requestData.textLine =
                "Fail; " + appPaymentLog.failedReason + " ; Transaction id " + appPaymentLog.transactionId
        }
        // Encrypted before the first log, so even the plain-form log shows this id encrypted.
        requestData.transactionId = desCrypto.encrypt(appPaymentLog.transactionId)
        // Maps paymentType to category. "Billing & Security Deposit" and "Billing" become
        // "Billing", "Security Deposit" becomes "SecurityDeposit" and "Advance Pay" becomes
        // "AdvancePay". Anything else falls back to "Billing".
        if (appPaymentLog.paymentType == "Billing & Security Deposit" ||
            appPaymentLog.paymentType == "Billing"
        ) {
            appPaymentLog.category = "Billing"
        }else if(appPaymentLog.paymentType == "Security Deposit") {
            appPaymentLog.category = "SecurityDeposit"
        }
        else {
            if (appPaymentLog.paymentType == "Advance Pay") {
                appPaymentLog.category = "AdvancePay"
            } else {
                appPaymentLog.category = "Billing"
            }
        }
        // Quick-pay mode wins over the VDS reference: with both set, payType is "QUICKPAY", and
        // with neither it is "INAPP".
        if (AppConstants.quickPayMode == "QUICKPAY") {
            requestData.payType = "QUICKPAY"
        } else if (AppConstants.transactionRef == "VDS") {
            requestData.payType = "VDS"
        }  else {
            requestData.payType = "INAPP"
        }
        requestData.transactionType = appPaymentLog.paymentType
        requestData.transactionDate = appPaymentLog.date
        requestData.responseText = data
        requestData.direction = AppConstants.direction
        requestData.objectRole = ""
        requestData.objectType = ""
        requestData.objectKey = ""
        requestData.formatcol = ""
        // checksum and payload hold plain values for the first log; both are overwritten with
        // encrypted forms below.
        requestData.checksum = checkSum
        requestData.payload = data
        requestData.checksum = checkSum

        AppUtils.log("contactlogreq-data", Gson().toJson(requestData))
        // From here on, plain values are overwritten with encrypted ones, so the second log and
        // the envelope see only the encrypted form of these fields.
        requestData.transactionType = desCrypto.encrypt(appPaymentLog.paymentType)
        requestData.transactionDate = desCrypto.encrypt(appPaymentLog.date)
        requestData.responseText = desCrypto.encrypt(data)
        requestData.payType = desCrypto.encrypt(requestData.payType)
        requestData.vkont = desCrypto.encrypt(requestData.vkont)
        requestData.cless = desCrypto.encrypt(requestData.cless)
        // activity was always assigned above, so the !! cannot fail here.
        requestData.activity = desCrypto.encrypt(requestData.activity!!)
        requestData.typeOne = desCrypto.encrypt(requestData.typeOne)
        requestData.direction = desCrypto.encrypt(requestData.direction)
        requestData.textLine = desCrypto.encrypt(requestData.textLine)
        requestData.checksum = desCrypto.encrypt(checkSum)
        requestData.payload = desCrypto.encrypt(data)

        // An empty stored id leaves the three related fields empty. Otherwise the current local
        // date and time are sent encrypted, as yyyy-MM-dd and HH:mm:ss, with the id read again
        // from preferences. LocalDateTime is why the callers require API level O.
        val haptikId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "haptik_trxn_id")

        if (haptikId.equals("")){
            requestData.haptikTrxId = ""
            requestData.haptikTrxTime = ""
            requestData.haptikTrxDate = ""
        }else{
            val current_date_time = LocalDateTime.now()
            val formatter_date = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val formatter_time = DateTimeFormatter.ofPattern("HH:mm:ss")
            val requestDate = current_date_time.format(formatter_date)
            val requestTime = current_date_time.format(formatter_time)
            requestData.haptikTrxDate = desCrypto.encrypt(requestDate)
            requestData.haptikTrxId = desCrypto.encrypt(sharedPref.getEncrypted(desCryptoMob, desCrypto, "haptik_trxn_id")!!)
            requestData.haptikTrxTime = desCrypto.encrypt(requestTime)
        }

        AppUtils.log("contactlogreq-data-encrpt", Gson().toJson(requestData))
        // The token is attached only after logging so it never reaches the log output.
        requestData.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        mainBody.setGetContactLogDetailsData(requestData)
        envelop.header = header
        envelop.body = mainBody
        // The answer comes back through dataState and is handled by the observer that
        // subscribeViewModel registered.
        viewModel.setStateEvent(ProfileRequests.ContactLogRequest(envelop))
    }

    /**
     * Pops the whole back stack inclusively, so the new fragment is the only one, then replaces
     * the container content under the fragment's class name as tag. The shared bundle gets
     * payTypes before being attached. A null fragment throws at !!.
     */
    private fun addFragment(fragment: Fragment?) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val t = supportFragmentManager.beginTransaction()
        bundle.putString("payTypes", AppConstants.payTypes.toString())
        fragment?.arguments = bundle
        t.replace(R.id.payment_container, fragment!!, fragment.javaClass.name)
        t.commit()
    }

    /**
     * Builds a full-screen, non-cancelable result dialog from the payment log and keeps three of
     * its views in fields for later updates. Success is decided with the same case-insensitive
     * check as in sendContactLogDetails.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.GINGERBREAD)
    private fun showPaymentResult(appPaymentLog: PaymentLogEntry, data: String) {
        val txtTransactionId: TextView
        val transactionDialog = Dialog(this)
        transactionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        transactionDialog.setCancelable(false)
        transactionDialog.setContentView(R.layout.frag_billing_success_frag)
        val img = transactionDialog.findViewById<ImageView>(R.id.head_logo)
        img.visibility = View.GONE
        headText = transactionDialog.findViewById<TextView>(R.id.head_text)
        txtPaymentResponse = transactionDialog.findViewById<TextView>(R.id.txt_payment_response)
        val txtAmount = transactionDialog.findViewById<TextView>(R.id.txt_total_amount)
        val txtDate = transactionDialog.findViewById<TextView>(R.id.txt_date)
        val txtMode = transactionDialog.findViewById<TextView>(R.id.txt_transaction_mode)
        val done = transactionDialog.findViewById<Button>(R.id.btn_done)
        val ivBack = transactionDialog.findViewById<ImageView>(R.id.back)
        ivStatus = transactionDialog.findViewById<ImageView>(R.id.iv_status)
        txtTransactionId = transactionDialog.findViewById<TextView>(R.id.txt_transaction_id)
        ivBack.visibility = View.VISIBLE
        headText.visibility = View.VISIBLE
        txnId = appPaymentLog.transactionId
        // Drops only a leading "000": "000123456" becomes "123456", and an account without that
        // prefix is kept as is.
        AppConstants.caNumber = appPaymentLog.accountNo.removePrefix("000")
        if (appPaymentLog.status.equals("TXN_SUCCESS", ignoreCase = true) || appPaymentLog.status.equals(
                "success",
                ignoreCase = true
            ) ){
            headText.text = getString(R.string.payment_successful)
            txtPaymentResponse.text = "Bill Payment Successful"
            txtTransactionId.text = appPaymentLog.transactionId
            ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sucess))
        } else {
            headText.text = getString(R.string.payment_failed)
            txtPaymentResponse.text = "Bill Payment Failed"
            txtTransactionId.text = appPaymentLog.transactionId
            ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fail))
        }
        txtAmount.text = appPaymentLog.amount
        txtDate.text = appPaymentLog.date
        txtMode.text = appPaymentLog.gateway
        // For an in-app payment that is neither quick pay nor VDS, Done only raises the quick-pay
        // reset flags and closes. Otherwise it gathers gateway-specific ids and opens MainActivity
        // with receipt extras before closing.
        done.setOnClickListener(View.OnClickListener {
            if (AppConstants.quickPayMode != "QUICKPAY" && AppConstants.transactionRef.isEmpty()) {
                AppConstants.quickPayReset = true
                AppConstants.quickPayFlag = true
                AppConstants.caNumberSession = appPaymentLog.accountNo.removePrefix("000")
            }else{
                try {
                    val intent = Intent(this@PaymentGatewayActivity, MainActivity::class.java)
                    var receiptNumber = ""
                    var bankTxnId = ""
                    var custId = ""
                    var txnRefNo = ""
                    var bankRefNo = ""
                    // Only the mixed billing-and-deposit type is relabelled here; the extras below
                    // send paymentType, not category.
                    if (appPaymentLog.paymentType == "Billing & Security Deposit") {
                        appPaymentLog.category = "Billing"
                    }
                    try {
                        // Each branch reads ids from the raw response. The pipe-split branches
                        // take fixed field positions, one branch parses JSON with Gson, and the
                        // fallback expects the JSON keys BANKTXNID and ORDERID. A short or
                        // malformed response throws and is logged, leaving the ids empty, and the
                        // receipt still opens.
                        when  {
                            appPaymentLog.gateway == "INGENICO" -> {
                                val dataGateway = data.split("|")
                                receiptNumber = dataGateway[5]
                                bankTxnId = dataGateway[12]
                            }
                            // Example: data "a|b|c|d" gives bankTxnId and custId "b", txnRefNo "c"
                            // and bankRefNo "d"; the receipt number is the log's transaction id.
                            appPaymentLog.gateway == "BILLDESK" -> {
                                val dataGateway = data.split("|")
                                receiptNumber = appPaymentLog.transactionId
                                bankTxnId = dataGateway[1]
                                custId = dataGateway[1]
                                txnRefNo = dataGateway[2]
                                bankRefNo = dataGateway[3]
                            }
                            appPaymentLog.gateway.equals(
                                "SAFEXPAY",
                                ignoreCase = true
                            ) -> {
                                val safexData = data.split("|")
                                appPaymentLog.paymentId = "" + safexData[3]
                                appPaymentLog.orderId = "" + safexData[2]
                            }
                            appPaymentLog.gateway == AppConstants.gatewayResponseObj -> {
                                val billdeskResponse = Gson().fromJson(
                                    data,
                                    b::class.java
                                )
                                bankTxnId = billdeskResponse.x() ?: ""
                                appPaymentLog.paymentId = "" + billdeskResponse.D()
                                appPaymentLog.orderId = "" + billdeskResponse.C()
                            }
                            else -> {
                                val payIdJson = JSONObject(data)
                                receiptNumber = appPaymentLog.transactionId
                                bankTxnId = "" + payIdJson.getString("BANKTXNID")
                                appPaymentLog.orderId = "" + payIdJson.getString("ORDERID")
                            }
                        }
                    } catch (e: Exception) {
                        AppUtils.log("Exception", "" + e.message)
                    }

                    intent.putExtra("t_id", appPaymentLog.transactionId)
                    intent.putExtra("amount", appPaymentLog.amount)
                    intent.putExtra("ac_no", appPaymentLog.accountNo)
                    intent.putExtra("date", appPaymentLog.date)
                    intent.putExtra("from", "payment_log")
                    intent.putExtra("t_type", appPaymentLog.gateway)
                    intent.putExtra("receipt_number", receiptNumber)
                    intent.putExtra("payment_type", appPaymentLog.paymentType)
                    intent.putExtra("payment_mode", appPaymentLog.gateway)
                    intent.putExtra("order_id", appPaymentLog.orderId)
                    intent.putExtra("bank_t_id", bankTxnId)
                    // Exact, case-sensitive match: only "TXN_SUCCESS" becomes "SUCCESS". Any other
                    // status, including "success", passes through unchanged.
                    if (appPaymentLog.status == "TXN_SUCCESS") {
                        intent.putExtra("txt_status", "SUCCESS")
                    } else {
                        intent.putExtra("txt_status", appPaymentLog.status)
                    }
                    // These three ids are attached only for the gateway whose branch above fills
                    // them.
                    if (appPaymentLog.gateway == "BILLDESK") {
                        intent.putExtra("cust_id", custId)
                        intent.putExtra("txn_ref_no", txnRefNo)
                        intent.putExtra("bank_ref_no", bankRefNo)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    AppUtils.log("Exception", "" + e.message)
                }
            }
            finish()
        })
        // Back closes without a receipt and raises quickPayReset unless the app is in quick-pay
        // mode.
        ivBack.setOnClickListener(View.OnClickListener {
            if (AppConstants.quickPayMode != "QUICKPAY") {
                AppConstants.quickPayReset = true
            }
            finish()
        })
        transactionDialog.show()
        // The window exists once the dialog is shown. The transparent background and MATCH_PARENT
        // layout make the dialog cover the whole screen.
        val window = transactionDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Called when the contact-log answer arrives. It dismisses the progress dialog and stops its
     * timeout; if showProgressBar never ran, job is unassigned and the catch absorbs the error.
     */
    fun cancelProgress() {
        dialog?.dismiss()
        try {
            job.cancel()
        } catch (e: Exception) {
        }
    }


    /**
     * Reads CONTACT and CHECK, and throws JSONException if either key is missing. A CHECK of "0"
     * switches the result dialog to a pending state, with a try covering dialog views not yet
     * assigned. The progress dialog closes before any VDS registration starts.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(JSONException::class)
    fun handleContactLogResponse(obj: JSONObject) {
        val contact = obj.getString("CONTACT")
         val check = obj.getString("CHECK")
        AppUtils.log("contactlog", "${obj}")
        if (!contact.isNullOrEmpty() && contact != "null") {
        }
        // Replaces the vdsId chosen in onCreate with this transaction's id.
        AppConstants.vdsId = vdsTransId
        if (check == "0") {
            try {
                headText.text = "PAyment Pending"
                txtPaymentResponse.text = "Bill Payment Pending"
                ivStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fail))
            } catch (e: Exception) {
            }
        }

        cancelProgress()
        // paymentData is expected as ca;amount;pan. For example, "123;500;ABC" gives ca "123",
        // amount "500" and pan "ABC". Fewer than three parts throws, and the catch skips the
        // registration.
        if (AppConstants.paymentData.contains(";")) {
            try {
                val data = AppConstants.paymentData.split(";")
                sendVdsRegistration(data[0], data[1], data[2], vdsTransId)
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Like sendContactLogDetails, logs a first version and then overwrites fields for sending. The
     * CA number gets "000" prepended and is encrypted both times. Mobile and email are decrypted
     * for the logged copy and sent exactly as read from preferences. The date is today's, as
     * yyyyMMdd, and a loader is shown first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun sendVdsRegistration(ca: String, amount: String, pan: String, transId: String) {
        AppUtils.showLoader(this)

        val envelope = VDSRegEnvelope()
        val mainBody = VDSRegBody()
        val requestData = VDSRegData()
        val headerContent = SoapHeaderContent()

        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = VDSRegEnvelope.Header()
        header.headerContent = headerContent

        val mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        val tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val emailId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "email")

        requestData.caNumber = desCrypto.encrypt("000${ca}")
        requestData.mobileNo = desCrypto.decrypt(mobileNo)
        requestData.amount = amount
        requestData.panNo = pan
        requestData.emailId = desCrypto.decrypt(emailId)
        val transDate = AppUtils.getCurrentDate().toString("yyyyMMdd")
        requestData.transDate = transDate
        requestData.transactionId = transId

        AppUtils.log("contactlogreq", Gson().toJson(requestData))

        requestData.caNumber = desCrypto.encrypt("000${ca}")
        requestData.mobileNo = mobileNo
        requestData.tokenNo = tokenNo
        requestData.amount = desCrypto.encrypt(amount)
        requestData.panNo = desCrypto.encrypt(pan)
        requestData.emailId = emailId
        requestData.transDate = desCrypto.encrypt(transDate)
        requestData.transactionId = desCrypto.encrypt(transId)
        mainBody.vdsRegData = requestData
        envelope.header = header
        envelope.vdsRegBody = mainBody
        viewModel.setStateEvent(ProfileRequests.VdsRegRequest(envelope))
    }

    /**
     * Clears paymentId and gatewayKey and returns to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, so
     * activities above an existing HomeActivity in the task close. The MESSAGE, PAYID and key
     * extras mark the interrupted payment.
     */
    private fun goHome() {
        AppConstants.paymentId = ""
        val i = Intent(this@PaymentGatewayActivity, HomeActivity::class.java)
        AppConstants.gatewayKey = ""
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.putExtra("MESSAGE", "forceinterrept")
        i.putExtra("PAYID", "forceinterrept")
        i.putExtra("key","payment")
        startActivity(i)
        finish()
    }

        /**
         * Reached from onBackPressed when exitPaymentRef is set. Yes leads to goHome; Cancel
         * leaves the payment screen as it is.
         */
        private fun showExitDialog() {
        try {
            val alertDialog = AlertDialog.Builder(this@PaymentGatewayActivity)
            alertDialog.setTitle("Alert!")
            alertDialog.setMessage("Do you want to interrupt payment process?")
            alertDialog.setPositiveButton(
                "Yes"
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                goHome()
            }
            alertDialog.setNegativeButton(
                "Cancel"
            ) { dialogInterface, i -> dialogInterface.cancel() }
            val alert = alertDialog.create()
            alert.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a feedback request with the integer reason as text and an empty description. The CA
     * and mobile number go out exactly as getEncrypted returns them.
     */
    fun sendAppFeedback(reason: Int) {
        val envelope = AppFeedBackEnvelope()
        val mainBody = AppFeedbackBody()
        val requestData = AppFeedbackData()
        val headerContent = SoapHeaderContent()

        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = AppFeedBackEnvelope.Header()
        header.headerContent = headerContent

        requestData.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        requestData.description = ""
        requestData.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        requestData.reason = "$reason"
        mainBody.appFeedbackData = requestData
        envelope.header = header
        envelope.body = mainBody
        viewModel.setStateEvent(ProfileRequests.AppFeedbackRequest(envelope))
    }

    /**
     * Events are read through getContentIfNotHandled. Only the "contact_log_details" type is acted
     * on: its payload is cleaned, decrypted with desCrypto and parsed as a JSON array, and the
     * first object goes to handleContactLogResponse. Other types and any parse error leave the
     * screen unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun subscribeViewModel() {
        viewModel.dataState.observe(this, Observer { dataState ->
            dataState?.let {
                dataState.dataState?.let { data ->
                    data.rawData?.let { data1 ->
                        data1.getContentIfNotHandled()?.let {
                            val type = it.billRequest
                            try {
                                val response = type.payload
                                if (type.type == "contact_log_details") {
                                    val decodedDefault: String = AppUtils.cleanResponse(response)
                                    val purchases: String = desCrypto.decrypt(
                                        decodedDefault
                                    )
                                    handleContactLogResponse(org.json.JSONArray(purchases).getJSONObject(0))
                                } else {
                                    print("else")
                                }
                            } catch (s: Exception) {
                            }
                        }
                    }
                    data.rawResponse?.let { data1 ->
                        data1.content?.message?.equals("Done checking for previously authenticated user.")
                    }
                }
            }
        })
        // An empty observer keeps viewState observed without reacting to its values.
        viewModel.viewState.observe(this, Observer { })
    }

    fun onNavigationReset() {

    }

    /**
     * Shows one non-cancelable progress dialog; tapping its card dismisses it. A main-thread
     * coroutine waits 60000 ms (60 seconds). If the dialog is still showing by then, it dismisses
     * it and shows a "Request Timeout" toast. Each new dialog replaces job.
     */
    fun showProgressBar(context: Context) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.progress_alert)
        val cardView = dialog!!.findViewById<CardView>(R.id.cp_cardview)
        cardView.setOnClickListener { dialog?.dismiss() }
        dialog!!.show()
        job = activityScope.launch{
            delay(60000L)
            try {
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                    AppUtils.showToast("Request Timeout", context)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Member extension used by sendVdsRegistration. For example, the pattern "yyyyMMdd" yields an
     * eight-digit date string, in the default locale unless another is passed.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    /**
     * Uses the Main dispatcher, so the delayed blocks above may touch views directly. It is
     * initialized at construction, before onCreate runs.
     */
    val activityScope = CoroutineScope(Dispatchers.Main)

}
