/*
 * Lists the registered complaints of one chosen consumer account, showing rows kept in a local
 * store or else asking for them again through the shared view model. onViewCreated sets up the
 * header, fills the account row through addSpinner and subscribes to the view model. It then
 * chooses between stored rows and a fresh ComplaintListRequest. requestComplaintList records the
 * asked account in called_ca, and saveComplaintsList stamps and reloads rows under that value, so
 * replies are filed under the last account requested. Database work runs on dbScope, screen
 * updates switch back to the main dispatcher, and onDestroyView cancels the children of both
 * scopes.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.db.SubCaDao2
import app.meter.ComplaintItem
import app.meter.SubCaAccount
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests.ComplaintFeedbackRequest
import app.account.state.ProfileRequests.ComplaintListRequest
import app.core.common.ui.screens.complaints.adapter.ComplaintAdapter
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.DialogUtils
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback.ComplaintFeedbackBody
import com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback.ComplaintFeedbackData
import com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback.ComplaintFeedbackEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListBody
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListData
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import f.a.a.m.complaintstatus.ComplaintStatusDao2
import javax.inject.Inject
import kotlinx.android.synthetic.main.complaint_status_frag.*
import kotlinx.android.synthetic.main.complaint_status_frag.view.*
import kotlinx.android.synthetic.main.rating_dialog.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplaintStatusFrag : BaseFragment() {
    var selectedAccount: String = ""
    var compACC: String = ""

    var selectedAccountPos = 0
    private var accounts = ArrayList<String>()
    private var listAccount = ArrayList<String>()
    /**
     * Account of the most recent complaint list request; set before the request is sent so
     * saveComplaintsList and the adapter see the same number.
     */
    var called_ca = ""
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var complaintStatusDao: ComplaintStatusDao2

    @Inject
    lateinit var subCaDao: SubCaDao2

    private var dialog: AlertDialog? = null
    /**
     * Neither scope is bound to the fragment lifecycle by itself; onDestroyView cancels their
     * running children.
     */
    val activityScope = CoroutineScope(Dispatchers.Main)
    val dbScope = CoroutineScope(Dispatchers.IO)

    @SuppressLint("WrongViewCast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header widgets come from the shared header inside this layout; on this screen only the
        // back arrow and the title stay visible.
        head_logo.visibility = View.GONE
        llcall.visibility = View.GONE
        notify_img.visibility = View.GONE
        crd_notify_cnt.visibility = View.GONE
        logout.visibility = View.GONE
        txt_header.visibility = View.VISIBLE
        back.visibility = View.VISIBLE
        txt_header.text = getString(R.string.registered_complaints)
        rec_complaints.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view.back.setOnClickListener {
            // The view model's select mode decides the way back: "yes" returns to the complaint
            // selection screen, any other value returns to the complaints screen.
            if (viewModel.selectMode() == "yes") {
                findNavController().navigate(R.id.action_complaint_status_to_complaints_select)
            } else {
                findNavController().navigate(R.id.action_complaint_status_to_complaints)
            }
        }
        // Reads of accounts[0] further down need BaseApplication.account_list to hold at least one
        // number.
        accounts.clear()
        accounts.addAll(BaseApplication.account_list)
        dialogUtils = DialogUtils()
        // Read before addSpinner runs, because the sub account lookup there can reset the saved
        // number to an empty string; the choice below uses the value as it was on entry.
        val savedAccountNo = AppConstants.savedAccountNo()
        addSpinner()
        observeViewModel()
        // Account number stored under "complaint_account", compared below with the number on
        // screen.
        compACC = sharedPref.getDecryptedValue(desCryptoMob, "complaint_account")
        // Show the stored complaints when they can be used, otherwise request them again
        dbScope.launch {
            // Stored rows are looked up for the first listed account, not for a number chosen
            // later in the picker.
            val cmplntList = complaintStatusDao.findByAccNo(accounts[0])!!
            // Example: account "123" is shown, compACC is "" and no saved number exists, so stored
            // rows are shown. If compACC were "123", the list is requested again instead.
            if (cmplntList.isNotEmpty() && compACC != sp_account_no.text.toString().trim() && savedAccountNo.isEmpty()) {
                withContext(Dispatchers.Main) {
                    showComplaintList(cmplntList as ArrayList<ComplaintItem>)
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (savedAccountNo.isEmpty()) {
                        if (compACC == sp_account_no.text.toString().trim()) {
                            // Clearing the marker means that on the next visit compACC differs
                            // from the shown number, so stored rows can be used again.
                            sharedPref.saveEncrypted(desCryptoMob, "complaint_account", "")
                        }
                        requestComplaintList(sp_account_no.text.toString().trim())
                    } else {
                        // A saved account number takes priority over the displayed one for the
                        // first request.
                        requestComplaintList(savedAccountNo)
                    }
                }
            }
        }
        // The refresh indicator is turned off at once, and the list is asked again for whatever
        // number is on screen.
        swipe.setOnRefreshListener {
            swipe.isRefreshing = false
            requestComplaintList(sp_account_no.text.toString().trim())
        }
    }

    /**
     * The displayed account is the first listed number, replaced by the saved number when one
     * exists. The name starts as the profile's first and last name.
     */
    private fun addSpinner() {
        //CA
        if (accounts.size > 0) {
            sp_account_no.text = accounts[0]
        }
        if (AppConstants.savedAccountNo().isNotEmpty()) {
            sp_account_no.text = AppConstants.savedAccountNo()
        }

        val firstName = sharedpref.getDecryptedValue(desCryptoMob, "first_name")
        val lastName = sharedpref.getDecryptedValue(desCryptoMob, "last_name")
        sp_account_name.text = "$firstName $lastName"

        AppUtils.updateAccountLabel(txt_choose, sp_account_name.text.toString(), sp_account_no.text.toString())

        var SubCAList: List<SubCaAccount>? = null
        // Sub accounts are read on the IO dispatcher. A match sets the shown name on the main
        // thread and resets the saved number, so that number is used only once.
        dbScope.launch {
            SubCAList = subCaDao.getAll()
            SubCAList!!.forEach {
                // Stored account numbers carry the "000", which is dropped before comparing
                // with the saved number. For example, "000123" becomes "123".
                if (it.accountNo.removePrefix("000") == AppConstants.savedAccountNo()) {
                    withContext(Dispatchers.Main) {
                        sp_account_name.text = "${it.firstName} ${it.lastName}"
                    }
                    AppConstants.saveAccountNo("")
                }
            }
        }

        rl_account_list.setOnClickListener {
            // The picker callback keeps the previous number when accNo is empty, and falls back to
            // the profile name when accName is empty.
            dialogUtils.accountPicker(requireActivity(), object : AccountPickerCallBack {
                override fun onAccountSelect(position: Int, accNo: String, accName: String) {
                    if (accNo.isNotEmpty()) {
                        sp_account_no.text = accNo
                    }
                    if (accName.isNotEmpty()) {
                        sp_account_name.text = accName
                    } else {
                        sp_account_name.text = "$firstName $lastName"
                    }
                    AppUtils.updateAccountLabel(txt_choose, sp_account_name.text.toString(), sp_account_no.text.toString())
                    // The chosen number is also stored in AppConstants.infoAccountNo for use
                    // outside this screen.
                    AppConstants.infoAccountNo = sp_account_no.text.toString()

                    // Only numbers held in the application's account list are requested. Any other
                    // choice shows a prompt whose positive button opens SubCAListActivity, and its
                    // negative button does nothing.
                    if (BaseApplication.account_list.contains(accNo)) {
                        requestComplaintList(sp_account_no.text.toString().trim())
                    } else {

                        dialogUtils.alertStatusDialog(requireActivity(), object : AlertCallBack {
                            override fun onPositiveButtonClick(positionfromList: Int, text: String) {
                                startActivity(Intent(requireActivity(), SubCAListActivity::class.java))
                            }

                            override fun onNegativeButtonClick(positionfromList: Int) {
                            }
                        }, getString(R.string.add_compliant_msg), getString(R.string.add_subCA))
                    }
                }
            })
        }
    }

    /**
     * Stores the account in called_ca and under "complaintCa", then sends a list request carrying
     * the stored mobile number and token, both read through getEncrypted.
     */
    fun requestComplaintList(ca: String) {
        called_ca = ca
        AppUtils.saveString("complaintCa", ca)
        val requestData = complaintListEnvelope(ca, desCrypto, sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num"),
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))
        viewModel.setStateEvent(ComplaintListRequest(requestData))
    }

    /**
     * Builds a feedback envelope in the same shape as the list request: the header password comes
     * from the header content, and the account gets the same "000" prefix. Example: rating 5 with
     * comment "ok" sends the encrypted "5" and "ok", and shows the thanks prompt first because
     * ratings 4 and 5 trigger it.
     */
    private fun submitComplaintFeedback(rate: String, desc: String, complaintNumber: String, compType: String) {
        AppUtils.showLoader(activity!!)
        val requestData = ComplaintFeedbackEnvelop()
        val requestBody = ComplaintFeedbackBody()
        val data = ComplaintFeedbackData()

        val content = SoapHeaderContent()
        content.password = AppUtils.buildPassword(content)

        val header = ComplaintFeedbackEnvelop.Header()
        header.headerContent = content
        data.tokenNo = sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        data.caNo = desCrypto.encrypt("000" + sp_account_no.text)
        data.description = desCrypto.encrypt(desc)
        data.complaint_no = desCrypto.encrypt(complaintNumber)
        data.mobileNo = sharedpref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        // The complaint type field is always the encrypted "2".
        data.complaintType = desCrypto.encrypt("2")
        data.ratings = desCrypto.encrypt(rate)
        if (rate == "4" || rate == "5") {
            AppUtils.showRatingThanks(activity!!, activity!!)
        }

        requestBody.complaintFeedbackData = data
        requestData.header = header
        requestData.complaintFeedbackBody = requestBody
        viewModel.setStateEvent(ComplaintFeedbackRequest(requestData))
    }

    /**
     * Both observers are tied to the view's lifecycle owner, so they stop delivering once the view
     * is destroyed. Data state events go to ComplaintResponseObserver, which is given this
     * fragment.
     */
    private fun observeViewModel() {
        viewModel.dataState.observe(viewLifecycleOwner, ComplaintResponseObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateNoOpObserver)
    }

    fun showComplaintList(list: List<ComplaintItem>) {
        // The adapter gets a copy of the list, the last requested account and the fragment;
        // context!! throws if the fragment is detached.
        rec_complaints.adapter = ComplaintAdapter(context!!, ArrayList(list), called_ca, this)
    }

    // Replaces the stored complaints with the received ones, then shows the stored rows for the account they were requested for
    suspend fun saveComplaintsList(complaintsItemList: List<ComplaintItem>) {
        saveComplaints(complaintStatusDao, called_ca, complaintsItemList)

        // The list is read back from the store instead of showing the received items, so the
        // screen matches what was saved for called_ca.
        val updatedList = complaintStatusDao.findByAccNo(called_ca)!!

        withContext(Dispatchers.Main) {
            showComplaintList(updatedList)
        }
    }

    /**
     * Removes stored complaints for every account, not just the one on screen.
     */
    suspend fun clearAllSavedComplaints() {
        complaintStatusDao.deleteAll()
    }

    fun showMessage(message: String) {
        // Skips empty text and the literal text "null", which appears when a null value is turned
        // into a string.
        if (message.isNotEmpty() && message != "null")
            AppUtils.showToast(message, activity!!)
    }

    fun openComplaintWebView(number: String) {
        // The complaint number is encrypted for use in a URL and appended as the id query
        // parameter; the full URL is then encrypted with desCryptoMob before it is passed as the
        // "url" extra.
        val encrypt = desCrypto.encryptForUrl(number)
        val title = "Complaint Status"
        val webUrl = "https://complaints.example/gismobileappdev89/gismumbai/incidentstatusprogress/Progress.aspx?id=" + encrypt
        val i = Intent(context, WebViewActivity::class.java)
        i.putExtra("url", desCryptoMob.encrypt(webUrl))
        i.putExtra("title", title)
        i.putExtra("module", "onlineServices")
        context?.startActivity(i)
    }

    fun showRatingDialog(compNumber: String, compType: String) {
        // Starts at 5, so submitting without touching a star sends a rating of 5.
        var star: Int = 5
        val factory = activity!!.layoutInflater
        val view: View = factory.inflate(R.layout.rating_dialog, null)
        val builder = AlertDialog.Builder(activity!!)
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setView(view)
        dialog!!.show()
        val iv_star1 = view.iv_start1
        val iv_star2 = view.iv_start2
        val iv_star3 = view.iv_start3
        val iv_star4 = view.iv_start4
        val iv_star5 = view.iv_start5
        val btnSubmit = view.btn_rating
        val edt_comment = view.edt_comment
        // All five stars start with the ic_star1 image. Tapping star n gives the first n stars
        // ic_star and the rest ic_star1, and sets star to n. Example: tapping the third star fills
        // stars 1 to 3, clears 4 and 5, and sets star to 3.
        iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
        iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
        iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
        iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
        iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
        iv_star1.setOnClickListener {
            iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            star = 1
        }

        iv_star2.setOnClickListener {
            iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            star = 2
        }

        iv_star3.setOnClickListener {
            iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            star = 3
        }

        iv_star4.setOnClickListener {
            iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star1))
            star = 4
        }

        iv_star5.setOnClickListener {
            iv_star1.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star2.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star3.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star4.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            iv_star5.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_star))
            star = 5
        }

        // Sends the chosen star count and the typed comment for this complaint, then closes the
        // dialog.
        btnSubmit.setOnClickListener {
            submitComplaintFeedback(star.toString(), edt_comment.text.toString(), compNumber, compType)
            dialog!!.dismiss()
        }
        dialog!!.show()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to Firebase Analytics, using the fragment's toString for both the
        // screen name and the class name.
        if (activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(activity!!, toString(), toString())
        }
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so both scopes stay usable if a new view is created for
        // this fragment.
        activityScope.coroutineContext.cancelChildren()
        dbScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ComplaintStatusFrag()

        /** The request of the account's complaints (ca without its "000"). */
        @JvmStatic
        fun complaintListEnvelope(ca: String, desCrypto: DesCrypto, mobile: String, token: String): ComplaintListEnvelope {
            val requestData = ComplaintListEnvelope()
            val requestBody = ComplaintListBody()
            val data = ComplaintListData()

            val content = SoapHeaderContent()
            content.password = AppUtils.buildPassword(content)

            val header = ComplaintListEnvelope.Header()
            header.headerContent = content
            // The account number is padded with three zeros before encryption. For example, "123" is
            // sent as the encryption of "000123". This mirrors the "000" dropped when matching sub
            // accounts.
            data.caNumber = desCrypto.encrypt("000" + ca)
            // Mobile number and token are passed as the caller already encoded them; only the
            // account number is encrypted here.
            data.mobileNo = mobile
            data.token = token

            requestBody.complaintListData = data
            requestData.header = header
            requestData.complaintListBody = requestBody
            return requestData
        }

        /** Keeps the received complaints for the account they were asked for, in place of all stored ones. */
        @JvmStatic
        fun saveComplaints(complaintStatusDao: ComplaintStatusDao2, ca: String, complaintsItemList: List<ComplaintItem>) {
            // Deleting first means only one account's complaints are kept at a time. An empty
            // reply leaves the store empty, so the next visit requests the list again instead of
            // showing stored rows.
            complaintStatusDao.deleteAll()
            for (item in complaintsItemList) {
                // Each item is stamped with the account, so a lookup by it returns exactly these
                // rows.
                complaintStatusDao.insert(item.copy(ca = ca))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The synthetic view references used in onViewCreated rely on this layout being inflated
        // here.
        return inflater.inflate(R.layout.complaint_status_frag, container, false)
    }
}

