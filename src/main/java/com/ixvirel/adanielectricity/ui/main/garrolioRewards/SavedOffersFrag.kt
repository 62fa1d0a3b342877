/*
 * Lists the offers saved by the signed-in account and opens an offer's detail on tap. The customer
 * id is derived from the stored account number and used both to load the consumer's data and to
 * pass to the detail screen. The fragment injects its dependencies in onAttach, builds an
 * OfferViewModel from the injected factory, and on each emission either shows the no-internet
 * notice or rebuilds the list. SavedOfferAdapter is an inner class so a row tap can use the
 * fragment's navigation.
 */
package com.ixvirel.adanielectricity.ui.main.garrolioRewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import app.viewmodel.GarrolioViewModelFactory
import app.viewmodel.OfferViewModel
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioOffer
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The offers the signed-in account saved (the offers service's consumer details); a tap opens the offer. */
class SavedOffersFrag : Fragment() {

    @Inject
    lateinit var garrolioViewModelFactory: GarrolioViewModelFactory

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Injection must come before super.onAttach so the lateinit fields are set before any later
     * callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.saved_offers_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.bl_saved_offers)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { findNavController().popBackStack() }
        // The offers service knows the account without its "000" prefix.
        val customerId = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca").substring(3)
        // The view model is scoped to this fragment and created by the injected factory.
        ViewModelProvider(this, garrolioViewModelFactory).get(OfferViewModel::class.java).loadConsumerBills(customerId)
            .observe(viewLifecycleOwner) {
                // A null result shows the no-internet notice and returns, so the list is left as
                // it was.
                if (it == null) {
                    NetworkUtils.showNoInternet(requireContext())
                    return@observe
                }
                // An empty savedOffers list shows the "no items" text over an empty list.
                view.findViewById<TextView>(R.id.noItemTextView).visibility = if (it.savedOffers.isEmpty()) View.VISIBLE else View.GONE
                val list = view.findViewById<RecyclerView>(R.id.rec_saved_offers)
                // The layout manager and adapter are replaced on every emission, so each result is
                // rebuilt from scratch.
                list.layoutManager = LinearLayoutManager(requireContext())
                list.adapter = SavedOfferAdapter(it.savedOffers, customerId)
            }
    }

    /**
     * Declared inner so the row click can call findNavController on the enclosing fragment.
     */
    inner class SavedOfferAdapter(private val offers: List<GarroLioOffer>, private val customerId: String) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * An anonymous holder is enough because each bind looks its views up by id on itemView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.offer_listing_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val offer = offers[position]
            holder.itemView.findViewById<TextView>(R.id.titleGarrolio).text = offer.offer.title
            holder.itemView.findViewById<TextView>(R.id.subTitleGarrolio).text = offer.offer.subtitle
            // Every row here is a saved offer, so the bookmark is always the filled icon and the
            // claim button is hidden.
            holder.itemView.findViewById<ImageView>(R.id.bookmarkGarrolio).setImageResource(R.drawable.ic_offer_listing_bookmark)
            holder.itemView.findViewById<View>(R.id.claim_now_Garrolio).visibility = View.GONE
            holder.itemView.setOnClickListener {
                // These keys are the arguments OfferDetailFrag reads. offerSaved is set to true so
                // the detail screen shows its saved label.
                val bundle = Bundle()
                bundle.putString("offerId", offer.offer.offerId)
                bundle.putBoolean("offerSaved", true)
                bundle.putString("customerId", customerId)
                findNavController().navigate(R.id.action_saved_to_detail, bundle)
            }
        }

        override fun getItemCount() = offers.size
    }
}
