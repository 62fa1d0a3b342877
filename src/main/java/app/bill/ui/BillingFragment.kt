/*
 * Shows one account's billing details: tariff, customer name, e-bill switch, a month picker with
 * PDF download, and the account statement. When the view is created it loads the stored account,
 * applies its tariff and e-bill state, then shows cached bills and name or requests them from the
 * server. Every request goes through send, and each reply reaches dataStateObserver, which
 * branches on billRequest.type to decode the JSON, update the views, preferences and DAOs, or open
 * a PDF. Replies depend on state set earlier: title and progress are set when a request is sent,
 * bills by setBills, isEBill by billingDataLoader, and the tariff text must be shown before the
 * name hint is built.
 */
package app.bill.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.database.billing.BillMonthlyDao
import app.database.billing.TariffPlanDao
import app.meter.AccountModel
import app.meter.SubCaAccount
import app.meter.bill.BillEntry
import app.meter.tariff.BillRequest
import app.myaccount.directions.BaseFragment
import app.state.DataState
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv.AccountStatementBody
import com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv.AccountStatementData
import com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv.AccountStatementEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.DownloadBillBody
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.DownloadBillData
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.DownloadBillEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.EBillBody
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.EBillData
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.EBillEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv.BillMonthlyBody
import com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv.BillMonthlyData
import com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv.BillMonthlyEnvelope
import f.a.a.f.userdetails.ConsumerUserDetails
import f.a.a.f.userdetails.SoapEnvelope
import f.a.a.f.userdetails.UserDetailsBody
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.main.BillPreviewActivity
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity
import com.ixvirel.adanielectricity.ui.main.billing.ChangeLanguageActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The "Your billing" tab of the bills screen: the account's monthly bills (cached in bill_monthly),
 * the customer name (cached in tariff_plan), the tariff, the e-bill switch, the bill PDF and the
 * account statement.
 */
class BillingFragment : BaseFragment() {

    /**
     * All injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var myAccountDao: MyAccountDao
    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var desCrypto: DesCrypto
    @Inject lateinit var desCryptoMob: DesCryptoMob
    @Inject lateinit var subCaDao: SubCaDao2
    @Inject lateinit var billingMonthlyDao: BillMonthlyDao
    @Inject lateinit var tariffPlanDao: TariffPlanDao

    /**
     * Always assigned at the start of billingDataLoader before any read, so a lookup failure still
     * leaves it initialized.
     */
    lateinit var accountModel: AccountModel
    /**
     * Refilled from subCaDao by billingDataLoader (for a non-zero position) and by
     * updateSubAccounts; a picker position p maps to index p - 1.
     */
    val subAccList = ArrayList<SubCaAccount>()
    /**
     * Assigned only when billingDataLoader gets a position within 1..subAccList.size.
     */
    lateinit var selectedSubAccount: SubCaAccount
    /**
     * The account number without the "000" prefix; each request and lookup adds the prefix itself
     * where it needs it.
     */
    var accountNo = ""
    /**
     * Not bound to the fragment's lifecycle; the database writes the observer launches here run on
     * IO threads even if the view goes away first.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Kept in step with the month picker's adapter by setBills, so the picker's selected position
     * indexes straight into this list.
     */
    private var bills: List<BillEntry> = ArrayList()
    /**
     * Set from the decrypted e-bill flag in billingDataLoader and read by the switch listener to
     * decide between de-registering and only showing the layout.
     */
    private var isEBill = false
    /**
     * Created by downloadBill and accountStatement and dismissed by the observer once their reply
     * has been parsed or has failed.
     */
    private var progress: Dialog? = null
    /**
     * Base64 text of the last PDF built from a download or statement reply; showTitle decodes it
     * into a file.
     */
    private var statementText = ""
    /**
     * Set by downloadBill before the request is sent, because the reply's branch needs it to name
     * the PDF.
     */
    private var title = ""

