/*
 * Offers three entries from one menu fragment. Electric smile starts ElectricSmileActivity as a
 * separate activity. Nearby offers and saved offers navigate through actions in the navigation
 * graph. Dagger injection happens in onAttach, and binding is set in onCreateView before
 * onViewCreated wires the rows.
 */
package com.ixvirel.adanielectricity.ui.main.electrismile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.OfferNavigationBinding
import app.viewmodel.GarrolioViewModelFactory
import com.ixvirel.adanielectricity.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The offers entry: electric smiles, nearby offers and saved offers. */
class OfferNavigationFrag : Fragment() {

    @Inject
    lateinit var garrolioViewmodelFactory: GarrolioViewModelFactory

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    lateinit var binding: OfferNavigationBinding

    override fun onAttach(context: Context) {
        // Dagger fills the @Inject fields here, before super.onAttach, so they are set before the
        // view is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field so that onViewCreated can reach the rows without looking
        // up views by id.
        binding = OfferNavigationBinding.inflateWithRoot(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Electric smile is opened as an activity through an Intent rather than as a destination
        // in the navigation graph.
        binding.rlElectricSmile.setOnClickListener { startActivity(Intent(requireContext(), ElectricSmileActivity::class.java)) }
        // The listing takes the signed-in account when no customer id is handed to it.
        binding.rlNearbyOffer.setOnClickListener { findNavController().navigate(R.id.action_offer_nav_to_listing, Bundle()) }
        // Saved offers navigates with no arguments, unlike the nearby listing, which is passed an
        // empty Bundle.
        binding.rlSavedOffers.setOnClickListener { findNavController().navigate(R.id.action_offer_nav_to_saved) }
    }
}
