/*
 * Shows the number an OTP will go to, asks the server to send one and, when the reply's STATUS is
 * "1", moves on to the OTP screen. onViewCreated binds this fragment to accountSession, so the
 * session's JSON replies arrive in handleJson. The Send button builds a SOAP envelope with a
 * freshly computed header password and the DES-encrypted number, marks the flow as "login" and
 * posts the request as a state event. The number field is shared by both steps: it is encrypted
 * into the request and later passed on to enterOtpFrag.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.state.ApiRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.SoapHeaderContent
import app.di.fragment.BaseFragment
import app.di.fragment.NumberLoginFragArgs
import app.json.callback.JsonHandler
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpBody
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpData
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import org.json.JSONObject
import javax.inject.Inject

/**
 * Login of a registered number: shows the mobile number the account is registered with, has the
 * server send it an OTP and then opens the OTP screen in the "login" flow.
 */
class NumberLoginFrag : BaseFragment(), JsonHandler {

    @Inject
    lateinit var desCrypto: DesCrypto

    private val args: NumberLoginFragArgs by navArgs()

    /**
     * Filled in onViewCreated, so the send click and handleJson see the empty string unless the
     * view was created first.
     */
    private var number = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.number_login_frag, container, false)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountSession.bind(this)
        // A single space in edtNum means no number was given, so the session's registered number
        // is used; any other value, even an empty string, is shown and sent as it is.
        number = if (args.edtNum != " ") args.edtNum else accountSession.mobileNumber
        view.findViewById<TextView>(R.id.txt_num).text = number
        view.findViewById<Button>(R.id.btn_send).setOnClickListener {
            val contentHeader = SoapHeaderContent()
            // AppUtils.buildPassword computes the password from this same header object, so it
            // runs after the header is created and before the header goes into the envelope.
            contentHeader.password = AppUtils.buildPassword(contentHeader)
            val envelope = GenerateOtpEnvelope()
            envelope.header = GenerateOtpEnvelope.Header().apply { headerContent = contentHeader }
            envelope.body = GenerateOtpBody().apply {
                generateOtpData = GenerateOtpData().apply { mobile = desCrypto.encrypt(number) }
            }
            // Set before the state event is posted, so the flow already reads "login" when the
            // request is handled.
            accountSession.flow = "login"
            accountSession.setStateEvent(ApiRequests.GenerateOtpRequest(envelope))
        }
    }

    override fun handleJson(obj: JSONObject) {
        // Only STATUS "1" counts as success; org.json's getString throws JSONException if STATUS,
        // or MESSAGE below, is missing.
        if (obj.getString("STATUS") == "1") {
            // The number goes along under "number_login", so the OTP screen gets the same number
            // the code was requested for.
            findNavController().navigate(R.id.enterOtpFrag, Bundle().apply { putString("number_login", number) })
        } else {
            AppUtils.showMessage(obj.getString("MESSAGE"), requireContext())
        }
    }
}
