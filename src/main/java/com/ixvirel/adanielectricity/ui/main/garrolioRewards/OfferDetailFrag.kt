/*
 * Loads one offer through the holder's view model and shows its title, merchant, description,
 * store address and expiry date. offerId and customerId come from the arguments, as
 * SavedOffersFrag passes them. offerSaved only toggles the saved label. The observer separates
 * three outcomes: no response, a failed or empty response, and a full offer.
 */
package com.ixvirel.adanielectricity.ui.main.garrolioRewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.garrolio.injection.GarrolioViewModelHolder
import com.ixvirel.adanielectricity.R
import javax.inject.Inject

/** One offer's detail from the offers service; arguments offerId, offerSaved and customerId. */
class OfferDetailFrag : GarrolioViewModelHolder() {

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.offer_detail_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.of_detail)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { findNavController().popBackStack() }
        val args = requireArguments()
        // A missing offerSaved key reads as false, so the saved label stays hidden unless the
        // caller sets it.
        view.findViewById<View>(R.id.txt_offer_saved).visibility = if (args.getBoolean("offerSaved")) View.VISIBLE else View.GONE
        // Both ids must be present, because a missing one throws here through the non-null
        // assertion. The observer is tied to the view's lifecycle, so it stops when the view is
        // destroyed.
        viewModel().loadOfferDetail(args.getString("offerId")!!, args.getString("customerId")!!).observe(viewLifecycleOwner) {
            // A null result is treated as no connection, and the no-internet notice is shown.
            if (it == null) {
                NetworkUtils.showNoInternet(requireContext())
            } else if (it.code != 1 || it.offer == null) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            } else {
                view.findViewById<TextView>(R.id.txt_offer_title).text = it.offer.offer.title
                view.findViewById<TextView>(R.id.txt_offer_merchant).text = it.offer.offer.merchantName
                view.findViewById<TextView>(R.id.txt_offer_description).text = it.offer.offer.description
                view.findViewById<TextView>(R.id.txt_offer_address).text = it.offer.store.address
                // Keeps the text before the first "T", which is the date part of a date-time
                // string. A null expiry sets null and leaves the field empty.
                view.findViewById<TextView>(R.id.txt_offer_expiry).text = it.offer.expiryDate?.split("T")?.get(0)
            }
        }
    }
}
