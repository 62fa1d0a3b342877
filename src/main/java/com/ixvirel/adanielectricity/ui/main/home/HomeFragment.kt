/*
 * Builds the home screen's account cards by asking the server for one account's bill at a time and
 * turning each answer into a card. refresh() gathers the login's account and the stored added
 * accounts into BaseApplication.account_list and meters_list, then loadAccount() sends a SOAP
 * request through viewModel.setStateEvent. DataStateObserver.onChanged receives every answer,
 * decrypts its payload into a JSON array and branches on the request type. The bill_details branch
 * adds a card and sends the next loadAccount until the list runs out, then appends a placeholder
 * card, sends the push token and selects the first account. The fields caNumber, accountApiFlag
 * and pendingEbill each hold a single pending request, and the bill chain sends the next request
 * only after the previous answer.
 */
package com.ixvirel.adanielectricity.ui.main.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.core.common.model.MyAccountModel2
import app.di.home.PaymentRequest
import app.home.adapter.account.AccountCardsAdapter
import app.home.adapter.account.BannerPagerAdapter
import app.meter.AccountModel
import app.meter.SubCaAccount
import app.meter.SubmitMeterInfo
import app.meter.storage.SubmitMeterDao
import app.meter.storage.ValidateMeterDao
import app.myaccount.directions.BaseFragment
import app.notification.dao.NotificationDao
import app.payment.dao.AppPaymentInfoDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import app.state.DataState
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsBody
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsData
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCABody
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAData
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAEnvelope
import com.ixvirel.adanielectricity.services.BackgroundSync
import com.ixvirel.adanielectricity.ui.guest.SplashActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import f.a.a.m.meterreading.MeterReadingDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The home tab: one card per account of the session (the login's account, then the added ones
 * kept in the database), each with its bill from the server, e-bill switches and Pay Now; the
 * banners; the widgets; the first-run tutorial; pull to refresh.
 */
class HomeFragment : BaseFragment() {

    /**
     * Backs the account cards adapter. The bill_details answers refill it with one model per
     * account that answered, then a placeholder card whose caNumber is "new".
     */
    private var accountList = ArrayList<MyAccountModel2>()

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var validateMeterDao: ValidateMeterDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    @Inject
    lateinit var submitMeterDao: SubmitMeterDao

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var notificationDao: NotificationDao

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var appPaymentInfoDao: AppPaymentInfoDao

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    /**
     * The e-bill flag last sent by updateEbill. The e_bill answer stores it in the prefs; while it
     * is null, that answer flips the stored flag instead.
     */
    var eBillFlag: String? = null

    /**
     * One more than the index in BaseApplication.account_list of the account whose bill request is
     * in flight. refresh sets it to 1 while asking for index 0, and each follow-up request reads
     * index accountApiFlag before the increment. The bill_details handler uses accountApiFlag - 1
     * to pick the matching meter number, and accountApiFlag == 1 to know the old cards must be
     * cleared.
     */
    private var accountApiFlag: Int =0
    /**
     * The selected account without its "000" prefix. selectAccount sets it, and the valid_meter
     * answer uses it as the dialog title when the server returns no meter list.
     */
    private var savedCaNumber: String? = null

    /** The encrypted account number of the bill request in flight. */
    private var caNumber: String = ""

    /** The account whose e-bill switch was turned, until the server answers. */
    private var pendingEbill: SubCaAccount? = null

