/*
 * Verifies a one-time password sent to the stored mobile number, then opens either profile editing
 * or PIN change. When the view is created it registers a receiver that fills the OTP field from an
 * "OTPREC" broadcast, starts a 60-second countdown and the SMS Retriever, attaches the view-model
 * observer and requests the first OTP. Both the generate and verify requests are envelopes with
 * encrypted fields, sent through viewModel.setStateEvent. Their replies come back through
 * observeViewModel, which decrypts the payload and then navigates or shows the server message.
 * Resends are limited to five per 15-minute window, tracked in two shared-preference entries.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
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

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyOtpRequestBody
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyOtpRequestData
import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpBody
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpData
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.services.MySMSBroadcastReceiver
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever

import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DateUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent

import java.sql.Timestamp
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import javax.inject.Inject

class MainVerifyOtpFrag: BaseFragment(), MySMSBroadcastReceiver.OtpListener {

    companion object {
        fun newInstance() = MainVerifyOtpFrag ()
    }

    /**
     * Encrypts outgoing request fields and decrypts response payloads.
     */
    @Inject
    lateinit var desCrypto: DesCrypto
    /**
     * Used with sharedpref to read and write values kept on the device, such as the mobile number
     * and the token.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob
    @Inject
    lateinit var sharedpref: SharedPref


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.enter_otp_frag, container, false)
    }

    /**
     * Assigned in onViewCreated inside the isVisible branch. The resend handler cancels it and
     * starts it again for each new OTP.
     */
    lateinit var timer: CountDownTimer
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so the receiver is removed exactly once
        // per fragment instance.
        context!!.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.let {
           // Reports this screen to Firebase Analytics on every resume, using the fragment's
           // toString() as both the screen name and the class override.
           it.firebaseAnalytics.setCurrentScreen(activity!!, toString(), toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here as EnterOtpFrag does; onDestroy unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // From API 33 the receiver must declare whether it is exported. Before that, the
            // receiver accepts only broadcasts sent with the app's own packageName + ".OTPREC"
            // permission.
            requireContext().registerReceiver(broadcastReceiver, IntentFilter("OTPREC"), Context.RECEIVER_NOT_EXPORTED)
        else
            requireContext().registerReceiver(broadcastReceiver, IntentFilter("OTPREC"), requireContext().packageName + ".OTPREC", null)
        requireView().findViewById<View>(R.id.ll_number).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.txt_num2).visibility = View.INVISIBLE
        // Shows the decrypted stored number in plain text.
        requireView().findViewById<TextView>(R.id.txt_num).text = sharedpref.getDecryptedValue(desCryptoMob, "mobile_num")


        requireView().findViewById<View>(R.id.back).setOnClickListener {
            activity!!.onBackPressed()
        }


        requireView().findViewById<EditText>(R.id.edt_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable?) {
                val length: Int = s.toString().trim().length
                // The cursor shows only while the trimmed text is empty, so typing anything hides
                // it.
                requireView().findViewById<EditText>(R.id.edt_otp).isCursorVisible = length == 0
                // The six placeholder images are visible only while the field is completely empty,
                // and one check drives all of them.
                val i = if (s.toString().isEmpty()) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.img_otp1).visibility = i
                requireView().findViewById<ImageView>(R.id.img_otp2).visibility = i
                requireView().findViewById<ImageView>(R.id.img_otp3).visibility = i
                requireView().findViewById<ImageView>(R.id.img_otp4).visibility = i
                requireView().findViewById<ImageView>(R.id.img_otp5).visibility = i
                requireView().findViewById<ImageView>(R.id.img_otp6).visibility = i
            }
        })

        // Get an instance of the SmsRetrieverClient, used to start listening for a matching
        // SMS message.


        if (isVisible) {

            // Counts down 60 seconds with a tick every second. When it finishes, the countdown
            // label is swapped for the resend link.
            timer = object : CountDownTimer(60 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each callback checks isVisible and cancels the timer once the fragment is no
                    // longer shown, so it never touches a view that is gone.
                    if (isVisible) {
                        val remainedSecs = (millisUntilFinished / 1000).toInt()
                        // The seconds are padded to two digits, so 7 remaining seconds shows
                        // "00:07" and 45 shows "00:45".
                        requireView().findViewById<TextView>(R.id.timers).text = "00:" + if (remainedSecs.toString().length > 1) "" + remainedSecs else "0$remainedSecs"
                    } else
                        timer.cancel()
                }

                override fun onFinish() {
                    if (isVisible) {
                        requireView().findViewById<TextView>(R.id.timers).text = "00:00"
                        requireView().findViewById<View>(R.id.timers).visibility = View.GONE
                        requireView().findViewById<View>(R.id.resend_otp).visibility = View.VISIBLE
                    } else
                        timer.cancel()
                }
            }
            timer!!.start()

            setupSmsRetriever()
        }

        requireView().findViewById<View>(R.id.resend_otp).setOnClickListener {



            val timestamp = Timestamp(System.currentTimeMillis())
            // The count is stored as a string; a stored empty string counts as 0.
            val s = sharedpref.getString("resend_otp_pref_main", "0")!!
            count = if (s == "") 0 else s.toInt()
            // Below five, each send raises the count and overwrites the stored time. The 15-minute
            // window is therefore measured from the most recent send.
            if (count <5) {
                count +=1
                sharedpref.putString("resend_otp_pref_main", count.toString())
                sharedpref.putString("resend_otp_time_main",timestamp.toString() )
            }
            else if(count == 5 || count > 5){
                val s2 = sharedpref.getString("resend_otp_time_main", "0")!!
                val firstDate: Date = DateUtils.parseDate(s2)!!
                val currentDate :String = DateUtils.currentDateString()!!
                val secondDate: Date = DateUtils.parseDate(currentDate)!!
                val valid = hasResendWindowElapsed(firstDate, secondDate)
                if (!valid) {
                    AppUtils.showToast("You can send only 5 times OTP within 15 Minutes. You can try again after some time",context!!)
                    return@setOnClickListener
                }
                sharedpref.putString("resend_otp_time_main", timestamp.toString())
                sharedpref.putString("resend_otp_pref_main", "1")
            }
            // Cancelling and then starting again restarts the 60-second countdown from the
            // beginning.
            timer!!.cancel()
            requireView().findViewById<TextView>(R.id.timers).text = "00:00"
            requireView().findViewById<View>(R.id.timers).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.resend_otp).visibility = View.GONE


                timer!!.start()
            sendOtp()
        }


    requireView().findViewById<Button>(R.id.otp_verify).setOnClickListener {
        // Fewer than six characters is rejected locally, and no request is sent.
        if(requireView().findViewById<EditText>(R.id.edt_otp).text.length<6){
            showInvalidOtpToast()
        }
        else{
            val otp = StringBuilder("").append(requireView().findViewById<EditText>(R.id.edt_otp).text).toString()
            verifyOtp(otp)
        }
        }
        // The observer is attached before the first OTP request is issued, so its reply is handled
        // on this screen.
        observeViewModel()
        sendOtp()

    }
    /**
     * Builds the generate-OTP envelope. The header password comes from AppUtils.buildPassword
     * applied to the header content itself.
     */
    private fun sendOtp() {
        // The stored number in plain, encrypted once for the request below.
        val mobile = sharedpref.getDecryptedValue(
            desCryptoMob,
            "mobile_num"
        )
        val generateOtpRequestEnvelope = GenerateOtpEnvelope()

        val generateOtpRequestBody = GenerateOtpBody()

        val generateOtpRequestData = GenerateOtpData()

        val headerContent = SoapHeaderContent().apply {
            this.password = AppUtils.buildPassword(this)
        }

        val header = GenerateOtpEnvelope.Header().also {
            it.headerContent = headerContent
        }


        // The number is decrypted from local storage with desCryptoMob, then encrypted again with
        // desCrypto for the wire.
        generateOtpRequestData.mobile = desCrypto.encrypt(
            mobile.toString()
        )


        generateOtpRequestBody.let {
            it.generateOtpData = generateOtpRequestData
        }

        generateOtpRequestEnvelope.let {
            it.header = header
            it.body = generateOtpRequestBody
        }
        // The reply arrives through observeViewModel and falls into its non-"otp_verify" branch,
        // which shows the server message.
        viewModel.setStateEvent(
            ProfileRequests.GenerateOtpRequest(
                generateOtpRequestEnvelope
            )
        )
    }


    /**
     * Holds the resend count parsed from shared preferences during the last tap on resend.
     */
    var count: Int = 0

    /**
     * Copies the "OTP" extra into the OTP field. Any exception, such as requireView failing once
     * the view is destroyed, is swallowed.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                requireView().findViewById<EditText>(R.id.edt_otp).setText(intent.getStringExtra("OTP"))
            } catch (ignored: Exception) {
            }
        }}

    private fun showInvalidOtpToast() = Toast.makeText(activity, "Enter Valid OTP", Toast.LENGTH_LONG)
        .show()


    // True once at least 15 minutes lie between the two dates.
    private fun hasResendWindowElapsed(startDate: Date, endDate: Date):Boolean{
        // Computes the gap in milliseconds. The whole hours decide the result first, and the
        // remaining minutes only matter when the gap is under an hour.
        val different = endDate.time - startDate.time
        var valid=true
        var diff=different / (1000 * 60 * 60);
        val elapsedHours = different / (1000 * 60 * 60)
        val elapsedMinutes = different % (1000 * 60 * 60) / (1000 * 60)
        val elapsedSeconds = different % (1000 * 60 * 60) % (1000 * 60) / 1000
        System.out.printf(
            "%d hours, %d minutes, %d seconds%n",
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
        // The result is true when at least one whole hour has passed, or when under an hour has
        // passed but at least 15 minutes. A gap of 10 minutes gives hours 0 and minutes 10, so
        // false. A gap of 1 hour 5 minutes gives hours 1, so true.
        if((diff!=0L) || (diff==0L && elapsedMinutes >= 15)){
            valid=true
        }
        else{
           valid=false
        }
        return valid
    }

    /**
     * Starts the Play services SMS Retriever for this activity. Its callbacks are empty, so
     * success or failure has no effect here.
     */
    private fun setupSmsRetriever(){
        val client = SmsRetriever.getClient(activity!!)

        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }
    private fun observeViewModel() {
        // Each reply is handled once, when getContentIfNotHandled yields content. The loader is
        // hidden before the payload is parsed.
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.data?.let { data ->
                data.data?.getContentIfNotHandled()?.let { response ->
                    val httpResponseBody = response.billRequest
                    setLoading(false)
                    if (httpResponseBody.type == "otp_verify") {
                        // The payload is cleaned, decrypted and read as a JSON array. Only its
                        // first object is used, with STATUS and MESSAGE as required keys.
                        val jsonObject = JSONArray(desCrypto.decrypt(
                            AppUtils.cleanResponse(httpResponseBody.payload)
                        )).get(0) as JSONObject
                        val status = jsonObject.getString("STATUS")
                        val message = jsonObject.getString("MESSAGE")

                        // A STATUS of "1" means the OTP was accepted. The token is stored
                        // encrypted with desCryptoMob and the application is marked verified.
                        if(status == "1"){
                            val token=jsonObject.getString("TOKEN")
                            sharedpref.saveEncrypted(desCryptoMob,"adani_token",token)
                            val application = BaseApplication.Companion
                            application.setVerified("yes")


                            // The page recorded on the application chooses where to go next:
                            // "edit_profile" goes to profile editing, and anything else goes to
                            // PIN change.
                            if(application.page()=="edit_profile") {
                                findNavController().navigate(R.id.action_verify_to_edit_profile)
                            }
                            else{
                                findNavController().navigate(R.id.action_verify_to_change_pin)
                            }
                        }
                        else{
                            Toast.makeText(activity,message,Toast.LENGTH_LONG).show()
                        }
                    }
                    else
                    {
                        // Replies of any other type, such as the reply to generating an OTP, only
                        // show the decrypted MESSAGE.
                        val jsonObject = JSONArray(desCrypto.decrypt(
                            AppUtils.cleanResponse(httpResponseBody.payload)
                        )).get(0) as JSONObject
                        jsonObject.getString("STATUS")
                        val message = jsonObject.getString("MESSAGE")
                        Toast.makeText(activity,message,Toast.LENGTH_LONG).show()
                    }
                }

                data.response?.let { event ->
                    event.content.message?.let { message ->
                        message == "Done checking for previously authenticated user."
                    }
                }
            }
        })
        viewModel.viewState.observe(viewLifecycleOwner, Observer { })
    }

    override fun onOtpTimeout() {
    }

    override fun onOtpReceived(otp: String) {

    }
    /**
     * Builds the verify envelope in the same shape as sendOtp, with the stored mobile number and
     * the entered OTP encrypted for the request.
     */
    private fun verifyOtp(otp:String){
        val verifyOtpRequestEnvelope = VerifyRequestEnvelope()

        val verifyOtpRequestBody = VerifyOtpRequestBody()

        val verifyOtpRequestData = VerifyOtpRequestData()

        val headerContent = SoapHeaderContent().apply {
            this.password = AppUtils.buildPassword(this)
        }

        val header = VerifyRequestEnvelope.Header().also {
            it.headerContent = headerContent
        }


        // The number is read through sharedpref using both crypto objects, so it arrives already
        // in request form.
        verifyOtpRequestData.mobile = sharedpref.getEncrypted(desCryptoMob,desCrypto, "mobile_num")
        verifyOtpRequestData.otp = desCrypto.encrypt(otp)


        verifyOtpRequestBody.let {
            it.verifyOtpRequestData = verifyOtpRequestData
        }
        verifyOtpRequestEnvelope.let {
            it.header = header
            it.body = verifyOtpRequestBody
        }
        viewModel.setStateEvent(
            ProfileRequests.VerifyOtp(

                verifyOtpRequestEnvelope
            )
        )
    }

    /**
     * Shows or hides the shared activity loader from AppUtils.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            AppUtils.showLoader(activity!!)
        } else {
            AppUtils.hideLoader()
        }
    }


    fun onFragmentClear() {
    }
    /**
     * Hides the soft keyboard for the window that holds this view.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
