/*
 * Shows the mobile numbers linked to the stored account and adds new ones. loadMobiles and
 * addMobile each show the loader, build an envelope with a header from header() and data holding
 * encrypted account, number and token values, and post it to the view model. One observer handles
 * both replies by type. "linked_mobiles" rebuilds ll_mobiles. "add_mobile" toasts the server
 * message and, on STATUS "1", clears the field and loads the list again. The list is first loaded
 * when the view is created, after the observer is in place.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList.GetCaMobileListBody
import com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList.GetCaMobileListData
import com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList.GetCaMobileListEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber.AddEmailOrNumberBody
import com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber.AddEmailOrNumberData
import com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber.AddEmailOrNumberEnvelope
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The mobile numbers linked to the consumer's account (GetCAMobileListSAP), and a number added
 * to it (UpdateContact), after which the list is loaded again.
 */
class LinkedMobileFrag : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.linked_mobile_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_linked_mobile)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        val mobile = view.findViewById<EditText>(R.id.edt_mobile)
        view.findViewById<Button>(R.id.btn_add_mobile).setOnClickListener {
            // Only the trimmed length is checked: " 9876543210 " passes as ten characters, while
            // "98765 43210" is eleven and is refused with a toast.
            if (mobile.text.toString().trim().length != 10) {
                AppUtils.showToast(getString(R.string.enter_valid_mobile), requireContext())
            } else {
                addMobile(mobile.text.toString().trim())
            }
        }
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.data?.data?.contentIfNotHandled?.let { response ->
                AppUtils.hideLoader()
                // Both reply types carry an encrypted JSON array payload, so it is decoded before
                // the type is examined.
                val list = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(response.billRequest.payload)))
                if (response.billRequest.type == "linked_mobiles") {
                    val mobiles = view.findViewById<LinearLayout>(R.id.ll_mobiles)
                    // Cleared first because the list is reloaded after every successful add;
                    // without this the earlier rows would be repeated.
                    mobiles.removeAllViews()
                    for (i in 0 until list.length()) {
                        val row = TextView(requireContext())
                        // A row shows MOBILENO when the entry has it and falls back to MESSAGE, so
                        // an entry without a number still shows its text; with neither key the row
                        // is empty.
                        row.text = list.getJSONObject(i).optString("MOBILENO", list.getJSONObject(i).optString("MESSAGE"))
                        row.setPadding(0, 12, 0, 12)
                        mobiles.addView(row)
                    }
                } else if (response.billRequest.type == "add_mobile") {
                    // Only the first element of the array is read for the result of an add.
                    val json = list.get(0) as JSONObject
                    Toast.makeText(activity, json.getString("MESSAGE"), Toast.LENGTH_LONG).show()
                    // A successful add clears the input and requests the list again, which
                    // rebuilds it through the linked_mobiles branch.
                    if (json.getString("STATUS") == "1") {
                        mobile.setText("")
                        loadMobiles()
                    }
                }
            }
        })
        // Initial load; the observer above is already registered to receive the reply.
        loadMobiles()
    }

    /**
     * Each request gets a new header content object whose password is built from that same object.
     */
    private fun header(): SoapHeaderContent {
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        return headerContent
    }

    private fun loadMobiles() {
        AppUtils.showLoader(requireActivity())
        val envelope = GetCaMobileListEnvelope()
        val body = GetCaMobileListBody()
        val data = GetCaMobileListData()
        val header = GetCaMobileListEnvelope.Header()
        header.headerContent = header()
        // The account, the user's own mobile number and the token are read from preferences
        // through both ciphers and sent as getEncrypted returns them.
        data.caNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        data.mobileNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.getCaMobileListData = data
        envelope.header = header
        envelope.getCaMobileListBody = body
        viewModel.setStateEvent(ProfileRequests.GetCaMobileListRequest(envelope))
    }

    private fun addMobile(number: String) {
        AppUtils.showLoader(requireActivity())
        val envelope = AddEmailOrNumberEnvelope()
        val body = AddEmailOrNumberBody()
        val data = AddEmailOrNumberData()
        val header = AddEmailOrNumberEnvelope.Header()
        header.headerContent = header()
        data.ca_Number = sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        // The typed number is plain text, so it is encrypted here with desCrypto, unlike the
        // stored values read through sharedPref.
        data.mobileNo = desCrypto.encrypt(number)
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.addEmailOrNumberData = data
        envelope.header = header
        envelope.body = body
        viewModel.setStateEvent(ProfileRequests.AddEmailOrNumberRequest(envelope))
    }
}
