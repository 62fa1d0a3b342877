/*
 * Runs the OTP entry screen. It takes a mobile number from navigation args, plain arguments or the
 * shared account session, shows it masked, and accepts a six-digit code that the user types or
 * that an "OTPREC" broadcast fills in. On verify, accountSession.flow picks the request: submit
 * builds a login request for "login", "otp_detail" makes a direct Retrofit call, and any other
 * flow sends a plain verify envelope. Session-routed requests report back through this fragment's
 * listener methods, and handleJson turns a successful reply into navigation or a HomeActivity
 * launch. A 60-second countdown controls the resend link, resends are limited to five per fifteen
 * minutes through SharedPref counters, and failedCnt stops verification after ten rejected codes.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyOtpRequestBody
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyOtpRequestData
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpBody
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpData
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev.LoginPinOTPBody
import com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev.LoginPinOTPData
import com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev.LoginPinOTPEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailBody
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailData
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailEnvelope
import com.ixvirel.adanielectricity.services.MySMSBroadcastReceiver
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.guest.WelcomeActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixvirel.adanielectricity.R.id as ViewIds
import app.meter.AccountItem
import app.json.callback.JsonHandler
import app.json.callback.OtpResponseListener
import app.di.fragment.BaseFragment
import app.di.fragment.EnterOtpFragArgs
import app.auth.state.ApiRequests
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DateUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.PrefKeys
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Implements OtpResponseListener and JsonHandler so that the session bound in onViewCreated and
 * the direct otp_detail callback can report failures, profile navigation and parsed replies back
 * to this screen.
 */
class EnterOtpFrag : BaseFragment(), OtpResponseListener, JsonHandler {

    /**
     * inputNum set to a single space means no number came through navArgs, and onViewCreated then
     * falls back to the Bundle or the session number.
     */
    private val args: EnterOtpFragArgs by navArgs()


    companion object {
        // Creates an instance with no arguments.
        fun newInstance() = EnterOtpFrag()

    }

    /**
     * Encrypts every field sent to the server and decrypts the otp_detail reply.
     */
    @Inject
    lateinit var desCrypto: DesCrypto

    /**
     * Passed to saveEncrypted and getEncrypted, so every value stored in prefs by this class goes
     * through it.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref


    private var flagRegNo = false
    private var flag_otp_login = false

    /**
     * Counts codes rejected since the last generateOtp or since the last accepted otp_detail
     * check; once it reaches 10 the verify button stops sending requests.
     */
    var failedCnt = 0

    /**
     * Assigned in onViewCreated; the resend handler cancels and restarts this same instance.
     */
    lateinit var timer: CountDownTimer

    /**
     * Holds the resend counter that the resend handler reads from the "resend_otp" pref on each
     * click.
     */
    var count = 0

    /**
     * Main-thread scope used to delay the HomeActivity launch in handleJson.
     */
    val activityScope = CoroutineScope(Dispatchers.Main)
    val dbScope = CoroutineScope(Dispatchers.IO)

    /**
     * Copies the "OTP" extra of an "OTPREC" broadcast into the code field. It is registered in
     * onViewCreated and unregistered in onDestroy.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val myotp = intent.getStringExtra("OTP")
                // requireView throws once the view is gone, and the empty catch drops such a
                // broadcast.
                requireView().findViewById<EditText>(ViewIds.edt_otp).setText(myotp)
            } catch (_: java.lang.Exception) {

            }
        }
    }

    private fun showInvalidOtpToast() {
        Toast.makeText(activity, "Enter Valid OTP", Toast.LENGTH_LONG).show()
    }

    /**
     * Returns true when at least 15 whole minutes lie between the two dates. Integer division
     * truncates, so a gap of 14 min 59 s gives minutes 14 and returns false, and a gap of exactly
     * 15 min returns true. The println and printf calls only log the values.
     */
    private fun isFifteenMinutesElapsed(startDate: Date, endDate: Date): Boolean {

        val diff = endDate.time - startDate.time //result in millis
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $diff")
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        System.out.printf("%d hours, %d minutes, %d seconds%n", hours, minutes % 60, seconds % 60)
        // While hours is 0, minutes stays below 60, so this checks 15 to 59 minutes; any non-zero
        // hour count returns true through the else branch.
        return if (hours == 0L && minutes >= 15) true else hours != 0L
    }


