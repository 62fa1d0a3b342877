/*
 * Runs one screen in two modes: adding a new connection, which needs a server check of the account
 * and meter pair and then an OTP, and editing a connection passed in the "subCaAccounts" argument,
 * which sends a single update. The submit button's handler picks the step from the mode and from
 * whether the OTP row is shown. Each step builds an envelope with a header and a body, fills it
 * with values run through desCrypto, and hands it to viewModel.setStateEvent.
 * AddNewAccountObserver receives every result, dismisses the progress dialog and branches on the
 * response type: a valid pair reveals the OTP row and a 60-second countdown, a successful add
 * saves the account through subCaDao and shows a success dialog, and a successful edit updates the
 * saved row and leaves the screen. Values typed for a new account are copied into the new* fields
 * when the OTP is submitted, so the observer saves what was actually sent.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpBody
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpData
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.AddNewAccountBody
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.AddNewAccountData
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.AddNewAccountEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.ResendAddAccountBody
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.ResendAddAccountData
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.ResendAddAccountEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCABody
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAData
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.validatecameter.ValidateCaMeterBody
import com.ixvirel.adanielectricity.api.main.envelopes.validatecameter.ValidateCaMeterData
import com.ixvirel.adanielectricity.api.main.envelopes.validatecameter.ValidateCaMeterEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import app.account.db.SubCaDao2
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.meter.SubCaAccount
import app.account.state.ApiResponse
import app.state.AuthResult
import app.state.DataResponse
import app.state.DataState
import app.state.Event
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Relies on BaseFragment for viewModel. onViewCreated reads sharedPref and desCryptoMob directly,
 * so the injected fields below must already be set when the view is created.
 */
class AddNewAccountFrag : BaseFragment() {

    /**
     * Encrypts each outgoing field built in this class and, in the observer, decrypts each
     * response payload.
     */
    @Inject
    lateinit var desCrypto: DesCrypto

    /**
     * Never called directly here; it is only passed to sharedPref, together with desCrypto,
     * whenever a stored value is read.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Written only from the observer on dbScope: insert after a successful add, updateAccount
     * after a successful edit.
     */
    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Assigned only by startOtpTimer, so it must have been set before the resend handler runs,
     * because a lateinit property throws on earlier access. The resend handler cancels and
     * restarts this same instance.
     */
    lateinit var timer: CountDownTimer

    /**
     * Progress dialog owned by showProgress. Each showProgress(true) replaces it with a new
     * Dialog, and showProgress(false) dismisses only the one held here.
     */
    var dialog: Dialog? = null
    /**
     * Stays "0" when adding. In edit mode it takes the passed account's whatsappAlert; updateSubCa
     * sends it and the observer saves it.
     */
    private var whatsappStatus = "0"
    /**
     * Account number as typed, without the "000" prefix. It is set by addAccountWithOtp,
     * resendAddAccountOtp and updateSubCa, and read by the observer, which adds it to
     * BaseApplication.account_list and to the saved row.
     */
    private var newAccount = ""
    /**
     * The names and the meter number below are set only in addAccountWithOtp, so the inserted row
     * holds exactly the trimmed values that went out with the OTP.
     */
    private var newFirstName = ""
    private var newLastName = ""
    private var newMeterNo = ""
    /**
     * Background scope for the subCaDao writes launched by the observer. Nothing shown here
     * cancels it, so a launched write is not tied to the view's lifetime.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)
    /**
     * Main-thread scope, used only for the delayed back press after a successful edit.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * First step of adding: sends the typed account and meter pair for a server check. The account
     * is left-padded before encryption, so "123456789" goes out as the encrypted form of
     * "000123456789", while the meter number goes as given. A status of "1" in the observer's
     * "ca_meter" branch is what opens the OTP stage.
     */
    private fun validateCaMeter(caNumber: String, meterNo: String) {
        // Stays up until the observer dismisses it on the next response of any type.
        showProgress(true)
        val envelope = ValidateCaMeterEnvelope()
        val body = ValidateCaMeterBody()
        val data = ValidateCaMeterData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = ValidateCaMeterEnvelope.Header()
        header.headerContent = headerContent
        data.caNumber = desCrypto.encrypt("000$caNumber")
        data.meterNo = desCrypto.encrypt(meterNo)
        // The mobile number and token come through getEncrypted instead of being passed to
        // desCrypto.encrypt here, unlike the typed fields.
        data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        // A fixed reason text, encrypted like the other fields.
        data.reason = desCrypto.encrypt("ADDACCOUNT")
        body.validateCaMeterData = data
        envelope.header = header
        envelope.bodyValidateCaMeter = body
        // The answer comes back through viewModel.dataState to the AddNewAccountObserver
        // registered in observeResults.
        viewModel.setStateEvent(ProfileRequests.ValidateCaMeterRequest(envelope))
    }

