/*
 * Edits the consumer's first name, last name and e-mail and sends them, together with the stored
 * account settings, as an update-email request through the shared view model. The fields are
 * prefilled from stored values, and the send button validates them before updateProfile builds and
 * raises the request. The dataState observer hides the loader, handles only "update_email"
 * replies, saves the new values locally on success, and always toasts the server's message.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.util.Patterns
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
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailBody
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailData
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailEnvelope
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Edits the consumer's name and e-mail (reached after the in-app OTP) and sends them with the
 * update-email request; on success they are stored as the profile shows them.
 */
class EditProfileFrag : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edit_profile_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_edit)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        val firstName = view.findViewById<CustomMaterialEditText>(R.id.ed_first_name)
        val lastName = view.findViewById<CustomMaterialEditText>(R.id.ed_last_name)
        val email = view.findViewById<EditText>(R.id.edt_email)
        // Each field is prefilled from its stored value, decrypted with desCryptoMob. These are
        // the same keys written back on success.
        firstName.setText(sharedPref.getDecryptedValue(desCryptoMob, "first_name"))
        lastName.setText(sharedPref.getDecryptedValue(desCryptoMob, "last_name"))
        email.setText(sharedPref.getDecryptedValue(desCryptoMob, "email"))

        view.findViewById<Button>(R.id.btn_send).setOnClickListener {
            // Only the first name is required after trimming. The last name may be empty, and the
            // e-mail must match Android's Patterns.EMAIL_ADDRESS after trimming.
            if (firstName.text.toString().trim().isEmpty()) {
                AppUtils.showToast(getString(R.string.plz_enter_first_name), requireContext())
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches()) {
                AppUtils.showToast(getString(R.string.plz_enter_valid_email), requireContext())
            } else {
                updateProfile(firstName.text.toString().trim(), lastName.text.toString().trim(), email.text.toString().trim())
            }
        }

        // Every reply on the shared view model hides the loader, but only "update_email" replies
        // go further.
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                AppUtils.hideLoader()
                if (response.billRequest.type == "update_email") {
                    val json = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload))).get(0) as JSONObject
                    // The new values are stored only when STATUS is "1", so a failed update leaves
                    // the stored profile unchanged.
                    if (json.getString("STATUS") == "1") {
                        // The values are read from the fields when the reply arrives and stored
                        // with saveEncrypted under the same keys the prefill reads.
                        sharedPref.saveEncrypted(desCryptoMob, "first_name", firstName.text.toString().trim())
                        sharedPref.saveEncrypted(desCryptoMob, "last_name", lastName.text.toString().trim())
                        sharedPref.saveEncrypted(desCryptoMob, "email", email.text.toString().trim())
                    }
                    // The message is toasted whatever the status, and the screen stays open after
                    // success.
                    Toast.makeText(activity, json.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Shows the loader, which the observer hides, and wraps the new names and e-mail in an
     * update-email envelope.
     */
    private fun updateProfile(first: String, last: String, email: String) {
        AppUtils.showLoader(requireActivity())
        val envelope = UpdateEmailEnvelope()
        val body = UpdateEmailBody()
        val data = UpdateEmailData()
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        val header = UpdateEmailEnvelope.Header()
        header.headerContent = headerContent
        // The account, meter, mobile number, token, WhatsApp flag and notification setting are all
        // re-sent from preferences through getEncrypted. Only the names and e-mail come from the
        // form.
        data.canumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.meterNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "meter_number")
        data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        data.whatsAppAlert = sharedPref.getEncrypted(desCryptoMob, desCrypto, "whatsapp_alert")
        data.notifications = sharedPref.getEncrypted(desCryptoMob, desCrypto, "main_notifications")
        // The form values are encrypted directly with desCrypto, unlike the stored values above.
        data.firstName = desCrypto.encrypt(first)
        data.lastName = desCrypto.encrypt(last)
        data.emailId = desCrypto.encrypt(email)
        body.updateEmailData = data
        envelope.header = header
        envelope.body = body
        // Raises the request event, and the result reaches the observer registered in
        // onViewCreated.
        viewModel.setStateEvent(ProfileRequests.UpdateEmailRequest(envelope))
    }
}