    /**
     * Asks for a new code. It encrypts the number into a GenerateOtpEnvelope and hands the
     * envelope to the session state. It also resets failedCnt and clears the field error so the
     * new code gets all ten tries.
     */
    private fun generateOtp(number: String) {
        failedCnt = 0
        requireView().findViewById<EditText>(ViewIds.edt_otp).error = null
        AppUtils.showLoader(requireActivity())
        val envelope = GenerateOtpEnvelope()
        val body = GenerateOtpBody()
        val data = GenerateOtpData()
        val contentHeader =
            SoapHeaderContent()

        val password =
            AppUtils.buildPassword(contentHeader)

        // buildPassword receives the header before its password is set, and the result is then
        // written into that same header; every request builder in this class repeats this order.
        contentHeader.password = password

        val header =
            GenerateOtpEnvelope.Header().apply {
                headerContent = contentHeader
            }

        data.mobile = desCrypto.encrypt(number)
        body.generateOtpData = data
        envelope.header = header
        envelope.body = body
        accountSession.setStateEvent(ApiRequests.GenerateOtpRequest(envelope))
    }

    /**
     * Starts the Play services SMS Retriever. Both listeners are empty, so a failure to start is
     * ignored; the code field is filled only by the broadcast receiver above.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    /**
     * Used when flow is neither "login" nor "otp_detail". It encrypts the number from txt_num,
     * which keeps the full number even while hidden, together with the code, and the reply comes
     * back through the session callbacks.
     */
    private fun verifyOtp(otp: String) {
        val envelope = VerifyRequestEnvelope()
        val body = VerifyOtpRequestBody()
        val data = VerifyOtpRequestData()

        val contentHeader =
            SoapHeaderContent()

        val password =
            AppUtils.buildPassword(contentHeader)

        contentHeader.password = password

        val header =
            VerifyRequestEnvelope.Header().apply {
                headerContent = contentHeader
            }

        data.mobile = desCrypto.encrypt(requireView().findViewById<TextView>(ViewIds.txt_num).text.toString())
        data.otp = desCrypto.encrypt(otp)
        body.verifyOtpRequestData = data
        envelope.header = header
        envelope.body = body
        accountSession.setStateEvent(ApiRequests.VerifyOtpRequest(envelope))
    }

    /**
     * Hides the soft keyboard using this view's window token.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Builds the same otp_detail envelope as verifyOtpDetailWithCallback, using its own header and
     * body field names, but sends it through the session state instead of a direct call.
     */
    fun verifyOtpDetail(otp: String) {
        val envelope = VerifyOtpDetailEnvelope()
        val body = VerifyOtpDetailBody()
        val data = VerifyOtpDetailData()

        val contentHeader =
            SoapHeaderContent()

        val password =
            AppUtils.buildPassword(contentHeader)

        contentHeader.password = password

        val header =
            VerifyOtpDetailEnvelope.Header().apply {
                headerContentVerifyOtpDetail = contentHeader
            }

        data.mobileNo = desCrypto.encrypt(requireView().findViewById<TextView>(ViewIds.txt_num).text.toString())
        data.otp = desCrypto.encrypt(otp)
        body.verifyOtpDetailData = data
        envelope.aheaderVerifyOtpDetail = header

        envelope.verifyOtpDetailBody = body


        accountSession.setStateEvent(ApiRequests.VerifyOtpDetailRequest(envelope))

    }

