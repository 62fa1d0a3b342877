/*
 * Changes the login PIN by sending the old PIN and the new PIN, each encrypted, with the stored
 * account, mobile number and token, through the shared view model from BaseFragment. The save
 * button checks the three fields before changePin shows the loader and raises a ChangePinRequest.
 * The dataState observer hides the loader on any reply but handles only "change_pin" replies: it
 * toasts the message and leaves the screen when STATUS is "1".
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.changepinenv.ChangePinBody
import com.ixvirel.adanielectricity.api.main.envelopes.changepinenv.ChangePinData
import com.ixvirel.adanielectricity.api.main.envelopes.changepinenv.ChangePinEnvelope
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/** Changes the login PIN (reached after the in-app OTP): the current PIN and the new one twice. */
class ChangePin : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_change_pin)
        // Back goes through the activity's back handling rather than this fragment's navigation
        // controller.
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<Button>(R.id.btn_save).setOnClickListener {
            val oldPin = view.findViewById<EditText>(R.id.ed_old_pin).text.toString()
            val pin = view.findViewById<EditText>(R.id.ed_pin).text.toString()
            // Both PINs must be exactly four characters, and the confirmation must equal the new
            // PIN. Only the length is checked, and the old and new PINs may be the same. All
            // failures share one toast.
            if (oldPin.length != 4 || pin.length != 4 || pin != view.findViewById<EditText>(R.id.ed_confirm_pin).text.toString()) {
                AppUtils.showToast(getString(R.string.pin_same_twice), requireContext())
            } else {
                changePin(oldPin, pin)
            }
        }
        // The view model is shared with other screens, so every reply reaches this observer.
        // contentIfNotHandled lets each reply be handled only once.
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                AppUtils.hideLoader()
                if (response.billRequest.type == "change_pin") {
                    // The decrypted payload is a JSON array, and only its first object is read for
                    // MESSAGE and STATUS.
                    val json = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload))).get(0) as JSONObject
                    Toast.makeText(activity, json.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                    // On success the screen leaves through the activity's back press. Any other
                    // status keeps the form so the user can try again.
                    if (json.getString("STATUS") == "1") requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun changePin(oldPin: String, pin: String) {
        AppUtils.showLoader(requireActivity())
        val envelope = ChangePinEnvelope()
        val body = ChangePinBody()
        val data = ChangePinData()
        val headerContent = SoapHeaderContent()
        // The password is derived from the header content it is set on, so it is built before the
        // header takes that content.
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = ChangePinEnvelope.Header()
        header.headerContent = headerContent
        // Stored values go through getEncrypted with both cipher objects. The typed PINs are
        // encrypted directly with desCrypto.
        data.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        data.oldPin = desCrypto.encrypt(oldPin)
        data.newPin = desCrypto.encrypt(pin)
        body.changePinData = data
        envelope.header = header
        envelope.body = body
        // Raises the request event, and the reply is handled by the observer set up in
        // onViewCreated.
        viewModel.setStateEvent(ProfileRequests.ChangePinRequest(envelope))
    }
}
