/*
 * Runs the guest welcome screen. It reads a nine-digit account number or a ten-digit mobile
 * number, sends an encrypted lookup request, and then routes to the OTP, account-selection,
 * registration or login screen depending on the reply. Each request is an envelope whose header
 * carries the AppConstants credentials and whose identifier is encrypted with desCrypto. Mobile
 * checks from the form go out directly through Retrofit, while the account, OTP and SAP requests
 * are handed to accountSession. handleJson picks how to read a reply from checkFlag, set by the
 * request methods, and from actionType, set by submitNumber, so both must be set before a reply
 * arrives. The screen also wires shortcut tiles and wipes app data on resume when the reset_quick
 * preference asks for it.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountBody
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountData
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpBody
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpData
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileData
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapData
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapEnvelope
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText
import com.ixvirel.adanielectricity.ui.guest.WelcomeActivity
import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity
import com.ixvirel.adanielectricity.ui.guest.quickbillpay.QuickBillPayActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.rengwuxian.materialedittext.MaterialEditText

import app.account.state.ApiResponse as MeterResponse
import app.di.fragment.BaseFragment
import app.json.callback.JsonHandler
import app.auth.state.ApiRequests.CheckAccountRequest
import app.auth.state.ApiRequests.GenerateOtpRequest
import app.auth.state.ApiRequests.GetCaMobileRequest
import app.auth.state.ApiRequests.GetCaMobileSapRequest
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.MapStore
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent

import java.util.Locale

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements JsonHandler so that decrypted JSON replies, including the one from checkAccount's
 * callback, are routed through handleJson.
 */
class WelcomeFragment : BaseFragment(), JsonHandler {