    /**
     * Sends the otp_detail check straight through the Retrofit client instead of the session, and
     * parses the reply here.
     */
    private fun verifyOtpDetailWithCallback(otp: String) {
        AppUtils.showLoader(requireActivity())
        val apiClient = AppUtils.apiClient()

        val envelope = VerifyOtpDetailEnvelope()
        val body = VerifyOtpDetailBody()
        val data = VerifyOtpDetailData()

        val contentHeader =
            SoapHeaderContent()

        val password =
            AppUtils.buildPassword(contentHeader)

        contentHeader.password = password

        val header =
            VerifyOtpDetailEnvelope.Header().apply {
                headerContentVerifyOtpDetail = contentHeader
            }

        data.mobileNo = desCrypto.encrypt(requireView().findViewById<TextView>(ViewIds.txt_num).text.toString())
        data.otp = desCrypto.encrypt(otp)
        body.verifyOtpDetailData = data
        envelope.aheaderVerifyOtpDetail = header

        envelope.verifyOtpDetailBody = body

        // enqueue is asynchronous; on Android, Retrofit delivers the callbacks on the main thread,
        // so the view can be touched inside them.
        apiClient.postEnvelope(AppConstants.apiUrl(), envelope)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    try {
                        AppUtils.hideLoader()
                        //get response string
                        if (response.body() != null) {
                            // The body is a String; cleanResponse and then decrypt turn it into
                            // JSON array text whose first element holds STATUS.
                            val xmlResponse = response.body().toString()


                            val cleanXml = AppUtils.cleanResponse(xmlResponse)
                            val decryptedResponse = desCrypto.decrypt(cleanXml)
                            // If the first element is not an object, nothing further happens
                            // beyond hiding the loader.
                            if (JSONArray(decryptedResponse)[0] is JSONObject) {
                                val obj = JSONArray(decryptedResponse)[0] as JSONObject
                                // STATUS "1" clears failures and passes the object to handleJson,
                                // which follows its otp_detail branch. Any other status counts as
                                // one failed attempt.
                                if (obj.getString("STATUS") == "1") {
                                    failedCnt = 0
                                    requireView().findViewById<EditText>(ViewIds.edt_otp).error = null
                                    handleJson(obj)
                                } else {
                                    onFailedAttempt()
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // A network failure only shows a toast and does not count toward failedCnt;
                // activity?.let skips the toast when the fragment is detached.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    AppUtils.hideLoader()
                    activity?.let { Toast.makeText(it, "Unable to verify OTP. Please try again", Toast.LENGTH_LONG).show() }
                }
            })
    }

    /**
     * Only inflates the layout and wires the back icon. The rest of the setup waits for
     * onViewCreated because it relies on requireView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.enter_otp_frag, container, false)
        view.findViewById<ImageView>(ViewIds.back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        return view
    }

    /**
     * Unregisters the receiver that onViewCreated registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the screen as "OTP Verify" to Firebase Analytics, using the fragment's toString as
     * the class name, when the host is a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is BaseActivity) {
            activity.firebaseAnalytics.setCurrentScreen(
                requireActivity(), "OTP Verify",
                this.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Below API 33 only a broadcaster holding this app's own signature permission reaches it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            // From API 33 the else branch uses RECEIVER_NOT_EXPORTED, so only broadcasts from this
            // app reach the receiver; both branches listen for the same "OTPREC" action.
            requireContext().registerReceiver(broadcastReceiver, IntentFilter("OTPREC"), requireContext().packageName + ".OTPREC", null)
        else requireContext().registerReceiver(
            broadcastReceiver,
            IntentFilter("OTPREC"),
            Context.RECEIVER_NOT_EXPORTED
        )



        failedCnt = 0

        val mobileNum: String
        // There are three number sources: navArgs inputNum, then the Bundle keys "number_login" or
        // "number", then the session. Only the first and the last save the number to prefs and
        // AppConstants.
        if (args.inputNum != " ") {
            mobileNum = args.inputNum
            requireView().findViewById<TextView>(ViewIds.txt_num).text = mobileNum



            val spanBuilder = StringBuilder("is ")
            requireView().findViewById<AppTextView>(ViewIds.tv_hint).hint =
                spanBuilder
                    .append(
                        AppUtils.formatNumber(
                            requireView().findViewById<TextView>(ViewIds.txt_num).text.toString().trim()
                        )
                    )
                    .toString()



            // regFlag is false for a number from navArgs and true for one taken from the session
            // in the no-arguments branch.
            accountSession.regFlag = false
            AppConstants.mobileNumber = mobileNum
            // submit later reads "mobile_num" back with getEncrypted, so the login request uses
            // the number saved here; "mobile_num2" keeps a plain copy.
            sharedPref.saveEncrypted(desCryptoMob,
                "mobile_num",
                mobileNum
            )
            sharedPref.putString("mobile_num2", mobileNum)
            accountSession.mobileNumber = mobileNum
        } else {
            if (arguments != null) {
                if (requireArguments().getString("number_login") != null) {
                    // Already checked for null above, so toString returns the actual number.
                    mobileNum = requireArguments().getString("number_login").toString()
                    requireView().findViewById<TextView>(ViewIds.txt_num).text = mobileNum
                    val spanBuilder = StringBuilder("is ")
                    requireView().findViewById<AppTextView>(ViewIds.tv_hint).hint =
                        spanBuilder
                            .append(
                                AppUtils.formatNumber(
                                    requireView().findViewById<TextView>(ViewIds.txt_num).text.toString().trim()
                                )
                            )
                            .toString()
                    requireView().findViewById<TextView>(ViewIds.txt_num2).visibility = View.GONE

                    flag_otp_login = true
                } else {
                    // If "number" is missing, calling toString on the null result gives the text
                    // "null", and that text is shown and stored in the session.
                    mobileNum = requireArguments().getString("number").toString()
                    requireView().findViewById<TextView>(ViewIds.txt_num).text = mobileNum
                    val spanBuilder = StringBuilder("is ")
                    requireView().findViewById<AppTextView>(ViewIds.tv_hint).hint =
                        spanBuilder
                            .append(
                                AppUtils.formatNumber(
                                    requireView().findViewById<TextView>(ViewIds.txt_num).text.toString().trim()
                                )
                            )
                            .toString()
                }
                // The Bundle branches update the session number but do not write it to prefs.
                accountSession.mobileNumber = mobileNum
            } else {
                flagRegNo = true
                mobileNum = accountSession.mobileNumber
                accountSession.regFlag = true
                AppConstants.mobileNumber = mobileNum
                sharedPref.saveEncrypted(desCryptoMob,
                    "mobile_num",
                    mobileNum
                )
                sharedPref.putString("mobile_num2", mobileNum)
            }
        }

        // Binds this fragment, as listener and JSON handler, to the session before any click
        // listener below can send a request.
        accountSession.bind(this)
        requireView().findViewById<TextView>(ViewIds.txt_num2).visibility = View.GONE
        // Masks the number with its first two and last three characters, e.g. "9876543210" gives
        // "98*****210". A short value overlaps, e.g. "1234" gives "12*****234".
        val numFirstVal = accountSession.mobileNumber.take(2)
        val numLastVal = accountSession.mobileNumber.takeLast(3)

        // txt_num ends up hidden but still holds the full session number, which verifyOtp,
        // verifyOtpDetail, resend and handleJson read.
        requireView().findViewById<TextView>(ViewIds.txt_num).text = accountSession.mobileNumber
        requireView().findViewById<TextView>(ViewIds.txt_num_reg).text = "$numFirstVal*****$numLastVal"


        requireView().findViewById<TextView>(ViewIds.txt_num).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.txt_num_reg).visibility = View.VISIBLE

        requireView().findViewById<EditText>(ViewIds.edt_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The cursor shows only while the field is empty or blank.
                requireView().findViewById<EditText>(ViewIds.edt_otp).isCursorVisible =
                    (s.toString().trim().isEmpty())

                // Any typed character hides all six img_otp images; clearing the field shows them
                // again.
                val gone = s.toString().isNotEmpty()
                requireView().findViewById<ImageView>(ViewIds.img_otp1).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.img_otp2).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.img_otp3).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.img_otp4).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.img_otp5).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
                requireView().findViewById<ImageView>(ViewIds.img_otp6).visibility =
                    if (gone)
                        View.INVISIBLE else View.VISIBLE
            }
        })


        // The countdown and the SMS Retriever start only if isVisible is true at this point in
        // onViewCreated.
        if (isVisible) {
            // Counts down 60 seconds in one-second ticks.
            timer = object : CountDownTimer(60_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isVisible) {
                        // Whole seconds left, zero-padded to two digits: 42,500 ms gives "00:42"
                        // and 7,900 ms gives "00:07".
                        val counterdigit = (millisUntilFinished / 1000).toInt().toString()

                        if (counterdigit.length > 1)
                            requireView().findViewById<AppTextView>(ViewIds.timers).text =
                                "00:$counterdigit"
                        else
                            requireView().findViewById<AppTextView>(ViewIds.timers).text =
                                "00:0$counterdigit"

                    } else {
                        // Stops the countdown once the fragment is no longer visible.
                        timer.cancel()
                    }
                }

                // When the countdown ends, the timer text is hidden and the resend link appears in
                // its place.
                override fun onFinish() {
                    if (isVisible) {
                        requireView().findViewById<AppTextView>(ViewIds.timers).text =
                            "00:00"
                        requireView().findViewById<AppTextView>(ViewIds.timers).visibility =
                            View.GONE
                        requireView().findViewById<AppTextView>(ViewIds.resend_otp).visibility =
                            View.VISIBLE
                    } else {
                        timer.cancel()
                    }
                }
            }
            timer.start()

            startSmsRetriever()
        }



        // Allows up to five resends and then blocks until fifteen minutes have passed. The count
        // and the time are kept in prefs, so the limit holds across screens.
        requireView().findViewById<AppTextView>(ViewIds.resend_otp).setOnClickListener {
            //time to save in local/pref
            val timestamp = Timestamp(System.currentTimeMillis())
            val savedResend = sharedPref.getString("resend_otp", "0")
            // The counter is stored as a string with a default of "0"; an empty value also counts
            // as 0.
            count = if (savedResend == "") 0 else savedResend!!.toInt()

            // set when the OTP may be sent again
            var resend = false
            // Below five, the counter goes up, e.g. a stored "2" becomes "3", and the time is
            // overwritten. The fifteen-minute window therefore starts from the most recent send.
            if (count < 5) {
                count++
                sharedPref.putString("resend_otp", count.toString())
                sharedPref.putString("resend_otp_time", timestamp.toString())
                resend = true
            } else if (count == 5 || count > 5) {
                // At five or more, the saved time is compared with now. Inside the window only a
                // message is shown; after it, the counter is reset to "1" and the send goes ahead.
                val savedTime = sharedPref.getString("resend_otp_time", "0")
                val lastTime = DateUtils.parseDate(savedTime!!)
                val date = DateUtils.parseDate(DateUtils.currentDateString()!!)
                val isElapsed = isFifteenMinutesElapsed(lastTime!!, date!!)
                if (!isElapsed) {
                    AppUtils.showMessage(
                        "You can send only 5 times OTP within 15 Minutes. You can try again after some time",
                        requireContext()
                    )
                } else {
                    sharedPref.putString("resend_otp_time", timestamp.toString())
                    sharedPref.putString("resend_otp", "1")
                    resend = true
                }
            }
            // An allowed resend restarts the countdown, swaps the link back for the timer and
            // requests a new code, which also resets failedCnt.
            if (resend) {
                timer.cancel()
                requireView().findViewById<AppTextView>(ViewIds.timers).text =
                    "00:00"
                requireView().findViewById<AppTextView>(ViewIds.timers).visibility =
                    View.VISIBLE
                requireView().findViewById<AppTextView>(ViewIds.resend_otp).visibility =
                    View.GONE
                timer.start()
                generateOtp(requireView().findViewById<TextView>(ViewIds.txt_num).text.toString())
            }
            // The analytics event is logged on every click inside a WelcomeActivity, whether or
            // not the resend was allowed.
            val activity = activity
            if (activity is WelcomeActivity) {
                val bundle = Bundle().apply { putString("action", "clicked") }
                activity.analyticsTracker.logEvent("resend_otp", bundle)
            }
        }

        // Builds and sends the login request for the "login" flow. Without READ_PHONE_STATE it
        // shows only a message and sends nothing.
        fun submit(otp: String) {

            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().let { it1 ->
                    AppUtils.showMessage("Give Phone Permissions", it1)
                }
            } else {
                val tm =
                    requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var imei = ""
                var simSerialNumber = ""
                // On recent Android versions these getters throw SecurityException for ordinary
                // apps; the catches leave the values as empty strings.
                try {
                    imei = tm.imei
                    try {
                        simSerialNumber = tm.simSerialNumber
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }


                val envelope = LoginPinOTPEnvelope()
                val body = LoginPinOTPBody()
                val data = LoginPinOTPData()


                val contentHeader =
                    SoapHeaderContent()

                val password =
                    AppUtils.buildPassword(contentHeader)

                contentHeader.password = password

                val header = LoginPinOTPEnvelope.Header().apply {
                    headerContent = contentHeader
                }



                // CA number, token and mobile number are read back with getEncrypted from prefs
                // written earlier, for example by handleJson or onViewCreated, not from the views.
                data.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
                data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token")

                data.imei = desCrypto.encrypt(imei)
                data.sim = desCrypto.encrypt(simSerialNumber)
                // A fixed version string, encrypted like every other field.
                data.version = desCrypto.encrypt("4.4.3")
                data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
                data.loginPin = desCrypto.encrypt("")

                // A new random UUID is made for every submission.
                val uuid = UUID.randomUUID().toString()
                data.uuid = desCrypto.encrypt(uuid)
                data.otp = desCrypto.encrypt(otp)
                val ipAddress = PrefKeys.ipAddress()
                // When PrefKeys.ipAddress returns null, the ip field stays null instead of being
                // encrypted.
                data.ip = if (ipAddress != null) desCrypto.encrypt(ipAddress) else null

                // Current local time in dd/MM/yyyy HH:mm format, encrypted into etad.
                val df = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                val calendar = Calendar.getInstance()
                data.etad = desCrypto.encrypt(df.format(calendar.time))

                body.loginPinOTPData = data
                envelope.header = header
                envelope.loginPinOTPBody = body


                accountSession.setStateEvent(ApiRequests.LoginPinOtpRequest(envelope))
            }
        }

        // The checks run in order: a code shorter than six characters gets a toast, ten or more
        // failures get a field error, and only otherwise is a request sent.
        requireView().findViewById<Button>(ViewIds.otp_verify).setOnClickListener {
            view.hideKeyboard()
            if (requireView().findViewById<EditText>(ViewIds.edt_otp).text.length < 6) {
                showInvalidOtpToast()
            } else if (failedCnt >= 10) {
                requireView().findViewById<EditText>(ViewIds.edt_otp).error = "0 attempts left! Try after sometime"
            } else {
                // Copies the Editable into an immutable String before it is sent.
                val otp = StringBuilder("").append(requireView().findViewById<EditText>(ViewIds.edt_otp).text).toString()
                // "login" goes to submit, "otp_detail" to the direct callback call, and any other
                // flow to verifyOtp.
                when (accountSession.flow == "login") {
                    true -> {
                        submit(otp)
                    }

                    false -> {
                        if (accountSession.flow == "otp_detail") {
                            verifyOtpDetailWithCallback(otp)
                        } else {
                            verifyOtp(otp)
                        }
                    }
                }
                // Logged only for a WelcomeActivity host and only after a request was sent.
                val activity = activity
                if (activity is WelcomeActivity) {
                    val bundle = Bundle().apply { putString("action", "clicked") }
                    activity.analyticsTracker.logEvent("verify_otp", bundle)
                }
            }
        }

    }

    override fun onOtpEntered(otp: String) {
    }

    override fun onSessionCleared() {
    }

    /**
     * Clears the field error and navigates to the profile screen without a bundle, unlike the
     * single-account path in handleJson.
     */
    override fun navigateToProfile() {
        requireView().findViewById<EditText>(ViewIds.edt_otp).error = null
        findNavController().navigate(R.id.action_otp_frag_to_profile)
    }

    /**
     * Each failure lowers the shown count, e.g. the third failure shows "7 attempts left". At "0
     * attempts left" the verify handler refuses further sends.
     */
    override fun onFailedAttempt() {
        failedCnt++
        requireView().findViewById<EditText>(ViewIds.edt_otp).error = "${(10 - failedCnt)} attempts left"
    }


    /**
     * Handles two reply shapes. For otp_detail it stores TOKEN and routes by the number of DETAILS
     * entries; for every other flow it checks STATUS and opens HomeActivity.
     */
    override fun handleJson(obj: JSONObject) {
        try {
            if (accountSession.flow == "otp_detail") {
                val token = obj.getString("TOKEN")
                sharedPref.saveEncrypted(desCryptoMob,
                    "adani_token",
                    token
                )
                val details = obj.getString("DETAILS")
                val detailsArray = JSONArray(details)
                // With exactly one account, the raw CANUMBER goes to prefs while the session gets
                // it minus one "000" prefix. For example, "0000123" becomes "0123", whereas meter
                // "0004567" loses all its leading zeros and becomes "4567".
                if (detailsArray.length() == 1) {
                    val o = detailsArray[0] as JSONObject
                    val account = o.getString("CANUMBER")
                    val meter = o.getString("METERNO")

                    val email = o.getString("EMAIL")
                    val name = o.getString("NAME")
                    val adim = meter.trimStart('0')
                    accountSession.caNumber = account.removePrefix("000")
                    sharedPref.saveEncrypted(desCryptoMob,
                        "account_number_ca",
                        account
                    )

                    accountSession.meterNumber = adim
                    accountSession.name = name
                    // The number in txt_num overwrites the session and the "mobile_num" pref
                    // before the profile screen gets the bundle.
                    accountSession.mobileNumber =
                        requireView().findViewById<TextView>(ViewIds.txt_num).text.toString()
                    sharedPref.saveEncrypted(desCryptoMob,
                        "mobile_num",
                        accountSession.mobileNumber
                    )

                    val bundle = Bundle().apply {
                        putString("mobile", accountSession.mobileNumber)
                        putString("name", accountSession.name)
                        putString("email", email)
                        putString("token", token)
                        putString("ca", accountSession.caNumber)
                        putString("meter", adim)
                    }
                    findNavController().navigate(R.id.action_otp_frag_to_profile, bundle)
                } else {
                    // Zero or several accounts both lead here; an empty DETAILS array still
                    // navigates, with an empty list.
                    val accounts = mutableListOf<AccountItem>()
                    for (i in 0 until detailsArray.length()) {

                        val o = detailsArray[i] as JSONObject
                        val account = o.getString("CANUMBER")
                        val meter = o.getString("METERNO")
                        val email = o.getString("EMAIL")
                        val name = o.getString("NAME")
                        val atya = account.removePrefix("000")
                        val adim = meter.trimStart('0')
                        // Each AccountItem gets the stripped CA and meter values plus the fixed ""
                        // and "0" fields.
                        accounts.add(AccountItem(atya, adim, name, "", "0", email))
                    }
                    // Clearing before adding replaces the session's accounts instead of appending
                    // to them.
                    accountSession.accounts.clear()
                    accountSession.accounts.addAll(accounts)
                    accountSession.mobileNumber =
                        requireView().findViewById<TextView>(ViewIds.txt_num).text.toString()
                    val bundle = Bundle().apply {
                        putString("type", "multi_accounts")
                        putString("number", accountSession.mobileNumber)
                    }
                    findNavController().navigate(R.id.action_go_to_select_multi_account4, bundle)

                }


            } else {


                val status = obj.getString("STATUS")
                val message = obj.getString("MESSAGE")
                // On STATUS "1", the login data is saved and "auth" is set to "yes". HomeActivity
                // then starts after one second with CLEAR_TOP and NEW_TASK, and the host activity
                // finishes.
                if (status == "1") {
                    AppUtils.saveLoginData(obj, sharedPref, desCryptoMob)
                    sharedPref.putString("auth",
                        "yes"
                    )
                    val intent =
                        Intent(
                            activity,
                            HomeActivity::class.java
                        )
                    activityScope.launch {
                        delay(1000)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        requireActivity().finish()
                    }
                } else {
                    // Any other status shows the server's MESSAGE and, unlike the otp_detail path,
                    // does not change failedCnt.
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

                }
            }
        } catch (e: Exception) {
            // A missing key or bad DETAILS text throws JSONException, which lands here and shows
            // the whole reply object in a message.
            e.printStackTrace()
            AppUtils.showMessage("Error: $obj", requireActivity())
        }
    }
}
