/*
 * Shows the stored payment log entries of the chosen account and re-checks the status of some
 * unsettled entries. When the DAO holds nothing for an account, or AppConstants.caNumber names it,
 * the logs are requested from the server through the view model instead. Otherwise the entries
 * that qualify for a check go into dualVerifyList. checkPaymentStatus posts only the head of that
 * list, and PaymentStatusCallback updates the DAO from the answer. The callback then either posts
 * a contact log for a settled entry or removes the entry and checks the next one. When no entries
 * are left, it reloads and shows the list. Picking another account in the dialog runs the same
 * load-and-check path.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomnav.AccountSelectListener
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.RatingDialog
import app.bottomnav.RatingListener
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.bottomnav.StringConsumer
import app.bottomnav.SubAccountDialog
import app.account.db.SubCaDao2
import app.payment.dao.PaymentLogDao
import app.meter.entity.PaymentLogEntry
import app.meter.SubCaAccount
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import app.myaccount.screens.payment.gateway.PaymentLogAdapter
import f.a.a.f.gis.GisService
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsBody
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsData
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.paymentlog.PaymentLogBody
import com.ixvirel.adanielectricity.api.main.envelopes.paymentlog.PaymentLogData
import com.ixvirel.adanielectricity.api.main.envelopes.paymentlog.PaymentLogEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.rating.RatingBody
import com.ixvirel.adanielectricity.api.main.envelopes.rating.RatingData
import com.ixvirel.adanielectricity.api.main.envelopes.rating.RatingEnvelop
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.google.gson.Gson
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_app_payment_info.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Fragment displaying the payment log history of an account and verifying the status of its payments.
 */
class AppPaymentLogFrag : BaseFragment() {

    /**
     * Supplies the decrypted first and last name, and the encrypted token, mobile number and
     * transaction id read by getEncrypted for the requests.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Created in onViewCreated before setupAccountSpinner uses it. Being lateinit, any earlier use
     * throws.
     */
    lateinit var dialogUtils: SubAccountDialog

    /**
     * Index of the account picked in the dialog, passed back to it on the next open. It starts at
     * 0 to match accounts[0], which onViewCreated loads first.
     */
    var selectedAccountPos = 0

    /**
     * Encrypts each field value sent in the contact-log, payment-log and rating requests.
     */
    @Inject
    lateinit var desCrypto: DesCrypto

    /**
     * Passed, together with desCrypto, to every sharedPref read in this class.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * Looks up entries by account number with a "000" prefix, and changes status or feedback by
     * transaction id.
     */
    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    /**
     * Read once per setupAccountSpinner call to fill the account dialog.
     */
    @Inject
    lateinit var subCaDao: SubCaDao2
    /**
     * Holds the last entry passed to postContactLogDetails, set before that request is built.
     */
    lateinit var calledLog: PaymentLogEntry
    /**
     * Assigned inside onViewCreated's IO coroutine with the first account's logs. Being lateinit,
     * reading it before that assignment throws.
     */
    private lateinit var appPaymentLog: List<PaymentLogEntry>
    /**
     * Queue of entries waiting for a status check. Only index 0 is ever checked, and the callback
     * removes entries whose answer doesn't settle them. It is cleared before each rebuild.
     */
    var dualVerifyList = ArrayList<PaymentLogEntry>()
    /**
     * Entries whose check set Success or Failed. The contains check keeps an entry from being
     * added twice.
     */
    var saveContactLogList = ArrayList<PaymentLogEntry>()
    /**
     * Set by the adapter's data listener. fetchAccountLog marks the feedback of this transaction.
     */
    var transacNumber = ""

    /**
     * Replaced in onViewCreated by the application's list. Keys are built by prefixing "000", so
     * "12345" becomes "00012345".
     */
    var accounts: ArrayList<String> = arrayListOf()

    /**
     * DAO calls are launched here, off the main thread. View work inside them switches back with
     * withContext(Dispatchers.Main).
     */
    val dbScope = CoroutineScope(Dispatchers.IO)
    /**
     * Last account key, already carrying "000", handed to fetchPaymentLog.
     */
    var calledCa: String = ""