    /**
     * Selects the reply shape in handleJson. The value 1 is set by checkAccount and
     * checkMobileAccount (mobile lookup). The value 2 is set by fetchCaByMobile (account lookup),
     * and every value other than 1 falls into the account branch.
     */
    var checkFlag = 0
    /**
     * Holds "login" or "register" from the button that called submitNumber. handleJson uses it to
     * stop with a toast when the reply contradicts the intent, for example an already registered
     * mobile number during registration.
     */
    var actionType = ""
    @Inject
    lateinit var desCrypto: DesCrypto
    @Inject
    lateinit var sharedPref: SharedPref
    @Inject
    lateinit var desCryptoMob: DesCryptoMob
    /**
     * Kept as a field so resetAppData can dismiss the same dialog on both its success and failure
     * paths.
     */
    private var dialog1: ProgressDialog? = null
    /**
     * Holds the account number exactly as sent, with the "000" prefix. handleJson strips the
     * prefix again before storing it in the session.
     */
    var calledCa = ""
    /**
     * Holds the mobile number last sent by checkAccount or checkMobileAccount. handleJson saves it
     * as mobile_num and as the session mobile number once a reply arrives.
     */
    var calledMobile = ""

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    /**
     * Sends the mobile lookup directly with Retrofit and shows a loader while the call runs.
     * Setting checkFlag to 1 before enqueueing makes handleJson read the reply as a mobile lookup.
     */
    private fun checkAccount(number: String, actionType: String) {
        AppUtils.showLoader(requireActivity())
        val commonService = AppUtils.apiClient()
        checkFlag = 1
        calledMobile = number
        val checkEnvelope = CheckAccountEnvelope()
        val checkAccountBody = CheckAccountBody()
        val generateOtpData = CheckAccountData()
        val headerContent = CheckAccountEnvelope.HeaderContent()
        headerContent.username = AppConstants.userName
        headerContent.pass = AppConstants.password

        val header = CheckAccountEnvelope.Header()
        header.headerContent = headerContent

        // Only the mobile number inside the body is encrypted. The header credentials are assigned
        // unencrypted from AppConstants.
        generateOtpData.mobile = desCrypto.encrypt(number)
        checkAccountBody.checkAccountData = generateOtpData

        checkEnvelope.header = header
        checkEnvelope.body = checkAccountBody
        val call = commonService.post(
            AppConstants.baseUrl, checkEnvelope
        )
        call.enqueue(object : Callback<String> {

            // A transport failure hides the loader and shows the connection error. The toast is
            // skipped if the fragment is no longer attached to an activity.
            override fun onFailure(call: Call<String>, t: Throwable) {
                AppUtils.hideLoader()
                activity?.let { AppUtils.showToast(it.getString(R.string.conn_error), it) }
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                try {
                    // The loader is hidden first, so it also disappears when the body is null or
                    // parsing throws.
                    AppUtils.hideLoader()
                    if (response.body() != null) {
                        val result = response.body().toString()
                        // The raw body is passed through AppUtils.cleanResponse before decryption,
                        // and the decrypted text is expected to be a JSON array.
                        val str = AppUtils.cleanResponse(result)
                        val decryStr = desCrypto.decrypt(str)
                        val arr = JSONArray(decryStr)
                        // Only the first element is read. On an empty array, get(0) throws a
                        // JSONException, which the surrounding try catches.
                        val obj = arr.get(0) as JSONObject
                        // Replies whose STATUS is anything other than "1" get no further handling,
                        // and the loader is already gone.
                        if (obj.getString("STATUS") == "1") {
                            handleJson(obj)
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        })
    }


    /**
     * Wipes stored data and, if that succeeds, restarts the app in a fresh task. The dialog cannot
     * be cancelled, so the user waits until the outcome is known.
     */
    private fun resetAppData(context: Context) { // clear app prefs.

        dialog1 = ProgressDialog(requireActivity())
        dialog1?.setMessage("Resetting application data...Please wait...")
        dialog1?.setCancelable(false)
        dialog1?.show()

        val appPrefs = context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
        val editAppPrefs = appPrefs.edit()
        // Uses commit rather than apply, so the preferences are cleared on disk before the files
        // are deleted and the process ends.
        editAppPrefs.clear().commit()
        // getDir creates or returns a private directory inside the app's data folder, so its
        // parent is the app's data root. That whole folder is passed to clearAppData.
        val fileDir = context.getDir("tmp", Context.MODE_PRIVATE).parentFile

        if (AppUtils.clearAppData(fileDir, false, requireActivity())) {

            dialog1?.dismiss()
            val application = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // The double bang throws if the package has no launch intent or the intent has no
            // component.
            val componentName = application!!.component!!
            // makeRestartActivityTask builds an intent that starts the launcher activity as the
            // root of a new, cleared task.
            val intent = Intent.makeRestartActivityTask(componentName)
            context.startActivity(intent)
            // Ending the process right after starting the intent means the relaunch begins with no
            // in-memory state left from before the wipe.
            Runtime.getRuntime().exit(0)
        } else {
            dialog1?.dismiss()
        }
    }

    /**
     * Builds the OTP request for a mobile number and hands it to accountSession instead of calling
     * Retrofit. It does not change checkFlag.
     */
    private fun generateOtp(number: String) { //OTP
        val generateOtpEnvelope = GenerateOtpEnvelope()
        val generateOtpBody = GenerateOtpBody()
        val generateOtpData = GenerateOtpData()
        // Uses the shared SoapHeaderContent with userName and password, unlike the check-account
        // envelope, which has its own header type with username and pass.
        val headerContent = SoapHeaderContent()
        headerContent.userName = AppConstants.userName
        headerContent.password = AppConstants.password
        val header = GenerateOtpEnvelope.Header()
        header.headerContent = headerContent
        generateOtpData.mobile = desCrypto.encrypt(number)
        generateOtpBody.generateOtpData = generateOtpData
        generateOtpEnvelope.header = header
        generateOtpEnvelope.body = generateOtpBody
        accountSession.setStateEvent(GenerateOtpRequest(generateOtpEnvelope))
    }

    /**
     * Starts the account-number lookup. checkFlag 2 sends the reply to handleJson's account
     * branch.
     */
    private fun fetchCaByMobile(number: String) { //CA by mobile
        checkFlag = 2
        // The session holds the nine digits as typed, without the "000" prefix added below.
        accountSession.caNumber = number
        val getCaMobileEnvelope = GetCaMobileEnvelope()
        val getCaMobileBody = GetCaMobileBody()
        val getCaMobileData = GetCaMobileData()

        val headerContent = SoapHeaderContent()

        headerContent.userName = AppConstants.userName
        headerContent.password = AppConstants.password

        val header = GetCaMobileEnvelope.Header()
        header.headerContent = headerContent

        // Pads the nine-digit account to the sent form, for example "123456789" becomes
        // "000123456789". The same padded string is encrypted for the request.
        calledCa = "000" + number
        getCaMobileData.caNumber = desCrypto.encrypt("000$number")
        getCaMobileBody.getCaMobileData = getCaMobileData

        getCaMobileEnvelope.header = header
        getCaMobileEnvelope.body = getCaMobileBody
        accountSession.setStateEvent(GetCaMobileRequest(getCaMobileEnvelope))
    }

    /**
     * Entry point for both form buttons. The view parameter is not read, and type becomes
     * actionType before any request is sent. The input length alone decides the request: 9
     * characters go to the account lookup, 10 to the mobile lookup, and anything else shows a
     * toast.
     */
    fun submitNumber(view2: View, type: String) {
        actionType = type
        // Hides the soft keyboard first, so the toast or field error that may follow is not
        // covered.
        requireView().hideKeyboard()
        val tilEmail = requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number)
        // The text can be null before the field has been edited, so both null and empty are
        // treated as no input.
        if (tilEmail.text == null || tilEmail.text!!.isEmpty()) {
            val msg = "Enter Account No or Mobile No"
            AppUtils.showToast(msg, requireActivity())
            return
        } else {

            // Nine characters are taken as an account number, for example "123456789" is looked up
            // as "000123456789".
            if (tilEmail.text!!.length == 9) { //CA
                fetchCaByMobile(tilEmail.text.toString())
                if(activity is WelcomeActivity) {
                    val params = Bundle()
                    params.putString("action", "clicked")
                    (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                        "login_via_mobile_no", params)
                }
            } else if (tilEmail.text!!.length == 10) { //Mobile
                val mobile = tilEmail.text.toString()
                // Ten zeros are rejected before AppUtils.isValidNumber runs. A failed check sets
                // an error on the field instead of showing a toast.
                if(mobile != "0000000000" && AppUtils.isValidNumber(mobile))checkAccount(
                    mobile,
                    actionType
                )
                else
                    tilEmail.error = "Enter Valid Number"
            } else {
                val msg = "Enter Valid Account No or Mobile No"
                AppUtils.showToast(msg, requireActivity())
                return
            }
        }

    }

    /**
     * Builds the same envelope as checkAccount, but sends it through accountSession instead of a
     * direct Retrofit call, and without the loader.
     */
    fun checkMobileAccount(number: String) {
        // Sets the same shared state as checkAccount, so handleJson reads this reply as a mobile
        // lookup too.
        checkFlag = 1
        calledMobile = number
        val checkEnvelope = CheckAccountEnvelope()
        val checkAccountBody = CheckAccountBody()
        val generateOtpData = CheckAccountData()
        val headerContent = CheckAccountEnvelope.HeaderContent()
        headerContent.username = AppConstants.userName
        headerContent.pass = AppConstants.password

        val header = CheckAccountEnvelope.Header()
        header.headerContent = headerContent

        generateOtpData.mobile = desCrypto.encrypt(number)
        checkAccountBody.checkAccountData = generateOtpData

        checkEnvelope.header = header
        checkEnvelope.body = checkAccountBody
        accountSession.setStateEvent(CheckAccountRequest(checkEnvelope))
    }

    /**
     * Sends an account lookup through accountSession. The account gets the same "000" padding as
     * in fetchCaByMobile, and checkFlag is not changed. The meter number is a fixed value in the
     * code, encrypted the same way as the account.
     */
    fun fetchSapCaDetails(ca: String) {
        val getCaMobileEnvelope = GetCaMobileSapEnvelope()
        val getCaMobileBody = GetCaMobileSapBody()
        val getCaMobileData = GetCaMobileSapData()

        val headerContent = SoapHeaderContent()

        headerContent.userName = AppConstants.userName
        headerContent.password = AppConstants.password

        val header = GetCaMobileSapEnvelope.Header()
        header.headerContent = headerContent

        getCaMobileData.caNumber = desCrypto.encrypt("000$ca")
        getCaMobileData.meterNumber = desCrypto.encrypt("7819719")

        getCaMobileBody.getCaMobileDatasap = getCaMobileData

        getCaMobileEnvelope.header = header
        getCaMobileEnvelope.bodyGetCAMSap = getCaMobileBody
        accountSession.setStateEvent(GetCaMobileSapRequest(getCaMobileEnvelope))
    }

    /**
     * Uses the view's window token because hideSoftInputFromWindow needs the token of the window
     * that has the input focus.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Opens WebViewActivity only when NetworkUtils reports a connection, and shows the connection
     * error otherwise. The URL is encrypted with desCryptoMob before it goes into the extras, and
     * the module extra is set to onlineServices.
     */
    fun openWebView(url: String, title: String) {
        val context = requireContext()
        if (NetworkUtils.isConnected(context)) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", desCryptoMob.encrypt(url + ""))
            intent.putExtra("title", title + "")
            intent.putExtra("module", "onlineServices")//from online services
            context.startActivity(intent)
        } else {
            val msg = getString(R.string.conn_error)
            AppUtils.showToast(msg, context)
        }
    }

    /**
     * Turns a decrypted reply into stored values and navigation. Each getString call throws if its
     * key is missing. On the mobile path the token and mobile number are saved before FLAG is
     * acted on, so they are stored even when the method then stops with a toast.
     */
    override fun handleJson(obj: JSONObject) {
        AppUtils.log("welcomefrag", obj.toString())
        if (checkFlag == 1) {
            val flag = obj.getString("FLAG")
            val token = obj.getString("TOKEN")
            sharedPref.saveEncrypted(desCryptoMob, "adani_token", token)
            sharedPref.saveEncrypted(desCryptoMob, "mobile_num", calledMobile)
            // Clears the old account list before any new entries can be added, so a list from an
            // earlier lookup does not carry over.
            accountSession.accountList.clear()
            accountSession.mobileNumber = calledMobile
            // FLAG "2" means the reply lists accounts for the mobile. A register action stops here
            // with a toast, and an empty list stops without navigating.
            if (flag == "2") {
                if (actionType == "register") {
                    val msg = getString(R.string.mobile_registered_msg)
                    AppUtils.showToast(msg, requireActivity())
                    return
                }
                val details = obj.getString("DETAILS")
                val arrDetails = JSONArray(details)
                if (arrDetails.length() == 0) return
                // With exactly one account, that account becomes the session account and the app
                // goes straight on to the next step.
                if (arrDetails.length() == 1) {
                    val firstDetails = arrDetails.get(0) as JSONObject
                    val acc = firstDetails.getString("ACCOUNT")
                    // The session keeps the account without the "000", while the preference
                    // keeps it as received; for example "000123456789" becomes "123456789" in the
                    // session.
                    accountSession.caNumber = acc.removePrefix("000")
                    sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", acc)
                    findNavController().navigate(R.id.action_go_to_enter_number2)

                } else {
                    // With several accounts, each ACCOUNT value is copied into the session list
                    // and the selection screen opens with type login_accounts. The early return
                    // leaves the input field as it is.
                    val accList = ArrayList<String>()
                    val sz = arrDetails.length()
                    for (i in 0 until sz) {
                        val details1 = arrDetails.get(i) as JSONObject
                        val mob1 = details1.getString("ACCOUNT")
                        accList.add(mob1)
                    }
                    accountSession.accountList.addAll(accList)

                    val bundle = Bundle()
                    bundle.putString("type", "login_accounts")
                    findNavController().navigate(R.id.action_go_to_select_multi_account2, bundle)
                    return
                }


            } else if (flag == "1") {
                accountSession.flow = "otp_detail"
                val bundle = Bundle()
                bundle.putString(
                    "number",
                    requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number).text.toString()
                )
                findNavController().navigate(R.id.action_go_to_enter_otp2, bundle)
            } else if (flag == "0") { //not registered
                if (actionType == "login") {
                    val msg = getString(R.string.mobile_not_registered_msg)
                    AppUtils.showToast(msg, requireActivity())
                    return
                }

                val bundle = Bundle()
                bundle.putString("type", "account")
                findNavController().navigate(R.id.action_guest_to_account_login, bundle)
            } else {
                return
            }
            // Reached after the single-account, OTP and unregistered-registration paths, and
            // empties the field for the user's return to this screen.
            requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number).setText("")

        } else {
            // calledCa was sent as "000" plus nine digits. removePrefix drops that "000" and
            // "000" is added back when saving, for example "000123456789" to "123456789" to
            // "000123456789".
            calledCa = calledCa.removePrefix("000")
            // Stores the account in the session without the "000" prefix, while the preference
            // below keeps the padded form.
            accountSession.caNumber = calledCa

            sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", "000"+calledCa);

            // The token is read and saved here, after the account preference, so a reply without
            // TOKEN throws after the account has already been stored.
            val token = obj.getString("TOKEN")
            sharedPref.saveEncrypted(desCryptoMob, "adani_token", token)
            val details = obj.getString("DETAILS")
            // DETAILS can arrive as the literal text "null", which JSONArray would reject, so that
            // case is handled before parsing. It is treated like an empty list.
            if (details == "null") {
                if (actionType == "login") {
                    val msg = getString(R.string.account_not_registered_msg)
                    AppUtils.showToast(msg, requireActivity())
                    return
                }
                val bundle = Bundle()
                bundle.putString("type", "meter")
                findNavController().navigate(R.id.action_guest_to_account_login, bundle)
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number)
                    .setText("")
            } else {
                // An empty array is handled the same way as "null". Login shows the not-registered
                // toast, and register opens account login with type meter and logs an analytics
                // event.
                val arr = JSONArray(details)
                if (arr.length() == 0) {
                    if (actionType == "login") {
                        val msg = getString(R.string.account_not_registered_msg)
                        AppUtils.showToast(msg, requireActivity())
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("type", "meter")
                    findNavController().navigate(R.id.action_guest_to_account_login, bundle)

                    requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number)
                        .setText("")

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "login_via_mobile_no", params)
                    }
                    return
                } else if (arr.length() == 1) {
                    if (actionType == "register") {
                        val msg = getString(R.string.account_registered_msg)
                        AppUtils.showToast(msg, requireActivity())
                        return
                    }
                    val firstDetails = arr.get(0) as JSONObject
                    val mob = firstDetails.getString("MOBILE")
                    accountSession.mobileNumber = mob
                    sharedPref.saveEncrypted(desCryptoMob, "mobile_num", mob)
                    sharedPref.saveEncrypted(
                        desCryptoMob,
                        "account_number_ca", "000" + calledCa
                    );
                    val bundle = Bundle()
                    bundle.putString("type", "meter")
                    findNavController().navigate(R.id.action_go_to_enter_number2)
                } else {
                    if (actionType == "register") {
                        val msg = getString(R.string.account_registered_msg)
                        AppUtils.showToast(msg, requireActivity())
                        return
                    }
                    accountSession.accountList.clear()
                    sharedPref.saveEncrypted(
                        desCryptoMob,
                        "account_number_ca", "000" + calledCa
                    ); //CA
                    val mobList = ArrayList<String>()
                    val sz = arr.length()
                    for (i in 0 until sz) {
                        val details1 = arr.get(i) as JSONObject
                        val mob1 = details1.getString("MOBILE")
                        mobList.add(mob1)
                    }
                    accountSession.accountList.addAll(mobList)
                    val bundle = Bundle()
                    bundle.putString("type", "mobile")
                    findNavController().navigate(R.id.action_go_to_select_multi_account2, bundle)
                }
                // Runs after both the single-mobile and the multiple-mobile branches.
                requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number)
                    .setText("")
            }
        }
    }


    /**
     * Shows any MeterResponse as a long toast, using its text form.
     */
    fun showResponseToast(it: MeterResponse) {
        Toast.makeText(
            requireActivity(),
            "response received " + it,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.welcome_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The flag is cleared before the reset starts. resetAppData ends the process on success, so
     * without this order the preference would be written too late.
     */
    override fun onResume() {
        super.onResume()
        // clear shared prefs and cached app data when a reset was requested
        if (sharedPref.getString("reset_quick", "") == "yes") {
            sharedPref.putString("reset_quick", "")
            resetAppData(requireActivity())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the back arrow and the header logo on this screen.
        requireView().findViewById<ImageView>(R.id.back).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.head_logo).visibility = View.GONE

        // Only entries 0, 2, 3 and 4 are checked below, in that order. If any of them is missing,
        // all five permissions are requested together with targetRequestCode.
        val requires = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )

        val hostActivity = requireActivity()
        if (ContextCompat.checkSelfPermission(
                hostActivity,
                requires[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (ContextCompat.checkSelfPermission(
                    hostActivity,
                    requires[2]
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                if (ContextCompat.checkSelfPermission(
                        hostActivity,
                        requires[3]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    if (ContextCompat.checkSelfPermission(
                            hostActivity,
                            requires[4]
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                    } else {
                        requestPermissions(requires, targetRequestCode)
                    }

                } else {
                    requestPermissions(requires, targetRequestCode)
                }

            } else {
                requestPermissions(requires, targetRequestCode)
            }

        } else {
            requestPermissions(requires, targetRequestCode)
        }

        // Passes this fragment, which is also the JsonHandler, to accountSession before any button
        // can send a request through it.
        accountSession.bind(this)


        requireView().findViewById<LinearLayout>(R.id.ll_facebook)
            .setOnClickListener { }
        requireView().findViewById<LinearLayout>(R.id.ll_google)
            .setOnClickListener { }
        // The register button calls submitNumber with "login", and the btn_mobile_num button below
        // calls it with "register". actionType follows these strings, not the button ids.
        requireView().findViewById<AppCompatButton>(R.id.btn_mobile_register).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    submitNumber(v, "login")
                }
            })
        requireView().findViewById<AppCompatButton>(R.id.btn_mobile_num).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                submitNumber(v, "register")
            }
        })

        val mbNumber = requireView().findViewById<MaterialEditText>(R.id.edt_number)
        // Sets the floating label to the localized prompt in upper case, using the device's
        // default locale.
        mbNumber.setFloatingLabelText(getString(R.string.enter_mobile_acc_withstar).uppercase(Locale.getDefault()))

        val txt_mobile_label = requireView().findViewById<TextView>(R.id.txt_number_label)
        txt_mobile_label.visibility = View.VISIBLE

        requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.edt_number)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Makes the separate label transparent while the field has text and grey when it
                // is empty, so it works as a placeholder.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && s.toString().length > 0) {
                        requireView().findViewById<TextView>(R.id.txt_number_label).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.tranparent
                            )
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_number_label).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_gray_light
                            )
                        )
                    }
                }
            })


        requireView().findViewById<LinearLayout>(R.id.ll_quick_bill_pay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Quick bill pay opens its own activity rather than a navigation destination.
                    // The analytics event is logged only when the host is WelcomeActivity.
                    val intent = Intent(context, QuickBillPayActivity::class.java)
                    startActivity(intent)

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "quick_bill_pay", params)
                    }
                }
            })


        requireView().findViewById<LinearLayout>(R.id.ll_welcome_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val context = requireContext()
                    if (NetworkUtils.isConnected(context)) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        // Encrypts the fixed URL with desCryptoMob, the same way openWebView does.
                        // The network check and extras repeat openWebView's, but with a fixed
                        // title.
                        intent.putExtra("url", desCryptoMob.encrypt("https://iss.northwindpower.example/mumbainsc/"))
                        intent.putExtra("title", "Switch Back To Northwind Power")
                        intent.putExtra("module", "onlineServices")//from online services
                        context.startActivity(intent)
                    } else {
                        val msg = getString(R.string.conn_error)
                        AppUtils.showToast(msg, context)
                    }

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "switch_back_to_adani", params)
                    }
                }
            })


        requireView().findViewById<LinearLayout>(R.id.ll_new_connection)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "apply_for_new_connection", params)
                    }
                    val context = requireContext()
                    openWebView(
                        "https://iss.northwindpower.example/mumbainsc/",
                        context.getString(
                            R.string.apply_new_connection
                        )
                    )
                }
            })

        requireView().findViewById<LinearLayout>(R.id.ll_report_theft)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Clears the stored theft selection and the shared theft map list before
                    // navigating, so the theft flow opened with type quick starts empty. The
                    // double bang throws if MapStore has no instance.
                    BaseApplication.setTheftSelection("")
                    val map = MapStore.getInstance()!!;
                    map.theftmapList.clear()
                    val bundle = Bundle()
                    bundle.putString("type", "quick")
                    findNavController().navigate(R.id.action_go_to_select_theft, bundle)

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "report_electricity_theft", params)
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.txt_report)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Passes fromLogin as true, so the issue-report activity can tell it was
                    // opened from this screen.
                    val intent = Intent(context, ReportAppIssueActivity::class.java)
                    intent.putExtra("fromLogin", true)
                    startActivity(intent)

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "report_app_related_issue", params)
                    }
                }
            })

        requireView().findViewById<LinearLayout>(R.id.ll_street_complaint)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Street-light complaints open through the navigation graph and stay within
                    // this activity.
                    findNavController().navigate(R.id.action_guest_complaint_fragment)

                    if(activity is WelcomeActivity) {
                        val params = Bundle()
                        params.putString("action", "clicked")
                        (activity as WelcomeActivity).firebaseAnalytics.logEvent(
                            "register_street_light_complaint", params)
                    }
                }
            })
    }


}
