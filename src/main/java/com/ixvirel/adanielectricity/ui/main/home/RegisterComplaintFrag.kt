/*
 * Registers a no-supply or billing complaint for one of the user's accounts. The accounts come
 * from BackgroundSync and are shown without their "000" prefix, and the contact field is prefilled
 * from the stored mobile number. On submit, registerComplaint checks the inputs, re-adds the
 * prefix, encrypts each field into a RegisterComplaintEnvelope, and sends it through the
 * complaints service helper. A reply with STATUS "1" shows the complaint number and then navigates
 * to the status screen. Any other reply toasts the server's message.
 */
package com.ixvirel.adanielectricity.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.account.db.SubCaDao2
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.RegisterComplaintBody
import com.ixvirel.adanielectricity.api.main.envelopes.RegisterComplaintData
import com.ixvirel.adanielectricity.api.main.envelopes.RegisterComplaintEnvelope
import com.ixvirel.adanielectricity.services.BackgroundSync
import com.ixvirel.adanielectricity.ui.main.complaints.complaintService
import com.ixvirel.adanielectricity.ui.main.complaints.send
import com.ixvirel.adanielectricity.ui.main.complaints.showComplaintSuccess
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Registers a no-supply or billing complaint for one of the user's accounts. */
class RegisterComplaintFrag : Fragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Dependencies are injected before super.onAttach so they are ready when the view is created.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.register_complaint_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.register_complaint)
        view.findViewById<View>(R.id.back).setOnClickListener { findNavController().popBackStack() }
        // The contact field starts with the stored mobile number, decrypted with desCryptoMob. The
        // user may change it before submitting.
        view.findViewById<EditText>(R.id.edt_contact).setText(sharedPref.getDecryptedValue(desCryptoMob, "mobile_num"))
        view.findViewById<View>(R.id.btn_submit).setOnClickListener { registerComplaint() }
        refresh()
    }

    /** Reloads the user's accounts into the account spinner. */
    fun refresh() {
        // Public so it can be called from outside. It returns quietly when there is no view yet,
        // since the spinner lives in the view.
        val spinner = view?.findViewById<Spinner>(R.id.sp_account) ?: return
        lifecycleScope.launch {
            // The account list is built on the IO dispatcher, and "000" is stripped only for
            // display. lifecycleScope resumes on Main to set the adapter.
            val accounts = withContext(Dispatchers.IO) { BackgroundSync.accounts(sharedPref, desCryptoMob, subCaDao).map { it.removePrefix("000") } }
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, accounts)
        }
    }

    private fun registerComplaint() {
        val view = requireView()
        // An empty spinner has no selected item, which gives "" here and is rejected by the check
        // below.
        val account = view.findViewById<Spinner>(R.id.sp_account).selectedItem?.toString().orEmpty()
        val contact = view.findViewById<EditText>(R.id.edt_contact).text.toString().trim()
        // The account must be chosen, and the contact must pass isValidNumber and be exactly 10
        // characters long. Every failure shows the same contact-number toast.
        if (account.isEmpty() || !AppUtils.isValidNumber(contact) || contact.length != 10) {
            AppUtils.showToast(getString(R.string.enter_contact_no), requireContext())
            return
        }
        // Any checked button other than rb_billing, or none at all, sends the no-supply type.
        val type = if (view.findViewById<RadioGroup>(R.id.rg_type).checkedRadioButtonId == R.id.rb_billing)
            getString(R.string.billing_complaint) else getString(R.string.no_supply)
        val data = RegisterComplaintData()
        // Restores the prefix stripped for display. For example, "123456" is sent as "000123456".
        data.caNo = desCrypto.encrypt("000$account")
        data.complaintType = desCrypto.encrypt(type)
        data.contactNo = desCrypto.encrypt(contact)
        data.source = desCrypto.encrypt("MOBILEAPP")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = RegisterComplaintBody()
        body.registerComplaintData = data
        val header = RegisterComplaintEnvelope.Header()
        header.headerContent = SoapHeaderContent()
        val envelope = RegisterComplaintEnvelope()
        envelope.header = header
        envelope.body = body
        AppUtils.showLoader(requireActivity())
        // The reply arrives as a JSON object whose STATUS, COMPLAINT_NO and MESSAGE keys are read
        // below.
        complaintService().registerComplaint(envelope).send(this, desCrypto) { reply ->
            if (reply.getString("STATUS") == "1") {
                // The success dialog carries the complaint number, and the navigation to the
                // status screen runs from its callback.
                showComplaintSuccess(reply.getString("COMPLAINT_NO")) {
                    findNavController().navigate(R.id.action_register_to_status)
                }
            } else {
                AppUtils.showToast(reply.getString("MESSAGE"), requireContext())
            }
        }
    }
}