    /**
     * Shared by every request sent through send; each reply passes through the null-safe chain and
     * is handled once, in the branch matching the request type.
     */
    private val dataStateObserver = Observer<DataState<ApiResponse>> { dataState ->
        dataState?.run {
            data?.run {
                rawData?.contentIfNotHandled?.run {
                    with(billRequest) {
                        // A var because the download and statement branches replace it with the
                        // cleaned text before parsing.
                        var res = payload

                        run {
                            // The decrypted text is a JSON array whose first element carries
                            // STATUS and MESSAGE; only STATUS "1" means the array holds bill
                            // entries.
                            if (type == "bill_details") {
                                val plainText = desCrypto.decrypt(AppUtils.cleanResponse(res))
                                val itemList = JSONArray(plainText)

                                // A local list that shadows the field; setBills at the end copies
                                // it into the field and the picker on every path.
                                var bills: List<BillEntry>
                                if (itemList.length() > 0) {
                                    var json_obj = itemList.get(0) as JSONObject
                                    var status = json_obj.getString("STATUS")
                                    var msg = json_obj.getString("MESSAGE")
                                    if (status == "1") {
                                        // The org.json array is turned back into text and parsed
                                        // by Gson, so each element maps onto a BillEntry by field
                                        // name.
                                        var jsonArray: JsonElement =
                                            JsonParser().parse(itemList.toString())

                                        var bean = Gson().fromJson(jsonArray, Array<BillEntry>::class.java)
                                        bills = bean.toList()
                                        // Starting index for the ids that saveBills gives the
                                        // stored bills.
                                        var flag = 1
                                        // Only the cache write moves to the IO scope; setBills
                                        // below runs at once on the observer's thread.
                                        scope.launch {
                                            updateBills(bills, flag)
                                        }
                                    } else {
                                        // A failed status clears the picker and shows the server's
                                        // message.
                                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                                        bills = ArrayList()
                                    }
                                } else {
                                    Toast.makeText(activity, "No data available", Toast.LENGTH_LONG)
                                        .show()
                                    bills = ArrayList()
                                }
                                setBills(bills)
                            } else if (type == "download_bill") {
                                // Unlike the bill, e-bill and name replies, this payload is not
                                // passed through desCrypto.decrypt.
                                AppUtils.log("billpdf", res.toString())

                                // falls back to the raw payload when decoding fails
                                try {
                                    res = AppUtils.cleanResponse(res)
                                    AppUtils.log("billpdf2", res.toString())
                                } catch (e: Exception) {
                                    AppUtils.log("Exception", " " + e.message)
                                }

                                try {
                                    // Expected shape: an array whose first object holds a PDF
                                    // array of objects, each carrying a PDF string piece. The
                                    // pieces are joined in order, so "A" then "B" gives "AB".
                                    var json_obj = JSONArray(res)
                                    var data_obj = json_obj.get(0) as JSONObject
                                    var pdf = data_obj.getJSONArray("PDF")
                                    val sb_ = StringBuilder()
                                    for (i in 0 until pdf.length()) {
                                        var eachBill = pdf.getJSONObject(i)
                                        sb_.append(eachBill.getString("PDF"))
                                    }
                                    // The dialog is dismissed only after the whole payload has
                                    // parsed. On a parse error it is dismissed in the catch below
                                    // and a message is shown.
                                    getDialog()?.dismiss()
                                    // Stores the joined text; showTitle then writes it to a file
                                    // named after title, so a title of "Bill M 1" becomes
                                    // BillM1.pdf.
                                    showStatement(sb_.toString())
                                    // An empty join opens nothing, though the dialog is already
                                    // gone.
                                    if (statementText.isNotEmpty())
                                        showTitle(title)
                                } catch (ex: Exception) {
                                    AppUtils.log("Exception", " " + ex.message)
                                    getDialog()?.dismiss()
                                    Toast.makeText(activity, "Unable to load the bill", Toast.LENGTH_LONG).show()
                                }

                            } else if (type == "e_bill") {

                                // STATUS and MESSAGE come from the first element; the message is
                                // shown whatever the status.
                                val plainText = desCrypto.decrypt(AppUtils.cleanResponse(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                Toast.makeText(activity, msg.toString(), Toast.LENGTH_LONG).show()

                                // On success the stored flag flips. A stored "1" becomes "0";
                                // anything else, including no value, becomes "1" and the account
                                // view is reloaded.
                                if (status == "1") {
                                    if (sharedPref.getDecryptedValue(desCryptoMob, "EBILL_FLAG") == "1") {
                                        sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", "0")
                                    } else {
                                        sharedPref.saveEncrypted(desCryptoMob, "EBILL_FLAG", "1")
                                        refreshEbill()
                                    }
                                }
                            } else if (type == "user_details") {
                                // Same STATUS and MESSAGE layout; on status "1" the name is
                                // FIRSTNAME and LASTNAME joined by a space, so "A" and "B" give "A
                                // B".
                                val plainText = desCrypto.decrypt(AppUtils.cleanResponse(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                if (status == "1") {
                                    var fname = json_obj.getString("FIRSTNAME")
                                    var lname = json_obj.getString("LASTNAME")
                                    val name = fname.toString() + " " + lname.toString()

                                    // The observer is registered with viewLifecycleOwner, so
                                    // replies arrive only while the view exists and the !! holds.
                                    view!!.findViewById<AppTextView>(R.id.txt_customer_name).text =
                                        name

                                    // Built from the tariff text already shown, which is why
                                    // onViewCreated runs billingDataLoader before the name
                                    // request.
                                    view!!.findViewById<AppTextView>(R.id.txt_customer_name).hint =
                                        "Your Tariff Plan is " + view!!.findViewById<AppTextView>(R.id.txt_tariff_name)
                                            .text.toString().trim()
                                    // Caching the name lets the next setupFragmentDataJob show it
                                    // without a request.
                                    scope.launch {
                                        updateCustomerName(name)
                                    }

                                }
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            } else if (type == "UpdateSubCA") {
                                // On success the account view is reloaded and subAccList is
                                // refilled from subCaDao on the IO scope, where the default
                                // argument is evaluated.
                                val plainText = desCrypto.decrypt(AppUtils.cleanResponse(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                if (status == "1") {
                                    refreshEbill()
                                    scope.launch {
                                        updateSubAccounts()
                                    }
                                }
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            } else if (type == "account_statement") {

                                // Same fallback as the bill download: a failure here leaves the
                                // raw payload in res.
                                try {
                                    res = AppUtils.cleanResponse(res)
                                } catch (e: Exception) {
                                    AppUtils.log("Exception", " " + e.message)
                                }

                                try {
                                    // Each object's LINE string is appended in order to form the
                                    // Base64 PDF text.
                                    var jsonData = JSONArray(res)

                                    val sb_ = StringBuilder()
                                    for (i in 0 until jsonData.length()) {
                                        var eachBill = jsonData.getJSONObject(i)
                                        sb_.append(eachBill.getString("LINE"))

                                    }
                                    getDialog()?.dismiss()
                                    showStatement(sb_.toString())
                                    if (statementText.isNotEmpty())
                                        // The fixed title gives the file AccountStatement.pdf, so
                                        // each statement overwrites the previous one.
                                        showTitle("Account Statement")

                                    // The card is shown only when the whole array parsed, even if
                                    // the joined text was empty.
                                    view!!.findViewById<CardView>(R.id.cardview).visibility = View.VISIBLE

                                } catch (ex: Exception) {
                                    AppUtils.log("Exception", " " + ex.message)
                                    getDialog()?.dismiss()
                                    Toast.makeText(activity, "Unable to load the account statement", Toast.LENGTH_LONG).show()
                                }

                            }
                        }
                    }
                }

                // The message is compared, but a match has no effect.
                response?.run {
                    content.message?.let { msg ->
                        if (msg == "Done checking for previously authenticated user.") {
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing with the values; it only keeps viewState observed for the view's lifetime.
     */
    private val viewStateObserver = Observer<ApiResponse> { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_your_billing, container, false)
    }

    /**
     * Wires the buttons first, then loads the data off the main thread.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, viewStateObserver)
        // Read once per view creation; switching accounts needs a new view to take effect.
        accountNo = BillingActivity.sessionState.currentAccount
        view.findViewById<Button>(R.id.btn_download_bill).setOnClickListener {
            val position = view.findViewById<Spinner>(R.id.sp_bill_month).selectedItemPosition
            // Before any bills load the list is empty, and a picker with no selection reports -1,
            // so either case makes a tap do nothing.
            if (position >= 0 && position < bills.size) downloadBill(bills[position])
        }
        view.findViewById<Button>(R.id.btn_account_statement).setOnClickListener { accountStatement() }
        view.findViewById<RadioButton>(R.id.rad_language).setOnClickListener {
            startActivity(Intent(context, ChangeLanguageActivity::class.java))
        }
        // Tied to the view, so a tab switched away before the account has loaded stops loading it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Position 0 loads the main account with no sub-account, keyed by the "000"-prefixed
            // number.
            billingDataLoader("000$accountNo", 0)
            setupFragmentDataJob(accountNo)
        }
    }

    /**
     * Sends a request and observes its own reply, so that a request sent while another is on its
     * way (the bills and the name on the first visit) does not hide the other's reply.
     */
    private fun send(request: ProfileRequests) {
        // handleStateEvent returns a new LiveData per request; observing it with
        // viewLifecycleOwner removes the observation when the view is destroyed.
        viewModel.handleStateEvent(request).observe(viewLifecycleOwner, dataStateObserver)
    }

    /**
     * Goes into the tokenNo field of every request this fragment sends.
     */
    private fun token(): String = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")

    /**
     * Null until downloadBill or accountStatement has run; the observer calls it with ?. for that
     * reason.
     */
    fun getDialog(): Dialog? = progress

    private fun showStatement(text: String) {
        statementText = text
    }

    /** Saves the PDF the statement text carries (Base64) and opens it under this title. */
    private fun showTitle(title: String) {
        // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
        // throws; mkdirs does nothing if the folder exists.
        val directory = File(requireActivity().getExternalFilesDir(null)!!.path + "/utility_pdf/")
        directory.mkdirs()
        val fileName = title.replace(" ", "") + ".pdf"
        // An invalid Base64 string makes decode throw. Both callers run inside the observer's try,
        // which then shows the failure message.
        File(directory, fileName).writeBytes(Base64.decode(statementText, Base64.DEFAULT))
        // The preview screen gets the full path, the file name and the title as extras.
        val intent = Intent(context, BillPreviewActivity::class.java)
        intent.putExtra("path", directory.path + "/" + fileName)
        intent.putExtra("file_name", fileName)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /** Shows the months of the bills for the download picker. */
    private fun setBills(bills: List<BillEntry>) {
        // The adapter shows billMonth in list order, so picker position n is bills[n].
        this.bills = bills
        view?.findViewById<Spinner>(R.id.sp_bill_month)?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, bills.map { it.billMonth })
    }

    private fun downloadBill(bill: BillEntry) {
        // Read when the reply arrives to name the saved PDF.
        title = "Bill " + bill.billMonth
        // Stays on screen until the download_bill branch dismisses it.
        progress = ProgressDialog.show(activity, null, "Please wait...")
        val envelope = DownloadBillEnvelope()
        envelope.header = DownloadBillEnvelope.Header()
        envelope.header.headerContent = SoapHeaderContent()
        val data = DownloadBillData()
        // Account, invoice number and indicator are each encrypted with desCrypto; the token comes
        // from token().
        data.contAcct = desCrypto.encrypt("000$accountNo")
        data.invoiceNo = desCrypto.encrypt(bill.invoiceNo)
        data.billInd = desCrypto.encrypt("X")
        data.tokenNo = token()
        envelope.body = DownloadBillBody()
        envelope.body.downloadBillData = data
        send(ProfileRequests.DownloadBillRequest(envelope))
    }

    private fun accountStatement() {
        // Dismissed by the account_statement branch on success or failure.
        progress = ProgressDialog.show(activity, null, "Please wait...")
        val envelope = AccountStatementEnvelope()
        envelope.header = AccountStatementEnvelope.Header()
        envelope.header.headerContent = SoapHeaderContent()
        val data = AccountStatementData()
        data.contractAccount = desCrypto.encrypt("000$accountNo")
        data.value = desCrypto.encrypt("X")
        data.tokenNo = token()
        envelope.body = AccountStatementBody()
        envelope.body.accountStatementData = data
        send(ProfileRequests.AccountStatementRequest(envelope))
    }

    /** Asks the server for the account's monthly bills. */
    fun refreshBillingSummary(name: String) {
        // Takes the account number without the prefix; billMonthlyEnvelope adds "000" before
        // encrypting.
        send(ProfileRequests.BillMonthlyRequest(billMonthlyEnvelope(name, desCrypto, token())))
    }

    /** Asks the server for the account holder's details (name) of this encrypted account number. */
    fun setTariffName(name: String) {
        // Takes the value as it should appear in caNumber; tariffNameUpdater passes it already
        // encrypted.
        send(ProfileRequests.GetUserDetails(userInfoEnvelope(name, token())))
    }

    /** Registers ("R") or de-registers ("D") the account's e-bill. */
    fun sendEBillFlag(reg: String) {
        // The reply comes back as type e_bill, where a success toggles the stored EBILL_FLAG.
        val envelope = EBillEnvelope()
        envelope.header = EBillEnvelope.Header()
        envelope.header.headerContent = SoapHeaderContent()
        val data = EBillData()
        data.vkont = desCrypto.encrypt("000$accountNo")
        // E-mail and mobile are read from the preferences through both ciphers, as the token is.
        data.smtpAddr = sharedPref.getEncrypted(desCryptoMob, desCrypto, "email")
        data.mobile = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_number")
        data.reg = desCrypto.encrypt(reg)
        data.tokenNo = token()
        envelope.body = EBillBody()
        envelope.body.seteBillData(data)
        send(ProfileRequests.EBillRequest(envelope))
    }

    /**
     * Only sends the registration; the switch listener hides the layout itself before calling
     * this.
     */
    fun hideBillingSection() {
        sendEBillFlag("R")
    }

    fun isEBillEnabled(): Boolean = isEBill

    /**
     * The switch listener calls this with true, which only shows the billing layout and sends
     * nothing.
     */
    fun setEBill(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.llBilling).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reloads the main account (position 0), which resets the switch, the tariff and the billing
     * layout from stored data.
     */
    private fun refreshEbill() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { billingDataLoader("000$accountNo", 0) }
    }

    /**
     * The default argument reads subCaDao on the caller's thread.
     */
    fun updateSubAccounts(list: List<SubCaAccount> = subCaDao.getAll()) {
        subAccList.clear()
        subAccList.addAll(list)
    }

    /**
     * The IntRef lets saveBills advance the counter as it stores each bill.
     */
    private fun updateBills(bills: List<BillEntry>, flag: Int) {
        updateBillsAction(bills, Ref.IntRef().apply { element = flag })
    }

    /**
     * Saves under the session's current account.
     */
    private fun updateCustomerName(name: String) {
        saveBillRequestAction(name)
    }

    /**
     * Reads the account on the calling dispatcher, then applies it to the views on Main. Position
     * 0 uses the main account's flag; a position n within range selects sub-account n - 1 and uses
     * its flag and language.
     */
    suspend fun billingDataLoader(key: String, position: Int) {
        accountModel = AccountModel()
        try {
            // The !! throws when no account is stored for the key. The catch below then keeps the
            // blank model.
            accountModel = myAccountDao.getAccount(key)!!

            // For position 0 subAccList is left as it was.
            if (position != 0) {
                subAccList.clear()
                val subCaAccounts = subCaDao.getAll()
                val temp = arrayListOf<SubCaAccount>()
                temp.addAll(subCaAccounts) // copy into a new list before refilling
                subAccList.addAll(temp)
            }
        } catch (e: Exception) {
            AppUtils.log("Exception", " " + e.message)
        }

        withContext(Dispatchers.Main) {
            requireView().findViewById<AppTextView>(R.id.txt_tariff_name).text =
                accountModel.tariff

            // The global flag is read raw from the preferences and decrypted below with
            // desCryptoMob.
            var billFlag: String? = sharedPref.getString("EBILL_FLAG", "")

            // An out-of-range position, such as 3 with two sub-accounts, falls back to the global
            // flag.
            if (position != 0 && position <= subAccList.size) {
                try {
                    // sub-accounts are selected from position 1 onwards
                    selectedSubAccount = subAccList.get(position - 1)

                    // Shared through the application class with code outside this fragment.
                    BaseApplication.subAccount = selectedSubAccount

                    // A selected sub-account's own flag replaces the global one.
                    billFlag = selectedSubAccount.ebill

                    val language = selectedSubAccount.language
                    // The radio button is checked either way; its text changes only when the
                    // sub-account has a language.
                    if (!language.isNullOrEmpty()) {
                        requireView().findViewById<RadioButton>(R.id.rad_language).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.rad_language).text = language
                    } else {
                        requireView().findViewById<RadioButton>(R.id.rad_language).isChecked = true
                    }
                } catch (e: Exception) {
                    AppUtils.log("Exception", " " + e.message)
                }
            }

            // When no flag is stored, the switch is cleared but isEBill keeps its previous value.
            if (!billFlag.isNullOrEmpty()) {
                val flag = desCryptoMob.decrypt(billFlag)
                // "1" and "R" mean the e-bill is on
                isEBill = flag == "1" || flag == "R"
                requireView().findViewById<Switch>(R.id.switch_e_bill).isChecked = isEBill
                val billingLayout = requireView().findViewById<LinearLayout>(R.id.llBilling)

                if (isEBill) {
                    billingLayout.visibility = View.GONE
                } else {
                    billingLayout.visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<Switch>(R.id.switch_e_bill).isChecked = false
                val billingLayout = requireView().findViewById<LinearLayout>(R.id.llBilling)
                billingLayout.visibility = View.VISIBLE
            }

            // Set again on each load, replacing the earlier listener. A now-checked switch hides
            // billing and registers. A now-cleared switch shows billing, and de-registers only if
            // isEBill says the e-bill was on.
            requireView().findViewById<Switch>(R.id.switch_e_bill).setOnClickListener {
                if (requireView().findViewById<Switch>(R.id.switch_e_bill).isChecked) {
                    requireView().findViewById<LinearLayout>(
                        R.id.llBilling
                    ).visibility = View.GONE
                    hideBillingSection()
                } else {
                    requireView().findViewById<LinearLayout>(
                        R.id.llBilling
                    ).visibility = View.VISIBLE
                    if (isEBillEnabled()) {
                        sendEBillFlag("D")
                    } else {
                        setEBill(true)
                    }
                }
            }
        }
    }

    /** Calls refreshBillingSummary with the given name. */
    fun billingSummaryRefresher(name: String) {
        // Receives the number without the "000" prefix.
        refreshBillingSummary(name)
    }

    /**
     * The hint includes the tariff text, so this must run after billingDataLoader has set it.
     */
    fun customerNameUpdater(name: String) {
        requireView().findViewById<AppTextView>(R.id.txt_customer_name).text = name

        requireView().findViewById<AppTextView>(R.id.txt_customer_name).hint = StringBuilder(
            "Your Tariff Plan is "
        ).append(requireView().findViewById<AppTextView>(R.id.txt_tariff_name).text.toString().trim())
            .toString()
    }

    /**
     * Uses the session's current account rather than the accountNo captured in onViewCreated.
     */
    fun saveBillRequestAction(name: String) {
        saveName(tariffPlanDao, BillingActivity.sessionState.currentAccount, name)
    }

    /**
     * Runs on the IO scope from onViewCreated. The DAO reads stay off the main thread, and each
     * view update switches to Main.
     */
    suspend fun setupFragmentDataJob(accountNo: String) {
        // Bills are cached under the plain account number, matching the accNo that saveBills
        // stores.
        val bills = billingMonthlyDao.getByAccNo(BillingActivity.sessionState.currentAccount)

        // A null or empty cache triggers a request; the bill_details reply then fills both the
        // picker and the cache.
        if(!bills.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                setBills(bills)
            }
        } else {
            withContext(Dispatchers.Main) {
                billingSummaryRefresher(accountNo)
            }
        }

        // Names are keyed by the current account with a "000" prefix
        val billName = tariffPlanDao.getName("000${BillingActivity.sessionState.currentAccount}")
        // A null or empty name both fall back to tariffNameUpdater.
        if(billName.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                // Passes the plain account number, which tariffNameUpdater encrypts without adding
                // "000".
                tariffNameUpdater(accountNo)
            }
        } else {
            withContext(Dispatchers.Main) {
                customerNameUpdater(billName)
            }
        }

    }

    /** Passes the given list to updateSubAccounts. */
    fun subAccountsUpdater(list: List<SubCaAccount>) {
        // Replaces subAccList's contents with the given list.
        updateSubAccounts(list)
    }

    fun tariffNameUpdater(name: String) {
        // setTariffName receives the account number encrypted.
        setTariffName(desCrypto.encrypt(name))
    }

    fun updateBillsAction(list: List<BillEntry>, ref: Ref.IntRef) {
        // Starts numbering from the counter's current value and stores the bills under the
        // session's current account.
        saveBills(billingMonthlyDao, BillingActivity.sessionState.currentAccount, list, ref)
    }

    companion object {
        /**
         * Each envelope gets a new header with its own SoapHeaderContent.
         */
        private fun header(): GetBillDetailsEnvelope.Header {
            val header = GetBillDetailsEnvelope.Header()
            header.headerContent = SoapHeaderContent()
            return header
        }

        /** The request of the monthly bills of the account (name = its number without the "000"). */
        @JvmStatic
        fun billMonthlyEnvelope(name: String, desCrypto: DesCrypto, token: String): BillMonthlyEnvelope {
            // Only the contract account and the token are filled in.
            val envelope = BillMonthlyEnvelope()
            envelope.header = header()
            val data = BillMonthlyData()
            data.contractAccount = desCrypto.encrypt("000$name")
            data.tokenNo = token
            envelope.body = BillMonthlyBody()
            envelope.body.billMonthlyData = data
            return envelope
        }

        /** The request of the account holder's details of this encrypted account number. */
        @JvmStatic
        fun userInfoEnvelope(name: String, token: String): SoapEnvelope {
            val envelope = SoapEnvelope()
            envelope.header = SoapEnvelope.SoapHeader()
            envelope.header.headerContent = SoapHeaderContent()
            val data = ConsumerUserDetails()
            // Stored exactly as given; no prefix or encryption is added here.
            data.caNumber = name
            data.tokenNo = token
            envelope.body = UserDetailsBody()
            envelope.body.userDetails = data
            return envelope
        }

        /** Keeps the customer name of the account (its number without the "000"). */
        @JvmStatic
        fun saveName(tariffPlanDao: TariffPlanDao, account: String, name: String) {
            // The account gets the "000" prefix here, matching the key that setupFragmentDataJob
            // reads.
            tariffPlanDao.insert(
                BillRequest(
                    name = name,
                    accNo = "000$account"
                )
            )
        }

        /** Keeps the bills of the account (its number without the "000") in place of all stored ones. */
        @JvmStatic
        fun saveBills(billingMonthlyDao: BillMonthlyDao, account: String, list: List<BillEntry>, ref: Ref.IntRef) {

            // Clears every account's cached bills, so the cache holds one account at a time, and a
            // later lookup for another account finds nothing and sends a request.
            billingMonthlyDao.deleteAll()

            // Each bill number is the running index followed by the account
            list.forEach { bills->
                bills.id = ""+ref.element + account
                bills.accNo = account
                billingMonthlyDao.insert(bills)
                // Starting from 1 with account "123", the ids are "1123", "2123" and so on; the
                // advanced count stays in the IntRef after the loop.
                ref.element = ref.element + 1
            }
        }
    }
}