    /**
     * Second step of adding. It runs once the OTP row is visible and at least six characters are
     * entered. The form is read again at this point, so any edit made after validation is what
     * gets sent. Each value is copied into a new* field for the observer's insert. The account
     * number is not trimmed, while the meter number and the names are.
     */
    private fun addAccountWithOtp(otp: String) {
        showProgress(true)
        val envelope = AddNewAccountEnvelope()
        val body = AddNewAccountBody()
        val data = AddNewAccountData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = AddNewAccountEnvelope.Header()
        header.headerContent = headerContent
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        // masterca carries the stored account_number_ca value, kept separate from the typed
        // account sent in canumber.
        data.masterca = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.conatctNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        newAccount = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString()
        // Uses the same "000" prefix as validateCaMeter, so both requests name the account in the
        // same form.
        data.canumber = desCrypto.encrypt("000$newAccount")
        newMeterNo = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString().trim()
        data.meterNo = desCrypto.encrypt(newMeterNo)
        data.firstName = desCrypto.encrypt(requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim())
        newFirstName = requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim()
        data.lastName = desCrypto.encrypt(requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).text.toString().trim())
        newLastName = requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).text.toString().trim()
        // The OTP length was checked by the click handler; this method accepts whatever it is
        // given.
        data.otp = desCrypto.encrypt(otp)
        body.addNewAccountData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.AddNewAccountRequest(envelope))
    }

    private fun requestOtp() {
        val mobile = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        val envelope = GenerateOtpEnvelope()
        val body = GenerateOtpBody()
        val data = GenerateOtpData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = GenerateOtpEnvelope.Header()
        header.headerContent = headerContent
        data.mobile = desCrypto.encrypt(mobile.toString())
        body.generateOtpData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.GenerateOtpRequest(envelope))
    }

    /**
     * Shown by the OTP-stage click when fewer than six characters are in the OTP box.
     */
    private fun showInvalidOtpToast() {
        Toast.makeText(activity, "Enter Valid OTP", Toast.LENGTH_LONG).show()
    }

    /**
     * Asks for the OTP to be sent again for the typed account. The observer only shows the
     * server's message for this request, so the OTP row and the countdown stay as the resend
     * handler set them.
     */
    private fun resendAddAccountOtp() {
        showProgress(true)
        val envelope = ResendAddAccountEnvelope()
        val body = ResendAddAccountBody()
        val data = ResendAddAccountData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = ResendAddAccountEnvelope.Header()
        header.headerContent = headerContent
        val mobile = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        newAccount = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString()
        data.caNumber = desCrypto.encrypt("000$newAccount")
        // mobileno takes the getEncrypted value unchanged, with no further desCrypto.encrypt call,
        // unlike caNumber just above.
        data.mobileno = mobile
        body.resendAddAccountData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.ResendAddAccountRequest(envelope))
    }

    /**
     * Called last in onViewCreated against viewLifecycleOwner, so every listener is wired before
     * results arrive, and the observer is removed with the view and added again on each new view.
     */
    private fun observeResults() {
        viewModel.dataState.observe(
            viewLifecycleOwner,
            AddNewAccountObserver(this)
        )
        viewModel.viewState.observe(viewLifecycleOwner, NoOpViewStateObserver)
    }

    /**
     * Reuses the complaint success layout: its number row is hidden, and its heading and button
     * are relabelled for a new account. The dialog cannot be cancelled, so its button is the only
     * way out. The button navigates like the back arrow: to home when
     * BaseApplication.getOpenedFrom() is "home", otherwise to the account screen.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.complaint_success_dialog)
        val textComplaint: TextView = dialog.findViewById(R.id.complaint_no)
        val textHeading: TextView = dialog.findViewById(R.id.subhead)
        val lnComplaint: LinearLayout = dialog.findViewById(R.id.ll_complaint_no)
        lnComplaint.visibility = View.GONE
        textHeading.text = getString(R.string.add_account_success)
        val btnClose: TextView = dialog.findViewById(R.id.view_complaint)
        btnClose.text = getString(R.string.close)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                if (BaseApplication.getOpenedFrom() == "home")
                    findNavController().navigate(R.id.action_add_account_to_home)
                else
                    findNavController().navigate(R.id.action_add_account_to_myaccount)
            }
        })
        dialog.show()
        // Styled after show(): the default window background is made transparent and the dialog is
        // stretched to fill the screen in both directions.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The account and meter are valid: shows the OTP row, whose OTP the server has sent, and starts
     * its countdown. From then on the button submits the OTP.
     */
    private fun submitOtp(otp: String) {
        // The observer passes "", so this clears any earlier entry. The OTP watcher then sees
        // empty text and shows the six placeholder images again.
        requireView().findViewById<EditText>(R.id.edt_otp).setText(otp)
        requireView().findViewById<LinearLayout>(R.id.llotp).visibility = View.VISIBLE
        // Each call builds a new timer and stores it in the timer field.
        startOtpTimer()
    }

    /**
     * Counts down 60 seconds in one-second ticks into the timers text, then hides that text and
     * shows the resend link. When the fragment is no longer visible, both callbacks cancel the
     * timer instead of touching views.
     */
    private fun startOtpTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated. 59999 ms gives 59 and shows "00:59"; 5000 ms
                // gives "5", which has one character, so the branch below pads it to "00:05".
                val t = (millisUntilFinished / 1000).toInt().toString()
                if (isVisible) {
                    if (t.length > 1) {
                        (requireView().findViewById(R.id.timers) as AppTextView).text =
                            "00:$t"
                    } else (requireView().findViewById(R.id.timers) as AppTextView).text =
                        "00:0$t"
                } else {
                    // Stops further ticks once the fragment is hidden, so a screen that is not
                    // shown is never updated.
                    timer.cancel()
                }
            }

            // This is the only place in this class that makes resend_otp visible, so the resend
            // link appears only after a full countdown.
            override fun onFinish() {
                if (isVisible) {
                    (requireView().findViewById(R.id.timers) as AppTextView).text =
                        "00:00"
                    (requireView().findViewById(R.id.timers) as AppTextView).visibility =
                        View.GONE
                    (requireView().findViewById(R.id.resend_otp) as AppTextView).visibility =
                        View.VISIBLE
                } else {
                    timer.cancel()
                }
            }
        }
        timer.start()
    }

    /**
     * The only request in edit mode. It sends the stored account, token and mobile number, the
     * names from the form, the account and meter that onViewCreated locked, whatsappStatus, and
     * several stored settings. Unlike the add requests, it shows no progress dialog.
     */
    private fun updateSubCa() {
        val envelope = UpdateSubCAEnvelope()
        val body = UpdateSubCABody()
        val data = UpdateSubCAData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = UpdateSubCAEnvelope.Header()
        header.headerContent = headerContent

        val mobile = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")

        newAccount = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString()
        // The plain stored values are read here (they are encrypted below), and the !! throws if
        // the stored account number, token or mobile number is missing.
        data.caNumber = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")!!
        data.tokenNo = sharedPref.getDecryptedValue(desCryptoMob, "adani_token_new")!!
        data.mobileNo = sharedPref.getDecryptedValue(desCryptoMob, "mobile_num")!!
        data.firstName = requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim()
        data.lastName = requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).text.toString().trim()
        // Prefixed with "000" like the add requests. Concatenating with the Editable gives a plain
        // string.
        data.subcaNumber = "000" + requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text
        data.submeterNo = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString()
        data.whatsAppAlert = whatsappStatus
        // These stored settings come through getEncrypted and are kept out of the encryption block
        // below.
        data.deviceId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "imei")
        data.language = sharedPref.getEncrypted(desCryptoMob, desCrypto, "bill_language")
        data.fcmId = sharedPref.getEncrypted(desCryptoMob, desCrypto, "fcm_token")
        data.notifications = sharedPref.getEncrypted(desCryptoMob, desCrypto, "main_notifications")
        data.ebill = sharedPref.getEncrypted(desCryptoMob, desCrypto, "EBILL_FLAG")
        data.emailid = sharedPref.getEncrypted(desCryptoMob, desCrypto, "email")

        // Locks the name fields once the update is sent, so they still hold the sent values when
        // the observer reads them for the database update.
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).isClickable = false
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).isFocusable = false
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).isFocusableInTouchMode = false
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).isClickable = false
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).isFocusable = false
        requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).isFocusableInTouchMode = false

        // The fields set above are encrypted in place here, so each must be filled with its plain
        // value first.
        data.caNumber = desCrypto.encrypt(data.caNumber)
        data.tokenNo = desCrypto.encrypt(data.tokenNo)
        data.mobileNo = desCrypto.encrypt(data.mobileNo)
        data.firstName = desCrypto.encrypt(data.firstName)
        data.lastName = desCrypto.encrypt(data.lastName)
        data.subcaNumber = desCrypto.encrypt(data.subcaNumber)
        data.submeterNo = desCrypto.encrypt(data.submeterNo)
        data.whatsAppAlert = desCrypto.encrypt(data.whatsAppAlert)

        body.updateSubCAData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.UpdateSubCaRequest(envelope))
    }

    /**
     * On true, builds a fresh non-cancellable progress dialog and keeps it in dialog; tapping its
     * card dismisses it early. On false, dismisses whatever dialog holds, and does nothing if no
     * dialog was ever shown.
     */
    fun showProgress(bool: Boolean) {
        if (bool) {
            dialog = Dialog(requireActivity())
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.progress_alert)
            val btnClose: CardView = dialog!!.findViewById(R.id.cp_cardview)
            btnClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                }
            })
            dialog!!.show()
        }
        else {
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_new_account_frag, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Reports the screen name to the activity's analytics on every resume, but only when the host
     * is a BaseActivity.
     */
    override fun onResume() {
        super.onResume()

        if (activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(
                requireActivity(),
                "Add Account",
                toString()
            )
        }
    }

    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Sets up the header, chooses add or edit mode from the arguments, and wires the OTP watcher,
     * the back arrow, the submit button and the resend link. It then starts observing results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the home-screen controls of the shared header and shows a titled header with a
        // back arrow.
        requireView().findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llcall).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.notify_img).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.crd_notify_cnt).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.logout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txt_header).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.back).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.txt_header).text = getString(R.string.add_new_connection)

        // A SubCaAccount under "subCaAccounts" switches the screen to edit mode. Without it, or
        // with no arguments at all, the screen adds a new connection.
        val subCaAccounts = arguments?.getParcelable<SubCaAccount>("subCaAccounts")

        if (getArguments() != null) {
            if (subCaAccounts != null) {

                //Edit Sub CA
                requireView().findViewById<TextView>(R.id.txt_header).text = getString(R.string.edit_connection)
                requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).setText(subCaAccounts.firstName)
                requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).setText(subCaAccounts.lastName)
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).setText(subCaAccounts.accountNo)
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).setText(subCaAccounts.meterNo)
                whatsappStatus = subCaAccounts.whatsappAlert
                // The account and meter numbers cannot be changed while editing. Only the names
                // stay editable, until updateSubCa locks them as well.
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).isClickable = false
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).isFocusable = false
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).isFocusableInTouchMode = false
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).isClickable = false
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).isFocusable = false
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).isFocusableInTouchMode = false
                requireView().findViewById<Button>(R.id.btn_add_account).text = getString(R.string.edit_connection)
            }
        }

        // Shows the user's stored mobile number in plain form, read through getDecryptedValue.
        val mobile = sharedPref.getDecryptedValue(desCryptoMob, "mobile_num")
        requireView().findViewById<TextView>(R.id.txt_num).text = mobile

        view.findViewById<ImageView>(R.id.back).setImageDrawable(activity?.let {
            ContextCompat.getDrawable(it, R.drawable.back)
        })
        requireView().findViewById<EditText>(R.id.edt_otp).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Six placeholder images sit behind the OTP box while it is empty, and any character
            // hides all six. The cursor is hidden once the text is not blank after trimming, so a
            // lone space hides the images but keeps the cursor.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<EditText>(R.id.edt_otp).isCursorVisible = !(s.toString().trim().isNotEmpty())
                if (s.toString().isNotEmpty()) {
                    requireView().findViewById<ImageView>(R.id.img_otp1).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp2).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp3).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp4).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp5).visibility = View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp6).visibility = View.INVISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.img_otp1).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp2).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp3).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp4).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp5).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_otp6).visibility = View.VISIBLE
                }
            }

        })

        // Goes to home when BaseApplication.getOpenedFrom() is "home", otherwise to the account
        // screen. The click is then logged, but only when the host is a HomeActivity.
        view.findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (BaseApplication.getOpenedFrom() == "home")
                    findNavController().navigate(R.id.action_add_account_to_home)
                else
                    findNavController().navigate(R.id.action_add_account_to_myaccount)

                if (activity is HomeActivity) {
                    val bundle = bundleOf("action" to "clicked")
                    (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("back_button_click", bundle)
                }
            }
        })

        val ca = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")
        // Both collections are read once, when the view is created. The duplicate checks below
        // compare the typed text against them exactly, with no "000" prefix and no trimming.
        val addedAccounts = BaseApplication.getAddedAccounts()
        val addedMeters = BaseApplication.getAddedMeters()

        requireView().findViewById<Button>(R.id.btn_add_account).setOnClickListener(object :
            View.OnClickListener {
            // Edit mode always calls updateSubCa. In add mode, the OTP row's visibility picks the
            // step: while it is hidden, the form is validated and validateCaMeter is called; once
            // it is visible, the OTP is submitted.
            override fun onClick(v: View?) {
                if (subCaAccounts != null) {
                    updateSubCa()
                } else {
                    if (!requireView().findViewById<LinearLayout>(R.id.llotp).isVisible) {
                        var message: String? = null
                        // Checks run in a fixed order and stop at the first failure: first name
                        // empty, first name rejected by AppUtils.hasError, account empty, meter
                        // empty, meter rejected by AppUtils.hasError, account already added, meter
                        // already added, then no network. The last name is not checked here.
                        if (requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim().isEmpty()) {
                            message = getString(R.string.plz_enter_first_name)
                        } else {
                            // When hasError returns true, the click ends here, with no toast from
                            // this handler and no analytics event.
                            if (AppUtils.hasError(requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim(), requireView().findViewById(R.id.ed_first_name))) return
                            if (requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text!!.isEmpty()) {
                                message = getString(R.string.enter_account_num)
                            } else {
                                if (requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString().trim().isEmpty()) {
                                    message = getString(R.string.enter_meter_num)
                                } else {
                                    if (AppUtils.hasError(requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString().trim(), requireView().findViewById(R.id.ed_meter_num))) return
                                    if (addedAccounts.contains(requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString())) {
                                        message = getString(R.string.account_already_added)
                                    }
                                    else {
                                        if (addedMeters.contains(requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString())) {
                                            message = getString(R.string.meter_already_added)
                                        }
                                        else {
                                            // With no connection, a toast is shown but message
                                            // stays null, so the submit event below is still
                                            // logged.
                                            if (NetworkUtils.isConnected(requireContext())) {
                                                validateCaMeter(requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString(), requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString())

                                            } else {
                                                AppUtils.showToast(getString(R.string.conn_error), requireContext())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A validation message ends the click without logging the submit event
                        if (message != null) {
                            AppUtils.showToast(message, requireActivity())
                            return
                        }
                    } else {
                        // Six or more characters are accepted and sent as typed.
                        if (requireView().findViewById<EditText>(R.id.edt_otp).length() < 6) {
                            showInvalidOtpToast()
                        } else {
                            addAccountWithOtp("" + requireView().findViewById<EditText>(R.id.edt_otp).text)
                        }
                    }

                    // Reached after any click in the OTP stage, and after validation either called
                    // validateCaMeter or showed the offline toast. The event is logged only when
                    // the host is a HomeActivity.
                    if (activity is HomeActivity) {
                        val bundle = bundleOf("action" to "clicked")
                        (requireActivity() as HomeActivity).firebaseAnalytics.logEvent("submit_add_new_connection", bundle)
                    }
                }
            }
        })

        requireView().findViewById<AppTextView>(R.id.resend_otp).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancels the running countdown and shows "00:00" with the resend link hidden. It
                // then restarts the same timer from the full 60 seconds and asks for a new OTP.
                timer.cancel()
                (requireView().findViewById(R.id.timers) as AppTextView).text = "00:00"
                (requireView().findViewById(R.id.timers) as AppTextView).visibility = View.VISIBLE
                (requireView().findViewById(R.id.resend_otp) as AppTextView).visibility = View.GONE

                timer.start()
                resendAddAccountOtp()
            }
        })

        observeResults()
    }

    /**
     * Handles each result from viewModel.dataState for this screen. It acts only when the event
     * still yields content through contentIfNotHandled. It then dismisses the progress dialog,
     * cleans and decrypts the payload into a JSON array, and reads STATUS and MESSAGE from the
     * first object; getString throws if either key is missing. billRequest.type picks the branch,
     * and in each branch a status of "1" means success.
     */
    class AddNewAccountObserver(frag: AddNewAccountFrag) : Observer<DataState<ApiResponse>?> {
        /**
         * Holds the fragment and uses it to reach its views, helpers and fields.
         */
        private val frag: AddNewAccountFrag

        override fun onChanged(dataState: DataState<ApiResponse>?) {
            if (dataState != null) {
                val dataResponse: DataResponse<ApiResponse>? = dataState.data
                if (dataResponse != null) {
                    val apiResponseEvent: Event<ApiResponse>? = dataResponse.data

                    if (apiResponseEvent != null) {

                        val apiResponse: ApiResponse? = apiResponseEvent.contentIfNotHandled

                        if (apiResponse != null) {

                            val billRequest: ApiResponse.BillRequest = apiResponse.billRequest


                            // Dismissed before any branch runs, so this happens for every response
                            // type, failures included.
                            frag!!.showProgress(false)


                            val json: String = billRequest.payload

                            if (billRequest.type == "ca_meter") {

                                // The payload arrives encrypted and is decrypted into a JSON array of one object
                                val dat: JSONObject = JSONArray(frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json))).get(0) as JSONObject

                                val status: String = dat.getString("STATUS")
                                val message: String = dat.getString("MESSAGE")
                                Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG).show()
                                // Only status "1" moves on to the OTP stage. Any other status
                                // leaves the form as it was, after the server's message has been
                                // shown.
                                if ((status.equals("1"))) {
                                    frag!!.submitOtp("")
                                }
                            } else if (billRequest.type == "resend_add_account") {
                                // For a resend, only the server's message is shown, and nothing on
                                // the screen changes.
                                val dat: JSONObject = JSONArray(frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json))).get(0) as JSONObject
                                val status: String = dat.getString("STATUS")
                                val message: String = dat.getString("MESSAGE")
                                val toast: Toast = Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG)
                                toast.show()
                            } else if (billRequest.type == "UpdateSubCA") {
                                val dat: JSONObject = JSONArray(frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json))).get(0) as JSONObject
                                val status: String = dat.getString("STATUS")
                                val message: String = dat.getString("MESSAGE")
                                if (!status.equals("1")) {
                                    Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG).show()
                                    return
                                }

                                // Both values are read before the launch. A missing value becomes
                                // the text "null" through toString() when the row is built below.
                                val billLanguage: String? = frag!!.sharedPref.getDecryptedValue(frag!!.desCryptoMob, "bill_language")
                                val EBILL_FLAG: String? = frag!!.sharedPref.getDecryptedValue(frag!!.desCryptoMob, "EBILL_FLAG")

                                frag!!.dbScope.launch {

                                    val subCaAccount: SubCaAccount = SubCaAccount(
                                        frag!!.requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString(),
                                        frag!!.requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString(),
                                        frag!!.requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim(),
                                        frag!!.requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).text.toString().trim(),
                                        frag!!.whatsappStatus, billLanguage.toString(),
                                        EBILL_FLAG.toString(),"")

                                    // Passes the row's names, whatsappAlert, accountNo and the
                                    // stored settings to updateAccount. The account and meter come
                                    // from the locked form fields.
                                    frag!!.subCaDao.updateAccount(
                                        subCaAccount.firstName,subCaAccount.lastName,subCaAccount.whatsappAlert,subCaAccount.accountNo,
                                        subCaAccount.notifications,subCaAccount.ebill,subCaAccount.language)
                                }

                                // Leave the screen shortly after the update has been started
                                frag!!.mainScope.launch {
                                    delay(500)
                                    frag!!.getActivity()!!.onBackPressed()
                                }
                            } else if (billRequest.type == "addaccount") {
                                val dat: JSONObject = JSONArray(frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json))).get(0) as JSONObject
                                val status: String = dat.getString("STATUS")
                                val message: String = dat.getString("MESSAGE")
                                // A new account is saved with WhatsApp alert "0" and the stored bill language
                                // and e-bill flag.
                                if ((status.equals("1"))) {
                                    // The home screen syncs every account's data again on its next start.
                                    AppConstants.isSyncRequired = true
                                    Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG).show()

                                    val billLanguage: String? = frag!!.sharedPref.getDecryptedValue(frag!!.desCryptoMob, "bill_language")
                                    val EBILL_FLAG: String? = frag!!.sharedPref.getDecryptedValue(frag!!.desCryptoMob, "EBILL_FLAG")

                                    // Stored without the "000" prefix, the same way the account
                                    // was typed.
                                    BaseApplication.account_list.add(frag!!.newAccount)

                                    // The insert runs in the background while the success dialog
                                    // opens at once. The row uses the values captured in
                                    // addAccountWithOtp, not the current form.
                                    frag!!.dbScope.launch {
                                        val subCaAccount = SubCaAccount(
                                            frag!!.newAccount,
                                            frag!!.newMeterNo,
                                            frag!!.newFirstName,
                                            frag!!.newLastName,
                                            "0",
                                            billLanguage.toString(),
                                            EBILL_FLAG.toString(),
                                            ""
                                        )

                                        frag!!.subCaDao.insert(subCaAccount)
                                    }

                                    // Leaving the screen after an add happens only through this
                                    // dialog's button.
                                    frag!!.showSuccessDialog()
                                } else {
                                    // Any status other than "1" shows a fixed text instead of the
                                    // server's MESSAGE.
                                    val toast: Toast = Toast.makeText(frag!!.getActivity(), "Account/CA - Meter Number Pair is Invalid", Toast.LENGTH_LONG)
                                    toast.show()
                                }
                            }
                        }
                    }
                    val authEvent: Event<AuthResult>? = dataResponse.response
                    if (authEvent != null) {
                        authEvent.content.message?.let { message ->
                            if (message == "Done checking for previously authenticated user.") {
                            }
                        }
                    }
                }
            }
        }

        init {
            this.frag = frag
        }
    }
}
