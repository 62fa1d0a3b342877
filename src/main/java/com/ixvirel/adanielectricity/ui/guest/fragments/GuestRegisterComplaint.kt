/*
 * Turns the shared header into a title, sends back presses to the activity and opens the map on
 * the use-location tap. On every resume it copies the first pole's address from MapStore into the
 * address line.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCrypto
import app.bottomnav.MapStore
import app.bottomnav.SharedPref
import app.di.fragment.BaseFragment
import com.ixvirel.adanielectricity.R
import javax.inject.Inject

/** The guest's street-light form: its location is the pole picked on GuestMapFragment (MapStore). */
class GuestRegisterComplaint : BaseFragment() {
    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.guest_register_complaint, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header layout holds both a logo and a text; this form shows the text in place of the
        // logo.
        view.findViewById<View>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).text = getString(R.string.street_light_location)
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.ll_use_location).setOnClickListener {
            findNavController().navigate(R.id.action_guest_complaint_to_map)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so the address updates on return from the map. getInstance() must not
        // return null here, and an empty list leaves the address text unchanged.
        MapStore.getInstance()!!.mapList.firstOrNull()?.let {
            requireView().findViewById<TextView>(R.id.txt_address).text = it.address
        }
    }
}