    /**
     * Coroutines launched here run on the main thread, so they may touch views and the adapter;
     * database work inside them switches to Dispatchers.IO.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Created in onViewCreated over accountList, so it shows whatever that list holds after
     * notifyDataSetChanged.
     */
    lateinit var adapter: AccountCardsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter holds this very list instance and the response handlers fill it, so
        // accountList is changed in place rather than replaced.
        adapter = AccountCardsAdapter(accountList, this)
        view.findViewById<RecyclerView>(R.id.recycle_accounts).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@HomeFragment.adapter
        }
        view.findViewById<RecyclerView>(R.id.recycle_widgets).run {
            // Two widget tiles per row.
            layoutManager = GridLayoutManager(activity, 2)
            adapter = WidgetTiles()
        }
        view.findViewById<ViewPager>(R.id.view_pager).adapter =
            BannerPagerAdapter(requireActivity(), "0", "", "", desCryptoMob)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            // The swipe spinner is stopped at once, so it does not track the reload; the cards are
            // rebuilt as the answers arrive.
            view.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            refresh()
        }
        // The tutorial strip shows only while AppConstants.showTutorial is set.
        view.findViewById<View>(R.id.llbottom).visibility = if (AppConstants.showTutorial) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btn_tuto).setOnClickListener {
            // The choice is written to the prefs. Clearing the in-memory flag keeps the strip
            // hidden when this view is created again during the same run.
            sharedPref.putBoolean("home_tutorial_new", true)
            AppConstants.showTutorial = false
            view.findViewById<View>(R.id.llbottom).visibility = View.GONE
        }
        // Registered on the view's lifecycle before refresh() sends its first request, so answers
        // stop being handled once the view is destroyed.
        viewModel.dataState.observe(viewLifecycleOwner, DataStateObserver())
        (activity as? HomeActivity)?.updateHeader("home")
        // Every creation of the view rebuilds the cards from the server.
        refresh()
    }

    /**
     * Reads the session's accounts and asks the server for the first one's bill; the rest follow.
     * The lists are built apart and published on the main thread, so refreshes that overlap each
     * publish whole lists and the last one's requests win.
     */
    override fun refresh() {
        uiScope.launch {
            // The login's account comes first, read from the prefs with its "000" prefix removed;
            // for example, "000123456" becomes "123456".
            val accounts = arrayListOf(sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca").removePrefix("000"))
            // Meters are kept at the same index as their accounts, so meters[i] belongs to
            // accounts[i].
            val meters = arrayListOf(sharedPref.getDecryptedValue(desCryptoMob, "meter_number"))
            withContext(Dispatchers.IO) {
                // Added accounts are read on the IO dispatcher and compared without the prefix.
                // With prefs "000111" and rows "000111" and "000222", accounts ends as [111, 222]
                // and the duplicate row's meter is not added.
                for (sub in subCaDao.getAll()) {
                    if (!accounts.contains(sub.accountNo.removePrefix("000"))) {
                        accounts.add(sub.accountNo.removePrefix("000"))
                        meters.add(sub.meterNo)
                    }
                }
            }
            // The shared lists are cleared and refilled rather than replaced, so any code that
            // holds them sees the new accounts.
            BaseApplication.account_list.clear()
            BaseApplication.account_list.addAll(accounts)
            BaseApplication.meters_list.clear()
            BaseApplication.meters_list.addAll(meters)
            // Set before the first request so that its answer is matched to index 0 and
            // meters_list[0].
            accountApiFlag = 1
            // Only the first request is sent here; each bill_details answer sends the next one.
            loadAccount(desCrypto.encrypt("000" + BaseApplication.account_list[0]))
        }
    }

    fun loadAccount(encryptedCa: String) {
        // Kept so the bill_details handler can label the answer with the account it asked for,
        // since it takes the card's account number from here rather than from the answer.
        caNumber = encryptedCa
        val data = GetBillDetailsData()
        data.setCaNumber(encryptedCa)
        data.setTokenNo(sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))
        val body = GetBillDetailsBody()
        body.setGetBillDetailsData(data)
        val envelope = GetBillDetailsEnvelope()
        envelope.setHeader(GetBillDetailsEnvelope.Header().apply { setHeaderContent(header()) })
        envelope.setBody(body)
        // The answer comes back through viewModel.dataState to DataStateObserver.
        viewModel.setStateEvent(ProfileRequests.BillDetailsRequest(envelope))
    }

    private fun header(): SoapHeaderContent {
        val headerContent = SoapHeaderContent()
        // The header object is created first because buildPassword takes it as its input.
        headerContent.password = AppUtils.buildPassword(headerContent)
        return headerContent
    }

    /** The account picker's choice: its card is scrolled to and becomes the selected account. */
    fun onAccountSelected(encryptedCa: String) {
        // The picker hands over the encrypted number with its prefix; it is decrypted and stripped
        // to the form that selectAccount compares.
        selectAccount(desCrypto.decrypt(encryptedCa).removePrefix("000"))
    }

    fun selectAccount(account: String) {
        // Stored even when no card matches yet, for example before that account's bill has
        // arrived.
        savedCaNumber = account
        // Card numbers are decrypted from the request and so keep the "000" prefix; it is stripped
        // before comparing.
        val index = accountList.indexOfFirst { it.caNumber.removePrefix("000") == account }
        // No scroll when no card matches or when the view is already gone.
        if (index >= 0) view?.findViewById<RecyclerView>(R.id.recycle_accounts)?.scrollToPosition(index)
    }

    fun saveCaNumber(caNumber: String) {
        // Stored exactly as given; the caller adds the "000" prefix.
        sharedPref.saveEncrypted(desCryptoMob, "ca_number", caNumber)
    }

    /** Keeps the bill summary of a card in the database for the other screens. */
    suspend fun fetchMeterAccount(model: MyAccountModel2, fragment: HomeFragment) {
        withContext(Dispatchers.IO) {
            // The row's account number always gets exactly one prefix: both "000123" and "123" are
            // stored as "000123".
            fragment.myAccountDao.insert(
                AccountModel(
                    tariff = model.tariff, accountNo = "000" + model.caNumber.removePrefix("000"), meterNo = model.meterNumber,
                    roundSumPay = model.amount, payDueDate = model.dueDate, billMonth = model.billMonth,
                    wsdlStatus = model.accountStatus, flag = model.meterStatus, billDate = model.billDate, sd = model.sd,
                    sdMessage = model.sdMessage
                )
            )
        }
    }

    /** Asks the server to turn the account's e-bill on after the user confirms. */
    fun enableEbill(view: View, customerNumber: String, accountUniqueId: String, subCa: SubCaAccount) {
        // Only the Yes button sends the request; the dialog itself changes nothing.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.ebill_confirm)
            .setPositiveButton(R.string.text_yes) { _, _ -> updateEbill("1", customerNumber, accountUniqueId, subCa) }
            .setNegativeButton(R.string.text_cancel) { dialog, _ ->
                dialog.dismiss()
                // Cancel rebinds every card from accountList without changing any stored flag.
                adapter.notifyDataSetChanged()
            }
            .show()
    }

    fun updateEbill(flag: String, customerNumber: String, accountUniqueId: String, subCa: SubCaAccount) {
        // Read later by the e_bill branch of DataStateObserver.
        eBillFlag = flag
        // A copy with the new flag waits here until an UpdateSubCA answer with STATUS "1", when
        // updateSubCa stores it.
        pendingEbill = subCa.copy(ebill = flag)
        val data = UpdateSubCAData()
        // The login's account is always sent as the parent, with the prefix restored before
        // encryption.
        data.caNumber = desCrypto.encrypt("000" + BaseApplication.account_list[0])
        // The switched account is sent with exactly one prefix: "222" and "000222" both become
        // "000222" before encryption.
        data.subcaNumber = desCrypto.encrypt("000" + customerNumber.removePrefix("000"))
        data.ebill = desCrypto.encrypt(flag)
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = UpdateSubCABody()
        body.updateSubCAData = data
        val envelope = UpdateSubCAEnvelope()
        envelope.header = UpdateSubCAEnvelope.Header().apply { headerContent = header() }
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.UpdateSubCaRequest(envelope))
    }

    /** Stores the switched e-bill flag: in the prefs for the login's account, in the database for the others. */
    suspend fun updateSubCa(observer: DataStateObserver) {
        // Nothing is stored when no e-bill change is pending, such as after the push-token request
        // from refreshAccount.
        val sub = pendingEbill ?: return
        // With account_list[0] = "111", a pending account "000111" goes to the EBILL_FLAG pref,
        // and "000222" goes to the sub-account table.
        if (sub.accountNo.removePrefix("000") == BaseApplication.account_list[0]) {
            sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", sub.ebill)
        } else {
            withContext(Dispatchers.IO) { subCaDao.insert(sub) }
        }
        // Rebinds the cards so they show the stored flag.
        adapter.notifyDataSetChanged()
    }

    /** The payment log the server keeps, for the payment screens. */
    suspend fun loadPaymentLogs(logs: JSONArray, observer: DataStateObserver) {
        // Kept as the array's JSON text in a shared constant.
        AppConstants.paymentDetails = logs.toString()
    }

    /** Sends the device's push token once the accounts are loaded. */
    fun refreshAccount() {
        // Built only to carry the login account's number; the other fields stay blank.
        val sub = SubCaAccount(BaseApplication.account_list[0], "", "", "", "", "", "", "")
        // Cleared so that a successful UpdateSubCA answer to this request stores no e-bill flag.
        pendingEbill = null
        val data = UpdateSubCAData()
        data.caNumber = desCrypto.encrypt("000" + sub.accountNo)
        // Carries the push token set from the prefs by the bill_details branch.
        data.fcmId = desCrypto.encrypt(AppConstants.fcmToken)
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = UpdateSubCABody()
        body.updateSubCAData = data
        val envelope = UpdateSubCAEnvelope()
        envelope.header = UpdateSubCAEnvelope.Header().apply { headerContent = header() }
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.UpdateSubCaRequest(envelope))
    }

    /** The meters of the account that can take a reading now, told to the user. */
    suspend fun validateMeters(meters: JSONArray, response: JSONObject, caNumber: String, observer: DataStateObserver) {
        val message = Ref.ObjectRef<String?>()
        message.element = ""
        // Each meter's MESSAGE is appended with a newline; meters with messages "m1" and "m2" give
        // "m1\nm2\n", and a meter without MESSAGE adds an empty line.
        for (i in 0 until meters.length()) {
            message.element += (meters.get(i) as JSONObject).optString("MESSAGE") + "\n"
        }
        val account = Ref.ObjectRef<String?>()
        // The dialog title is the account number without its prefix.
        account.element = caNumber.removePrefix("000")
        showMeterDialog(account, message, observer)
    }

    fun showMeterDialog(account: Ref.ObjectRef<String?>, message: Ref.ObjectRef<String?>, observer: DataStateObserver) {
        // An OK button with no listener, so the dialog only closes.
        AlertDialog.Builder(requireActivity())
            .setTitle(account.element)
            .setMessage(message.element)
            .setPositiveButton(R.string.text_ok, null)
            .show()
    }

    fun showNoMeterDialog(account: Ref.ObjectRef<String?>, message: Ref.ObjectRef<String?>, observer: DataStateObserver) {
        // Shows the same dialog as showMeterDialog.
        showMeterDialog(account, message, observer)
    }

    /** The readings just accepted by the server leave the submit queue; the cached readings are refreshed. */
    suspend fun submitMeterReadings(meters: List<SubmitMeterInfo>, index: Ref.IntRef, observer: DataStateObserver) {
        // The accepted readings are not used here; the background sync is started again.
        refreshMeterReadings()
    }

    fun refreshMeterReadings() {
        // Each call issues a new start to BackgroundSync, even if the service is already running.
        requireActivity().startService(Intent(requireActivity(), BackgroundSync::class.java))
    }

    /** Shortcuts of the home tab to the screens that have no tab of their own. */
    private inner class WidgetTiles : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each pair is a label and the navigation action it opens; the list order is the tile
         * order.
         */
        private val tiles = listOf(R.string.online_services to R.id.action_home_to_online_services,
            R.string.contact_us to R.id.action_home_to_contact_us,
            R.string.of_offers to R.id.action_home_to_offers)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_widget, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.txt_widget_name).setText(tiles[position].first)
            // The fragment's nav controller performs the navigation, and the position is the one
            // captured when the tile was bound.
            holder.itemView.setOnClickListener { findNavController().navigate(tiles[position].second) }
        }

        override fun getItemCount() = tiles.size
    }


    /**
     * A single observer handles every answer the view model emits, telling them apart by
     * billRequest.type.
     */
    inner class DataStateObserver : Observer<DataState<ApiResponse>> {

        override fun onChanged(dataState: DataState<ApiResponse>) {

            dataState?.dataState?.let { data ->
                data.rawData?.contentIfNotHandled?.let { receivedData ->
                    var responseData: String
                    var responseObject: Any? = null
                    // The loader is hidden for every answer before the type is even checked.
                    AppUtils.hideLoader()
                    // Each branch decrypts the cleaned payload into a JSON array and reads STATUS
                    // and MESSAGE from its first object. A missing key or bad JSON throws, and the
                    // branch's catch only logs it, so the screen stays as it was. In bill_details,
                    // such an exception also ends the request chain.
                    when (receivedData.billRequest.type) {

                        "valid_meter" -> {

                            try {
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                // STATUS "1" means the METERS list is shown, one line per meter,
                                // titled with CA_NUMBER.
                                if (status == "1") {
                                    val metersScheme: String = responseObject.getString("CA_NUMBER")
                                    val meterNumber = responseObject.getString("METERS")
                                    var responseMeters = JSONArray(meterNumber)
                                    try {
                                        uiScope.launch{
                                            validateMeters(responseMeters,responseObject,metersScheme,this@DataStateObserver)
                                        }
                                    } catch (ex: Exception) {
                                        AppUtils.log("HomeActivity", "" + ex.message)
                                    }
                                } else {
                                    // METERS is read as text; comparing it with "null" separates a
                                    // missing list from a real one.
                                    val meterResponse = responseObject.getString("METERS")

                                    var meterMsg = Ref.ObjectRef<String?>()
                                    meterMsg.element = ""

                                    if (meterResponse != "null") {


                                        val responseMeters = JSONArray(meterResponse)
                                        var meterMsg2 = Ref.ObjectRef<String?>()
                                        meterMsg2.element = ""
                                        // Each pass overwrites both holders, so the dialog shows
                                        // the last meter's MESSAGE under the CA_NUMBER without
                                        // prefix; an empty array leaves both as "".
                                        for (i in 0 until responseMeters.length()) {
                                            var jsonObject = responseMeters.get(i)

                                            meterMsg2.element = (jsonObject as JSONObject).getString("MESSAGE")
                                            var caNo = responseObject.getString("CA_NUMBER")
                                            var trimmedCANo = caNo.removePrefix("000")
                                            meterMsg.element=trimmedCANo
                                        }

                                        uiScope.launch{
                                            showMeterDialog(meterMsg,meterMsg2,this@DataStateObserver)
                                        }

                                    } else {

                                        meterMsg.element="You can not submit meter reading"
                                        var caNo = Ref.ObjectRef<String?>()
                                        caNo.element=savedCaNumber
                                        // When no account was ever selected, savedCaNumber is
                                        // null, the !! throws, the outer catch logs it and no
                                        // dialog is shown.
                                        caNo.element = caNo.element!!.removePrefix("000")
                                        uiScope.launch{
                                            showNoMeterDialog(caNo,meterMsg,this@DataStateObserver)
                                        }

                                    }

                                }

                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }

                        "payment_logs" -> {


                            try {
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")

                                val paymentLogsObject = responseObject.getString("DETAILS")
                                // Reset first, so a STATUS "0", empty or "null" answer leaves no
                                // logs from an earlier answer.
                                AppConstants.paymentDetails = ""
                                if (!paymentLogsObject.isNullOrEmpty() && paymentLogsObject != "null" && status != "0") {
                                    val responseObjectArray = JSONArray(paymentLogsObject)
                                    // Launched on the IO dispatcher; the launch only stores the
                                    // array's text.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        loadPaymentLogs(responseObjectArray,this@DataStateObserver)
                                    }
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }
                        }

                        "bill_details" -> {


                            try {
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                AppUtils.log("billdetail", "" + responseObject)
                                try {

                                    val status = (responseObject as JSONObject).getString("STATUS")
                                    val message = responseObject.getString("MESSAGE")
                                    // On any STATUS but "1", the account gets no card and the
                                    // chain moves on. With accounts [A, B] where A fails and B
                                    // succeeds, the cards end as [B, placeholder].
                                    if (status != "1") {
                                        // The first answer of a refresh clears the old cards
                                        // whether it succeeded or failed, so cards from an earlier
                                        // refresh are replaced.
                                        if(accountApiFlag == 1){
                                            accountList.clear()
                                            adapter.notifyDataSetChanged()
                                        }
                                        // Sends the next account's request and then advances the
                                        // counter, keeping it one past the index in flight.
                                        if (accountApiFlag < BaseApplication.account_list.size) {
                                            var accountNumber = BaseApplication.account_list[accountApiFlag]
                                            loadAccount(desCrypto.encrypt("000"+accountNumber))
                                            accountApiFlag += 1
                                        } else {
                                            // After the last account, a placeholder card with
                                            // caNumber "new" is appended once; the contains check
                                            // relies on MyAccountModel2's equals.
                                            var blankAcc = MyAccountModel2()
                                            blankAcc.caNumber = "new"
                                            if (!accountList.contains(blankAcc))
                                            {
                                                accountList.add(blankAcc)
                                                adapter.notifyDataSetChanged()
                                            }
                                            // The push token from the prefs is sent only when it
                                            // is not empty.
                                            val fcmToken1 = sharedPref.getDecryptedValue(desCryptoMob, "fcm_token")
                                            AppConstants.fcmToken = ""+fcmToken1
                                            AppUtils.log("FCMtoken1", AppConstants.fcmToken)
                                            if(AppConstants.fcmToken!=""){
                                                refreshAccount()
                                            }
                                        }
                                    } else {

                                        // The full-screen loader is hidden on the first successful
                                        // bill.
                                        val rlLoader: RelativeLayout = requireView().findViewById(R.id.rlloader)
                                        rlLoader.visibility = View.GONE

                                        // The whole answer object is mapped onto the card model by
                                        // Gson.
                                        val models = Gson().fromJson(
                                            JsonParser().parse(responseObject.toString()),
                                            MyAccountModel2::class.java
                                        )
                                        // The card is labelled with the requested account,
                                        // decrypted with its "000" prefix.
                                        models.caNumber = desCrypto.decrypt(caNumber)

                                        // In both cases the card, and the row saved below, carry
                                        // meterStatus "0".
                                        if (models.accountStatus == "9") {
                                            models.meterStatus = "0"
                                        }
                                        else if (models.meterStatus == "3") {
                                            models.meterStatus = "0"
                                        }
                                        // accountApiFlag - 1 is the index of the account just
                                        // answered; after the first answer this is 0, giving
                                        // meters_list[0].
                                        models.meterNumber = BaseApplication.meters_list[accountApiFlag-1]
                                        uiScope.launch{
                                            // Saved in the background without waiting; the card is
                                            // added right away.
                                            fetchMeterAccount(models,this@HomeFragment)
                                        }
                                        // The old cards are dropped when the first answer is a
                                        // success, before the new card is added.
                                        if(accountApiFlag == 1){
                                            accountList.clear()
                                        }
                                        var paymentRequest = PaymentRequest()
                                        paymentRequest.caNumber = desCrypto.decrypt(caNumber).removePrefix("000")
                                        paymentRequest.dueDate = (responseObject as JSONObject).getString("PAY_DUE_DATE")
                                        paymentRequest.balance = (responseObject as JSONObject).getString("SD")

                                        accountList.add(models)
                                        adapter.notifyDataSetChanged()

                                        // For accounts [A, B]: A's answer adds a card, requests B
                                        // and sets the flag to 2; B's answer adds a card and, as 2
                                        // is not below 2, takes the final branch, giving cards [A,
                                        // B, placeholder].
                                        if (accountApiFlag < BaseApplication.account_list.size) {
                                            var accountNumber = BaseApplication.account_list[accountApiFlag]
                                            loadAccount(desCrypto.encrypt("000"+accountNumber))
                                            accountApiFlag += 1
                                        } else {

                                            var blankAcc = MyAccountModel2()
                                            blankAcc.caNumber = "new"
                                            if (!accountList.contains(blankAcc)){

                                                accountList.add(blankAcc)
                                                adapter.notifyDataSetChanged()
                                            }
                                            val fcmToken1 = sharedPref.getDecryptedValue(desCryptoMob, "fcm_token")
                                            AppConstants.fcmToken = ""+fcmToken1
                                            AppUtils.log("FCMtoken1", AppConstants.fcmToken)
                                            if(AppConstants.fcmToken!=""){
                                                refreshAccount()
                                            }
                                            // When AppConstants.caNumber holds a number, it is
                                            // saved with the "000" prefix under "ca_number".
                                            if(!AppConstants.caNumber.isNullOrEmpty()){
                                                saveCaNumber("000"+AppConstants.caNumber)
                                            }
                                            // Selects the login's account once every card is in,
                                            // scrolling to its card.
                                            selectAccount(BaseApplication.account_list[0])
                                        }

                                    }


                                } catch (ex: Exception) {
                                    AppUtils.log("HomeActivity", "" + ex.message)
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }
                        }

                        "e_bill" -> {

                            try {

                                responseData = receivedData.billRequest.payload
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(responseData) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                // The server's message is shown whatever the status.
                                Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show()
                                if(status == "1"){
                                    // On success, a flag sent by updateEbill is stored as it is.
                                    // Without one, the stored flag is flipped: "1" becomes "0",
                                    // and any other value becomes "1".
                                    if(eBillFlag != null){
                                        AppUtils.log("e_bill api saving","-"+eBillFlag)
                                        sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", eBillFlag!!)
                                    }else {
                                        if (sharedPref.getDecryptedValue(desCryptoMob, "EBILL_FLAG") == "1")
                                            sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", "0")
                                        else sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", "1")
                                    }
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }

                        "UpdateSubCA" -> {


                            try {

                                responseData = receivedData.billRequest.payload
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(responseData) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                // On success, the pending e-bill change, if any, is stored by
                                // updateSubCa; the message is shown either way.
                                if(status == "1"){
                                    uiScope.launch{
                                        updateSubCa(this@DataStateObserver)
                                    }
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "upload_meter_reading" -> {

                            try {
                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                // On success, the answer array is mapped to SubmitMeterInfo
                                // entries, and the saved reading draft keys are cleared before the
                                // sync restarts.
                                if(status == "1"){

                                    var str = jsonArray.toString()
                                    var resultArray = JsonParser().parse(str)
                                    val modelsObj = Gson().fromJson<Array<SubmitMeterInfo>>(resultArray, Array<SubmitMeterInfo>::class.java)
                                    val metersList = modelsObj.toList()
                                    val index = Ref.IntRef()
                                    index.element = 0
                                    sharedPref.saveEncrypted(desCryptoMob, "is_meter_reading_saved", "no")
                                    sharedPref.saveEncrypted(desCryptoMob, "meter_reading_ca_number", "")
                                    sharedPref.saveEncrypted(desCryptoMob, "meter_reading_meter_no", "")
                                    sharedPref.saveEncrypted(desCryptoMob, "meter_reading_image", "")
                                    sharedPref.saveEncrypted(desCryptoMob, "actual_meter_reading", "")
                                    uiScope.launch {
                                        submitMeterReadings(metersList,index,this@DataStateObserver)
                                    }
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "upload_m_read_image" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)

                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                if(status == "1"){

                                    var str = jsonArray.toString()
                                    var resultArray = JsonParser().parse(str)
                                    val gson = Gson()
                                    // On success, the background sync is started again.
                                    refreshMeterReadings()
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "push_notify" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                val str = responseObject.toString()
                                val fcmToken2 = AppConstants.fcmToken
                                AppUtils.log("FCMtoken",""+str+" "+fcmToken2)
                                AppUtils.showToast(responseObject.toString(),requireActivity())
                                // On success, the token held in AppConstants.fcmToken is stored
                                // under "fcm_token", the key the bill_details branch reads it
                                // from.
                                if(status == "1"){
                                    sharedPref.saveEncrypted(desCryptoMob, "fcm_token", AppConstants.fcmToken)
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "logout" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.cleanResponse(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                AppUtils.log("logouttkn",""+responseObject.toString())
                                // On success, remember-password is turned off, a logout marker is
                                // written to a separate prefs file, and the splash screen opens
                                // with FLAG_ACTIVITY_CLEAR_TOP before this activity finishes;
                                // otherwise the message is shown.
                                if(status == "1"){
                                    sharedPref.putBoolean("rem_password", false)
                                    val prefs = requireActivity().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
                                    val editor = prefs.edit()
                                    editor.putString("logout", "yes")
                                    editor.apply()
                                    val mIntent = Intent(this@HomeFragment.context, SplashActivity::class.java)
                                    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(mIntent)
                                    requireActivity().finish()
                                }else{
                                    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                    }
                }
                data.rawResponse?.let { stateMessage ->
                    stateMessage.content.message?.let { authenticatedUserData ->
                        if (authenticatedUserData == "Done checking for previously authenticated user.") {

                        }
                    }
                }
            }

        }

    }

}