    /**
     * Shows the first account and the user's name, loads sub-accounts in the background, and opens
     * the account dialog on click. A pick reloads that account's logs.
     */
    private fun setupAccountSpinner() {
        if (accounts.size > 0) {
            requireView().sp_account_no.text = accounts[0]
        }
        // Decrypted once. The same values are reused as the fallback name when a picked account
        // has a blank name.
        val f_name = sharedPref.getDecryptedValue(desCryptoMob, "first_name")
        val l_name = sharedPref.getDecryptedValue(desCryptoMob, "last_name")
        requireView().sp_account_name.text = (f_name + " " + l_name)
        AppUtils.updateAccountLabel(
            requireView().txt_choose,
            requireView().sp_account_name.text.toString(),
            requireView().sp_account_no.text.toString()
        )

        // Filled by the coroutine below. Until it finishes, a click does nothing because of the
        // null check.
        var subCaList2: MutableList<SubCaAccount>? = null
        dbScope.launch {
            subCaList2 = subCaDao.getAll().toMutableList()
        }
        requireView().rl_account_list.setOnClickListener {
            if (subCaList2 != null) {
                activity?.let { it1 ->
                    dialogUtils.showSubCaAccounts(it1, subCaList2!!, 1, selectedAccountPos, object : AccountSelectListener {
                        override fun onItemSelected(
                            rootView: View?,
                            position: Int,
                            select: Int,
                            accountNo: String,
                            accountName: String
                        ) {
                            // Remembered so the dialog can mark the current choice next time it
                            // opens.
                            selectedAccountPos = position
                            requireView().sp_account_no.text = accountNo
                            // A name that is empty or a single space falls back to the user's own
                            // first and last name.
                            if (accountName.isNotEmpty() && accountName != " ") {
                                requireView().sp_account_name.text = accountName
                                AppUtils.updateAccountLabel(
                                    requireView().txt_choose,
                                    requireView().sp_account_name.text.toString(),
                                    requireView().sp_account_no.text.toString()
                                )
                            } else {
                                requireView().sp_account_name.text = "$f_name $l_name"
                                AppUtils.updateAccountLabel(
                                    requireView().txt_choose,
                                    requireView().sp_account_name.text.toString(),
                                    requireView().sp_account_no.text.toString()
                                )
                            }

                            // Same rule as in onViewCreated: fetch from the server when the DAO
                            // has no entries or when AppConstants.caNumber equals this account.
                            // The lookup uses accounts[position], while the fetch uses the
                            // dialog's accountNo.
                            dbScope.launch {
                                val allLogs = appPaymentLogApiDao.findByAccountNo("000" + accounts[position])
                                // caNumber is cleared on a match, so the next pick of this account
                                // uses the stored logs.
                                val calledCaBool = AppConstants.caNumber == accounts[position]
                                if (calledCaBool) {
                                    AppConstants.caNumber = ""
                                }
                                if (allLogs.isEmpty() || calledCaBool) {
                                    withContext(Dispatchers.Main) {
                                        fetchPaymentLog("000" + accountNo)
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        // Clearing drops entries still queued from the previously
                                        // shown account.
                                        dualVerifyList.clear()
                                        for (log in allLogs) {
                                            // Only entries with this exact gateway string and a
                                            // status of pending or awaited, in any case, are
                                            // queued.
                                            if (log.gateway == "INGENICO") {
                                                if (log.payStatus.lowercase() == "pending" || log.payStatus.lowercase() == "awaited") {
                                                    // Awaited payments older than two days are marked as cancelled
                                                    if (log.payStatus.lowercase() == "awaited") {
                                                        val todayDate = AppUtils.getCurrentDate()
                                                        val todayDateStr = formatDate(todayDate, "dd-MM-yyyy")
                                                        // log.dateTime must be dd-MM-yyyy. Text that can't be
                                                        // parsed throws ParseException inside this
                                                        // coroutine.
                                                        val listDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(log.dateTime)
                                                        // If daysBetween gives 1, the entry is queued. If it
                                                        // gives 2 or more, the entry is set to Cancelled in
                                                        // the DAO and skipped. allLogs was read before that
                                                        // update, so the shown list still carries the old
                                                        // status.
                                                        val difference = AppUtils.daysBetween(listDate!!, todayDate)
                                                        if (difference >= 2) {
                                                            dbScope.launch {
                                                                appPaymentLogApiDao.updateStatus("Cancelled", log.txnId)
                                                            }
                                                            continue
                                                        }
                                                    }
                                                    dualVerifyList.add(log)
                                                }
                                            }
                                        }
                                        // Only the head is checked here. PaymentStatusCallback
                                        // starts the checks of the remaining entries.
                                        if (dualVerifyList.size > 0) {
                                            checkPaymentStatus(dualVerifyList[0])
                                        }
                                        // The list is shown at once, before any check answers. The
                                        // callback later reloads it from the DAO.
                                        showPaymentLogs(allLogs)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds and sends the contact-log request for one entry. Plain values are set first,
     * activity, typeOne, textLine and type are derived from them, and then the fields are
     * encrypted in place. It is called on the main thread, since the callback switches to
     * Dispatchers.Main before calling it.
     */
    fun postContactLogDetails(paymentLogData: PaymentLogEntry, input: String, checksum: String) {
        calledLog = paymentLogData
        if (paymentLogData != null) {
            val gson = Gson()

            val args = GetContactLogDetailsEnvelop()

            val getContactLogDetailsBody = GetContactLogDetailsBody()
            val listContactDetailsBuilder = GetContactLogDetailsData()
            val headerContent = SoapHeaderContent()
            // Header credentials come from AppConstants, as in paymentLogEnvelope.
            headerContent.userName = AppConstants.userName
            headerContent.password = AppConstants.password
            val header = GetContactLogDetailsEnvelop.Header()
            header.headerContent = headerContent

            listContactDetailsBuilder.partner = ""
            listContactDetailsBuilder.vkont = paymentLogData.accountNo
            listContactDetailsBuilder.cless = AppConstants.cless
            listContactDetailsBuilder.activity = AppConstants.activityPayment
            // If the stored transaction id is empty, its three fields are sent empty. Otherwise
            // the current local date and time are sent encrypted, together with the encrypted
            // stored id.
            if (sharedPref.getEncrypted(desCryptoMob, desCrypto, "haptik_trxn_id").equals("")) {
                listContactDetailsBuilder.haptikTrxId = ""
                listContactDetailsBuilder.haptikTrxTime = ""
                listContactDetailsBuilder.haptikTrxDate = ""
            } else {
                val localTime = LocalDateTime.now()
                val localDate = localTime.format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
                val localTimes = localTime.format(
                    DateTimeFormatter.ofPattern("HH:mm:ss")
                )
                listContactDetailsBuilder.haptikTrxDate = desCrypto.encrypt(localDate)
                listContactDetailsBuilder.haptikTrxId = desCrypto.encrypt(
                    sharedPref.getEncrypted(
                        desCryptoMob,
                        desCrypto,
                        "haptik_trxn_id"
                    )!!
                )
                listContactDetailsBuilder.haptikTrxTime = desCrypto.encrypt(localTimes)
            }
            // Status is matched ignoring case, so "txn_success" or "SUCCESS" switches activity
            // from the payment value to the success value.
            if (paymentLogData.payStatus.equals("TXN_SUCCESS", true) || paymentLogData.payStatus.equals("success", true)) {
                listContactDetailsBuilder.activity = AppConstants.activitySuccess
            }
            // Gateway is matched ignoring case. Any gateway that matches no branch, including an
            // empty one, gets typeOneIngenico, the same value as the third named branch.
            if (paymentLogData.gateway.equals("PAYTM", true)) {
                listContactDetailsBuilder.typeOne = AppConstants.typeOnePaytm
            } else if (paymentLogData.gateway.equals("BILLDESK", true)) {
                listContactDetailsBuilder.typeOne = AppConstants.typeOneBillDesk
            } else if (paymentLogData.gateway.equals("PAYUMONEY", true)) {
                listContactDetailsBuilder.typeOne = AppConstants.typeOneIngenico
            } else if (paymentLogData.gateway.equals("SAFEXPAY", true)) {
                listContactDetailsBuilder.typeOne = AppConstants.typeOneGatewayA
            } else if (paymentLogData.gateway.equals(AppConstants.gatewayTypeC, true)) {
                listContactDetailsBuilder.typeOne = AppConstants.typeOneGatewayC
            } else {
                listContactDetailsBuilder.typeOne = AppConstants.typeOneIngenico
            }
            var textLineStr = ""
            // activity is compared here while still plain text, which is why its encryption comes
            // later. For example, on success with amount 500 and txnId T1, the text becomes "Rs.
            // 500 ,paid ; Transaction id T1".
            textLineStr = if (listContactDetailsBuilder.activity == AppConstants.activitySuccess) {
                "Rs. " + paymentLogData.amount + " ,paid ; Transaction id " + paymentLogData.txnId
            } else {
                if (listContactDetailsBuilder.typeOne.equals(AppConstants.typeOneIngenico, true)) {
                    "Fail; " + paymentLogData.payStatus + " ; Transaction id " + paymentLogData.payStatus
                } else {
                    "Fail; " + paymentLogData.payStatus + " ; Transaction id " + paymentLogData.txnId
                }
            }
            listContactDetailsBuilder.transactionId = desCrypto.encrypt(paymentLogData.txnId)
            // Changes type on the entry object itself, so the caller's entry and any list holding
            // it see the new value. Any unlisted type becomes "Billing".
            if (paymentLogData.type == "Billing & Security Deposit" || paymentLogData.type == "Billing") {
                paymentLogData.type = "Billing"
            } else if (paymentLogData.type == "Security Deposit") {
                paymentLogData.type = "SecurityDeposit"
            } else if (paymentLogData.type == "Advance Pay") {
                paymentLogData.type = "AdvancePay"
            } else {
                paymentLogData.type = "Billing"
            }
            listContactDetailsBuilder.transactionType = desCrypto.encrypt(paymentLogData.type)
            listContactDetailsBuilder.transactionDate = desCrypto.encrypt(paymentLogData.dateTime)
            listContactDetailsBuilder.responseText = desCrypto.encrypt(input)
            listContactDetailsBuilder.direction = AppConstants.direction
            listContactDetailsBuilder.objectRole = ""
            listContactDetailsBuilder.objectType = ""
            listContactDetailsBuilder.objectKey = ""
            listContactDetailsBuilder.formatcol = ""
            listContactDetailsBuilder.tokenNo =
                sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
            listContactDetailsBuilder.textLine = textLineStr
            gson.toJson(listContactDetailsBuilder)
            // From here on, the plain values set above are replaced by their encrypted forms.
            // Nothing after this point compares them again.
            listContactDetailsBuilder.vkont = desCrypto.encrypt(listContactDetailsBuilder.vkont)
            listContactDetailsBuilder.cless = desCrypto.encrypt(listContactDetailsBuilder.cless)
            listContactDetailsBuilder.activity =
                desCrypto.encrypt(listContactDetailsBuilder.activity)
            listContactDetailsBuilder.typeOne = desCrypto.encrypt(listContactDetailsBuilder.typeOne)
            listContactDetailsBuilder.direction =
                desCrypto.encrypt(listContactDetailsBuilder.direction)
            listContactDetailsBuilder.textLine = desCrypto.encrypt(listContactDetailsBuilder.textLine)
            // Both callers in this class pass empty checksum and input.
            listContactDetailsBuilder.checksum = desCrypto.encrypt(checksum)
            listContactDetailsBuilder.payload = desCrypto.encrypt(input)
            gson.toJson(listContactDetailsBuilder)
            getContactLogDetailsBody.setGetContactLogDetailsData(listContactDetailsBuilder)
            args.header = header
            args.body = getContactLogDetailsBody
            // The view model sends the request, and its answer arrives through the observers set
            // in observeViewModels.
            viewModel.setStateEvent(ProfileRequests.ContactLogRequest(args))
        }
    }

    /**
     * Shows the loader, builds a Retrofit client on AppConstants.serverUrl() plus "api/", and
     * posts a JSON string with the entry's txnId and dateTime. PaymentStatusCallback hides the
     * loader and handles the answer.
     */
    fun checkPaymentStatus(paymentLogData: PaymentLogEntry) {
        AppUtils.showLoader(this.activity!!)
        val api = Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl() + "api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GisService::class.java)
        // Starts false. The callback sets it to true when the answer settles the entry, which
        // decides between posting a contact log and moving on to the next entry.
        val postReq = Ref.BooleanRef()
        postReq.element = false
        val postBodyOnline = "{\n" +
                "  \"merchant\": {\n" +
                "    \"identifier\": \"YOUR_MERCHANT_ID\"\n" +
                "  },\n" +
                "  \"transaction\": {\n" +
                "    \"deviceIdentifier\": \"S\",\n" +
                "    \"currency\": \"INR\",\n" +
                "    \"identifier\": \"" + paymentLogData.txnId + "\",\n" +
                "    \"dateTime\": \"" + paymentLogData.dateTime + "\",\n" +
                "    \"requestType\": \"O\"\n" +
                "  }\n" +
                "}"
        api.paynimoRequest(postBodyOnline).enqueue(PaymentStatusCallback(paymentLogData, postReq))
    }


    /**
     * mAccNo must already carry the "000" prefix. Token and mobile are passed in the form
     * getEncrypted returns, and only the account number is encrypted inside paymentLogEnvelope.
     */
    private fun fetchPaymentLog(mAccNo: String) {
        calledCa = mAccNo
        val args = paymentLogEnvelope(mAccNo, desCrypto, sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"),
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num"))
        viewModel.setStateEvent(ProfileRequests.PaymentLog(args))
    }

    /**
     * Sends the picked rating value encrypted as the reason, along with the account number shown
     * in sp_account_no, trimmed. Unlike the other requests, the header credentials here are
     * literals rather than AppConstants values.
     */
    private fun submitRating(current: Int) {
        val args = RatingEnvelop()
        val Body = RatingBody()
        val DeactivationDataRequest = RatingData()
        val headerContent = SoapHeaderContent()
        headerContent.userName = "YOUR_SOAP_USER"
        headerContent.password = "YOUR_SOAP_PASSWORD"
        val header = RatingEnvelop.Header()
        header.headerContent = headerContent
        DeactivationDataRequest.caNumber = desCrypto.encrypt("" + requireView().sp_account_no.text.toString().trim())
        DeactivationDataRequest.description = desCrypto.encrypt("Test")
        DeactivationDataRequest.mobilNom =
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        DeactivationDataRequest.reason = desCrypto.encrypt("" + current)
        DeactivationDataRequest.tokenRating =
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        Body.ratingData = DeactivationDataRequest
        args.header = header
        args.ratingBody = Body
        viewModel.setStateEvent(ProfileRequests.Rating(args))
    }

    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        // They are registered once per onViewCreated.
        viewModel.dataState.observe(viewLifecycleOwner, DataStateObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver)
    }

    /**
     * With "dd-MM-yyyy", the result is day, month and year, each zero-padded, separated by
     * hyphens, in the default locale.
     */
    fun formatDate(date: Date, format: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(format, locale).format(date)


    /**
     * Sets a new vertical layout manager and a new adapter on every call. The list is passed to
     * the adapter as is.
     */
    fun showPaymentLogs(log_list: List<PaymentLogEntry>) {
        requireView().recycle_payment_info.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        val clearLogsList = log_list
        val adapter = PaymentLogAdapter(this.activity!!, clearLogsList, this)
        requireView().recycle_payment_info.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to its container.
        return inflater.inflate(R.layout.frag_app_payment_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics only when the host is a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(
                activity!!, "Mobile Payment Logs",
                this.toString()
            )
        }
    }

    /**
     * The order matters: dialogUtils and accounts must be set before the coroutine and
     * setupAccountSpinner read them, and the observers before any request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().head_logo.visibility = View.GONE
        requireView().llcall.visibility = View.GONE
        requireView().notify_img.visibility = View.GONE
        requireView().crd_notify_cnt.visibility = View.GONE
        requireView().logout.visibility = View.GONE
        requireView().txt_header.visibility = View.VISIBLE
        requireView().back.visibility = View.VISIBLE
        requireView().back.setImageResource(R.drawable.back)
        requireView().txt_header.text = getString(R.string.frag_app_payment_log)
        requireView().back.setOnClickListener {
            activity!!.onBackPressed()
            if (context is BaseActivity) {
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (context as BaseActivity).firebaseAnalytics.logEvent("back_button_click", bundle)
            }
        }

        requireView().swipe2.setOnRefreshListener {
            // The spinner stops at once. The reload goes to the server for the account shown in
            // sp_account_no.
            requireView().swipe2.isRefreshing = false
            fetchPaymentLog("000" + requireView().sp_account_no.text)
        }

        dialogUtils = SubAccountDialog()
        // accounts is replaced by the application's list. The list object itself is shared and is
        // never emptied here.
        accounts = BaseApplication.account_list

        // accounts must be non-empty here, or accounts[0] throws inside this coroutine.
        dbScope.launch {
            var flag = ""
            if (arguments != null) {
                flag = arguments!!.getString("flag").toString()
            }
            val allLogs = appPaymentLogApiDao.findByAccountNo("000" + accounts[0])
            // Keeps the first account's stored entries in the field.
            appPaymentLog = allLogs
            val calledCaBool = AppConstants.caNumber == accounts[0]
            if (calledCaBool) {
                AppConstants.caNumber = ""
            }
            // Fetches from the server when nothing is stored or when AppConstants.caNumber named
            // this account, which is cleared above so it applies only once.
            if (allLogs.isEmpty() || (calledCaBool)) {
                withContext(Dispatchers.Main) {
                    fetchPaymentLog("000" + accounts[0])
                }
            } else {
                withContext(Dispatchers.Main) {
                    dualVerifyList.clear()
                    for (log in allLogs) {
                        if (log.gateway == "INGENICO") {
                            if (log.payStatus.lowercase() == "pending" || log.payStatus.lowercase() == "awaited") {
                                // Awaited payments older than two days are marked as cancelled
                                if (log.payStatus.lowercase() == "awaited") {
                                    val todayDate = AppUtils.getCurrentDate()
                                    val todayDateStr = formatDate(todayDate, "dd-MM-yyyy")
                                    val listDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(log.dateTime)
                                    // A difference of 2 or more days cancels the entry in the DAO
                                    // and skips it. A smaller difference queues it for a check.
                                    val difference = AppUtils.daysBetween(listDate!!, todayDate)
                                    if (difference >= 2) {
                                        dbScope.launch {
                                            appPaymentLogApiDao.updateStatus("Cancelled", log.txnId)
                                        }
                                        continue
                                    }
                                }
                                dualVerifyList.add(log)
                            }
                        }
                    }
                    // Only the first queued entry is checked here. The callback chains through the
                    // rest.
                    if (dualVerifyList.size > 0) {
                        checkPaymentStatus(dualVerifyList[0])
                    }
                    showPaymentLogs(allLogs)
                }
            }
        }

        observeViewModels()
        setupAccountSpinner()

        try {
            // Registered on the adapter class, not on an instance, once per view creation. Any
            // exception from registration is caught and ignored, so setup carries on.
            PaymentLogAdapter.setDataListener(object : StringConsumer {
                override fun accept(data: String) {
                    transacNumber = data
                }
            })
        } catch (ex: Exception) {

        }

        try {
            // A rating picked in RatingDialog is sent through submitRating. Exceptions during
            // registration are ignored.
            RatingDialog.Companion.setListener(object : RatingListener {
                override fun onRatingSelected(current: Int) {
                    submitRating(current)
                }
            })
        } catch (ex: Exception) {

        }
    }

    /**
     * Marks the current transaction's feedback, reloads the payment logs of the selected account
     * and shows them on the main thread.
     */
    suspend fun fetchAccountLog() {
        // Feedback "1" is written for the transaction last reported by the adapter listener.
        appPaymentLogApiDao.updateFeedback("1", transacNumber)
        // The key is "000" plus the trimmed account number currently shown.
        val result = appPaymentLogApiDao.findByAccountNo("000" + requireView().findViewById<TextView>(R.id.sp_account_no).text.toString().trim())
        withContext(Dispatchers.Main) { showPaymentLogs(result) }
    }

    /**
     * dual is the entry being checked, and viewed is the flag created in checkPaymentStatus for
     * this one request.
     */
    private inner class PaymentStatusCallback(private val dual: PaymentLogEntry, private val viewed: Ref.BooleanRef) :
        Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            try {
                AppUtils.hideLoader()
                // A null body only hides the loader. The DAO and dualVerifyList stay unchanged.
                if (response.body() != null) {
                    val responseData = response.body()!!.toString()
                    val obj = JSONObject(responseData)

                    // Reads paymentMethod.paymentTransaction.statusCode. A missing key throws a
                    // JSONException, which the catch below turns into an "Error" toast.
                    val statusCode = obj.getJSONObject("paymentMethod").getJSONObject("paymentTransaction")
                        .getString("statusCode")
                    obj.getJSONObject("paymentMethod").getJSONObject("paymentTransaction").getString("statusMessage")

                    AppUtils.showToast(statusCode, activity!!)

                    dbScope.launch {
                        // Only "0300" and "0399" set the flag and store the entry for a contact
                        // log. The other listed codes only write a status. Any unlisted code
                        // writes nothing and leaves the flag false.
                        when (statusCode) {
                            "9999", "0392" -> appPaymentLogApiDao.updateStatus(
                                "User Aborted", dual.txnId
                            )

                            "0300" -> {
                                viewed.element = true
                                dual.payStatus = "Success"
                                // contains relies on the entry's equality, so checking the same
                                // entry again adds no duplicate.
                                if (!saveContactLogList.contains(dual)) {
                                    saveContactLogList.add(dual)
                                }
                                appPaymentLogApiDao.updateStatus("Success", dual.txnId)
                            }

                            "0399" -> {
                                viewed.element = true
                                dual.payStatus = "Failed"
                                if (!saveContactLogList.contains(dual)) {
                                    saveContactLogList.add(dual)
                                }
                                appPaymentLogApiDao.updateStatus("Failed", dual.txnId)
                            }

                            "0396" -> appPaymentLogApiDao.updateStatus("Awaited", dual.txnId)

                            "0398" -> appPaymentLogApiDao.updateStatus("Initiated", dual.txnId)
                        }
                        // Example with queue [A, B]: A answers "0396", so A becomes Awaited, is
                        // removed, and B is checked. B answers "0300", so B becomes Success and a
                        // contact log is posted for B, which stays queued.
                        if (viewed.element) {
                            withContext(Dispatchers.Main) { postContactLogDetails(dual, "", "") }
                        } else {
                            dualVerifyList.remove(dual)
                            if (dualVerifyList.size > 0) {
                                withContext(Dispatchers.Main) { checkPaymentStatus(dualVerifyList.get(0)) }
                            } else {
                                // Reloads the checked entry's account after all updates, so the
                                // shown statuses match the DAO.
                                val res = appPaymentLogApiDao.findByAccountNo(dual.accountNo)
                                withContext(Dispatchers.Main) {
                                    showPaymentLogs(res)
                                    // Only the first saved entry gets a contact log from here.
                                    if (saveContactLogList.size > 0) {
                                        postContactLogDetails(saveContactLogList.get(0), "", "")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from parsing or the toast ends up here. The loader was already
                // hidden above.
                AppUtils.showToast("Error", activity!!)
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            // On network failure, the loader is hidden and a toast is shown. No status is written
            // and no further entry is checked.
            AppUtils.hideLoader()
            AppUtils.showToast("Something went wrong", activity!!)
        }
    }

    companion object {
        /** The request of the account's payment log (mAccNo with its "000"). */
        @JvmStatic
        fun paymentLogEnvelope(mAccNo: String, desCrypto: DesCrypto, token: String, mobile: String): PaymentLogEnvelope {
            // Encrypts only the account number. token and mobile must already be in their sent
            // form, and both are written to the log as passed.
            val args = PaymentLogEnvelope()
            val paymentLogBody = PaymentLogBody()
            val paymentLogData = PaymentLogData()
            val headerContent = SoapHeaderContent()
            headerContent.userName = AppConstants.userName
            headerContent.password = AppConstants.password
            val header = PaymentLogEnvelope.Header()
            header.headerContent = headerContent
            paymentLogData.caNumber = desCrypto.encrypt(mAccNo)
            paymentLogData.tokenNo = token
            paymentLogData.mobileNo = mobile
            AppUtils.log("paymentlogs", "ca - " + paymentLogData.caNumber)
            AppUtils.log("paymentlogs", "mobile - " + paymentLogData.mobileNo)
            paymentLogBody.paymentLogData = paymentLogData
            args.header = header
            args.paymentLogBody = paymentLogBody
            return args
        }

        /** Keeps each payment of a payment-log answer's DETAILS. */
        @JvmStatic
        fun savePaymentLogs(dao: PaymentLogDao, details: JSONArray) {
            // Each element is turned back into text, parsed, and mapped by Gson into a
            // PaymentLogEntry, then inserted one at a time. An empty array inserts nothing.
            for (i in 0 until details.length()) {
                dao.insert(Gson().fromJson(JsonParser().parse(details.get(i).toString()), PaymentLogEntry::class.java))
            }
        }
    }
}
