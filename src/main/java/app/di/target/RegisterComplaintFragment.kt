/*
 * Collects a street-light complaint and sends it as an encrypted envelope. poleAddress, latitude
 * and longitude are only read in this class; they are set from outside it. Submitting does the
 * following steps: it checks that a location exists, encrypts every field into
 * StreetLightComplaintData, wraps that in a body and SOAP header, shows the loader and sends the
 * envelope through the complaint service. A reply STATUS of "1" shows the complaint number and
 * then closes the activity. Any other status shows the server's message.
 */
package app.di.target

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.StreetLightComplaintBody
import com.ixvirel.adanielectricity.api.main.envelopes.StreetLightComplaintData
import com.ixvirel.adanielectricity.api.main.envelopes.StreetLightComplaintEnvelope
import com.ixvirel.adanielectricity.ui.main.complaints.StreetLightComplaintActivity
import com.ixvirel.adanielectricity.ui.main.complaints.complaintService
import com.ixvirel.adanielectricity.ui.main.complaints.send
import com.ixvirel.adanielectricity.ui.main.complaints.showComplaintSuccess
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The street-light complaint form: the pole's location comes from the map picker. */
class RegisterComplaintFragment : Fragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /** The pole address the GIS look-up found for the point picked on the map, and that point. */
    var poleAddress = ""
    var latitude = ""
    var longitude = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any
        // lifecycle code runs. Reading them earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.register_street_complaint_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.street_light_location)
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().finish() }
        // The label is read once, here. If poleAddress changes later, the label changes only when
        // the view is created again.
        view.findViewById<TextView>(R.id.txt_location).text = poleAddress.ifEmpty { getString(R.string.pick_location) }
        // This cast requires the host to be StreetLightComplaintActivity; any other host makes the
        // tap throw ClassCastException.
        view.findViewById<View>(R.id.txt_location).setOnClickListener {
            (requireActivity() as StreetLightComplaintActivity).openMapPicker()
        }
        view.findViewById<View>(R.id.btn_submit).setOnClickListener { registerComplaint() }
    }

    private fun registerComplaint() {
        // A location counts as picked once poleAddress is non-empty. Otherwise the user gets the
        // pick-location text as a toast and nothing is sent.
        if (poleAddress.isEmpty()) {
            AppUtils.showToast(getString(R.string.pick_location), requireContext())
            return
        }
        val view = requireView()
        val data = StreetLightComplaintData()
        data.actualAddressOne = desCrypto.encrypt(poleAddress)
        // For example, latitude "23.02" and longitude "72.57" become "23.02,72.57" before
        // encryption.
        data.areaDetails = desCrypto.encrypt("$latitude,$longitude")
        data.landMark = desCrypto.encrypt(view.findViewById<EditText>(R.id.edt_landmark).text.toString().trim())
        data.remark = desCrypto.encrypt(view.findViewById<EditText>(R.id.edt_remark).text.toString().trim())
        // The mobile number, and the token below, come from SharedPref under these keys in the
        // form getEncrypted returns. They do not go through desCrypto.encrypt here.
        data.actualMobileNumber = sharedPref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        data.complaintType = desCrypto.encrypt("Street Light")
        data.source = desCrypto.encrypt("MOBILEAPP")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val body = StreetLightComplaintBody()
        body.streetLightComplaintData = data
        val header = StreetLightComplaintEnvelope.Header()
        // The header content is a fresh SoapHeaderContent with whatever values its constructor
        // sets.
        header.headerContent = SoapHeaderContent()
        val envelope = StreetLightComplaintEnvelope()
        envelope.header = header
        envelope.body = body
        AppUtils.showLoader(requireActivity())
        // The lambda receives the reply that send hands over after decrypting it with desCrypto.
        // The lambda only branches on STATUS.
        complaintService().streetLightComplaint(envelope).send(this, desCrypto) { reply ->
            if (reply.getString("STATUS") == "1") {
                // The activity finishes only after the success dialog's callback runs, not when
                // the dialog opens.
                showComplaintSuccess(reply.getString("COMPLAINT_NO")) { requireActivity().finish() }
            } else {
                AppUtils.showToast(reply.getString("MESSAGE"), requireContext())
            }
        }
    }
}
