/*
 * Each menu row either starts an activity or follows a navigation action of the tab's graph. The
 * street-light and theft rows start activities, while the no-supply, billing and status rows
 * follow navigation actions. Injection happens in onAttach through AndroidSupportInjection,
 * because this class extends the plain Fragment. The header text is updated only when the host
 * activity is HomeActivity; any other host keeps its own header.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.FragmentComplaintsBinding
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The complaints tab: a menu whose rows open the complaint screens. */
class ComplaintFragment : Fragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Set in onCreateView and kept for the fragment's life; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentComplaintsBinding

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, as dagger.android expects, so the fields are set before
        // any later lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComplaintsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeActivity)?.updateHeader(getString(R.string.complaints))
        binding.rlRegisterStreet.setOnClickListener {
            startActivity(Intent(requireActivity(), StreetLightComplaintActivity::class.java))
        }
        binding.rlComplaintNoSupply.setOnClickListener {
            findNavController().navigate(R.id.action_complaints_to_register)
        }
        binding.rlBillingComplaint.setOnClickListener {
            // The billing row follows action_complaints_to_outage.
            findNavController().navigate(R.id.action_complaints_to_outage)
        }
        binding.rlElectricityTheft.setOnClickListener {
            // ReportTheftActivity is started without the "picker" extra, so it opens on the report
            // form.
            startActivity(Intent(requireActivity(), ReportTheftActivity::class.java))
        }
        binding.rlComplaintStatus.setOnClickListener {
            findNavController().navigate(R.id.action_complaints_to_status)
        }
    }
}
