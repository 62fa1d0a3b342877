/*
 * Shows a screen of nearby offers for one customer: a horizontally snapping banner pager on top
 * and a vertical offer list below, both filled from view-model calls whose results are observed on
 * the view lifecycle. onViewCreated picks the id to use, which is either the customerIdListing
 * argument or the stored account number without its first three characters, and starts the banner
 * and offer loads. Two bottom sheets let the user pick a category and a zone, and their apply
 * buttons send the shared selectedCategory and selectedZone fields to the filtered load, which
 * refills offerList. Bookmark toggles from the list post a request and redraw the changed row, and
 * each network callback works inside the shared progress dialog.
 */
package com.ixvirel.adanielectricity.ui.main.garrolioRewards

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.garrolioRestApi.Response.CategoryItem
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioBanner
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioOffer
import app.android.core.network.request.body.PostRequest
import app.garrolio.injection.GarrolioViewModelHolder
import com.ixvirel.adanielectricity.ui.main.garrolio.adapter.CategoryAdapter
import app.offers.pager.OfferListingAdapter
import app.offers.pager.OfferPagerAdapter
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Gets its view model through viewModel() from GarrolioViewModelHolder. Both injected fields are
 * lateinit and are read as soon as onViewCreated runs, so injection must be done by then or the
 * first access throws.
 */
class OfferListingFrag : GarrolioViewModelHolder() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCryptoMob:DesCryptoMob

    /**
     * Holds the category ids from the last category sheet load. It is cleared and rebuilt each
     * time the sheet receives a successful response.
     */
    private var categoryList = ArrayList<String>()
    /**
     * Holds the zone ids from the last location sheet load, rebuilt in the same way as
     * categoryList.
     */
    private var zoneList = ArrayList<String>()

    /**
     * Both selections start empty and are set only when a sheet loads. Each apply button sends
     * both of them, so the filter always carries the latest value of each, whichever sheet was
     * opened.
     */
    private var selectedZone:String= ""
    private var selectedCategory:String= ""

    /**
     * The same list instances go to every CategoryAdapter built for their sheet, so they live as
     * long as the fragment, not as long as a single sheet.
     */
    private var positionCatList =  ArrayList<Int>()
    private var positionZonList =  ArrayList<Int>()

    /**
     * Created in onViewCreated. showProgress and hideProgress throw if they are called before
     * that.
     */
    lateinit var progressDialog:ProgressDialog
    /**
     * Overwritten on every bookmark toggle, so it holds only the most recent request.
     */
    lateinit var updateSavedOfferData:PostRequest

    /**
     * Backs the filtered list. Each filter result clears and refills this same list.
     */
    private val offerList = arrayListOf<GarroLioOffer>()
    private val garroLioBannerList = arrayListOf<GarroLioBanner>()

    //Adapter for the banners recyclerview
    lateinit var offerPagerAdapter   : OfferPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // itself.
        return inflater.inflate(R.layout.offer_listing_frag, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The single dialog shared by all the loaders. It is reused by being shown and hidden, and
        // is never recreated.
        progressDialog = ProgressDialog(requireContext())
        // The header layout is shared, so the logo is hidden and a text title is shown in its
        // place.
        val logo = requireView().findViewById<ImageView>(R.id.head_logo)
        logo.visibility = View.GONE

        val headText = requireView().findViewById<TextView>(R.id.head_text)
        headText.visibility = View.VISIBLE
        headText.text = "Nearby Offers"

        // This may be null. In that case the stripping below is skipped, and the later !! uses
        // throw if the argument id is also missing.
        val accountNumber = sharedPref.getDecryptedValue(desCryptoMob,"account_number_ca")
        var strippedAccountNumber = accountNumber

        // Drops the first three characters, so "ABC12345" becomes "12345". The value needs at
        // least three characters, or subSequence throws.
        strippedAccountNumber?.let {
            strippedAccountNumber =  strippedAccountNumber!!.subSequence(3, strippedAccountNumber!!.length).toString()
        }

        val username = sharedPref.getDecryptedValue(desCryptoMob,"first_name")

        // requireArguments throws if the fragment has no arguments at all. If only this key is
        // absent, the value is null and every id choice below falls back to the stripped account
        // number.
        val customerId = requireArguments().getString("customerIdListing")
        Log.e("customerId in detail","$customerId")

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_offers_to_detail)
        }

        // The id is chosen each time a sheet opens. username!! requires first_name to be stored,
        // or the click throws.
        requireView().findViewById<TextView>(R.id.drop_category).setOnClickListener {
            if (customerId != null){
                showCategorySheet(customerId, username!!)
            } else {
                showCategorySheet(strippedAccountNumber!!, username!!)
            }
        }

        requireView().findViewById<TextView>(R.id.drop_location).setOnClickListener {
            if (customerId != null){
                showLocationSheet(customerId, username!!)
            } else {
                showLocationSheet(strippedAccountNumber!!, username!!)
            }
        }

        // The loads are started before the adapter field is assigned. Their results arrive later
        // through observers, so the order here does not affect what is shown.
        if (customerId != null){
            loadGarroLioBanners(customerId)
            loadCustomerOffers(customerId, username!!)
            offerPagerAdapter =
                OfferPagerAdapter(
                    customerId,
                    garroLioBannerList,
                    requireContext(),
                    this::onKnowMoreBannerButtonClick
                )
        } else {
            loadGarroLioBanners(strippedAccountNumber!!)
            loadCustomerOffers(strippedAccountNumber!!, username!!)
            offerPagerAdapter =
                OfferPagerAdapter(
                    strippedAccountNumber!!,
                    garroLioBannerList,
                    requireContext(),
                    this::onKnowMoreBannerButtonClick
                )
        }
    }

    //Loads the offers for the particular user into the recyclerview
    fun loadCustomerOffers(consumerId:String ,username: String){
        // The try covers only the connectivity check and the observer registration. The observer
        // body runs later, outside it, so exceptions thrown there are not caught here.
        try {
            if (NetworkUtils.isConnected(requireContext())) {
                // The observer is bound to viewLifecycleOwner, so it stops when the view is
                // destroyed. Each call to this method registers a new observer.
                viewModel().loadConsumer(consumerId)
                    .observe(viewLifecycleOwner, Observer {
                        showProgress()
                        if (it != null) {
                            // Code 1 counts as success. Any other code shows the empty-state text
                            // instead of the list.
                            if (it.code == 1) {
                                hideProgress()
                                requireView().findViewById<TextView>(R.id.noItemTextView).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.rec_offers_list).visibility = View.VISIBLE

                                // Copies the offers into a fresh list, so this adapter does not
                                // share offerList with the filtered load.
                                val offersList = arrayListOf<GarroLioOffer>()
                                val offers = it.offers
                                for (offer in offers){
                                    offersList.add(offer)
                                }

                                val offerRecycler =  requireView().findViewById<RecyclerView>(R.id.rec_offers_list)
                                // A new layout manager and a new adapter are set on every
                                // successful result, replacing whatever was shown before.
                                offerRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                                //Handles clicks on an offer item of the list
                                offerRecycler.adapter = OfferListingAdapter(consumerId, username,
                                    offersList, activity!!, this,
                                    "listing", { offerId, customerId, isBookmarked, offer, pos ->
                                            saveOfferBookmark(offerId, customerId, isBookmarked, offer, pos)
                                    })

                                offerRecycler.isNestedScrollingEnabled = false

                            } else {
                                hideProgress()
                                // The placeholder text shows the server message when there is one,
                                // and "No offer found." otherwise.
                                requireView().findViewById<TextView>(R.id.noItemTextView).visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.rec_offers_list).visibility = View.GONE

                                //If the api response is failure the toast will show the error message
                                it.message?.let {it1 ->
                                    Toast.makeText(requireContext(),it1, Toast.LENGTH_LONG).show()
                                    requireView().findViewById<TextView>(R.id.noItemTextView).text = it1
                                } ?: run {
                                    requireView().findViewById<TextView>(R.id.noItemTextView).text = "No offer found."
                                }
                            }
                        } else{
                            // A null result is handled as a connectivity failure. activity?.let
                            // skips the message if the fragment is no longer attached.
                            hideProgress()
                            activity?.let {
                                NetworkUtils.showNoInternet(requireContext())
                            }
                        }
                    })
            } else {
                // When offline, no request is made and no observer is registered.
                NetworkUtils.showNoInternet(requireContext())
            }
        }catch (e:Exception){
            // Exceptions are logged and not rethrown, so the screen keeps whatever it last showed.
            Log.e("Exception","$e")
        }
    }

    //Loads the offers filtered by category and zone
    fun loadOffersByCategoryAndZone(categoryId:String, zoneId:String, consumerId: String, username: String){
        try {
            if (NetworkUtils.isConnected(requireContext())) {
                // The two selection strings are passed exactly as the sheets built them, together
                // with the chosen customer id.
                viewModel().loadCategoryZone(categoryId,zoneId, consumerId)
                    .observe(viewLifecycleOwner, Observer {
                        showProgress()
                        if (it != null) {
                            if (it.code == 1) {
                                hideProgress()
                                // Clearing first means repeated filters replace the list rather
                                // than adding to it.
                                offerList.clear()
                                val offers = it.offers
                                for (offer in offers) {
                                    offerList.add(offer)
                                }

                                requireView().findViewById<RecyclerView>(R.id.rec_offers_list).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.noItemTextView).visibility = View.GONE

                                // Gets a new adapter built on offerList itself, with the same
                                // bookmark callback as the unfiltered list.
                                val offerRecycler =  requireView().findViewById<RecyclerView>(R.id.rec_offers_list)
                                offerRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                                //Handles clicks on an offer item of the list
                                offerRecycler.adapter = OfferListingAdapter(consumerId, username, offerList, activity!!, this,
                                    "listing", { offerId, customerId, isBookmarked, garroLioOffer, pos ->
                                            saveOfferBookmark(offerId, customerId, isBookmarked, garroLioOffer, pos)
                                    })
                                offerRecycler.isNestedScrollingEnabled = false

                            } else if (it.code == 404){
                                // A 404 response is shown as an empty result. The list is hidden
                                // and the message appears both in the placeholder and in a toast.
                                // message!! throws inside the callback if the message is null.
                                hideProgress()
                                requireView().findViewById<RecyclerView>(R.id.rec_offers_list).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.noItemTextView).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.noItemTextView).text = it.message
                                Toast.makeText(
                                    requireContext(),
                                    it.message!!,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Other failure codes only show a toast and leave the current list
                                // visible.
                                hideProgress()
                                Toast.makeText(
                                    requireContext(),
                                    it.message!!,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            hideProgress()
                            activity?.let {
                                NetworkUtils.showNoInternet(requireContext())
                            }
                        }
                    })
            } else {
                NetworkUtils.showNoInternet(requireContext())
            }

        }catch (e:Exception){
            Log.e("Exception","$e")
        }
    }
    //Loads the banners into the offer pager
    fun loadGarroLioBanners(consumerId:String){
        try {
            // Unlike the offer loads, this one shows no offline message when there is no
            // connection.
            if (NetworkUtils.isConnected(requireContext())) {
                // loadOffers takes no id. consumerId is used only by the pager adapter built
                // below.
                viewModel().loadOffers()
                    .observe(viewLifecycleOwner, Observer {
                        showProgress()
                        if (it != null) {
                            if (it.code == 1) {
                                hideProgress()
                                val offersList = arrayListOf<GarroLioBanner>()
                                val offers = it.offers
                                for (offer in offers){
                                    // Each response item wraps its banner in an offer property,
                                    // and only that inner banner is kept.
                                    offersList.add(offer.offer)
                                }

                                val offerRecycler =  requireView().findViewById<RecyclerView>(R.id.offer_pager)
                                offerRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
                                // Builds a new adapter here rather than using the
                                // offerPagerAdapter field. Banner clicks are routed to
                                // onKnowMoreBannerButtonClick.
                                offerRecycler.adapter = OfferPagerAdapter(consumerId,
                                    offersList, requireContext(), { banner, id, isBookmarked ->
                                        onKnowMoreBannerButtonClick(banner, id, isBookmarked)
                                    })

                                // The snap helper makes the horizontal list settle on one banner
                                // at a time after a fling.
                                PagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView?>(R.id.offer_pager))

                            } else {
                                hideProgress()
                                //If the api response is failure the toast will show the error message
                                it.message?.let {it1 ->
                                    Toast.makeText(requireContext(),it1, Toast.LENGTH_LONG).show()
                                }
                            }
                        } else{
                            hideProgress()
                            activity?.let {
                                NetworkUtils.showNoInternet(requireContext())
                            }
                        }
                    })
            }
        }catch (e:Exception){
            Log.e("Execption","$e")
        }
    }

    //Displays the bottom sheet with the category list
    fun showCategorySheet(consumerId:String, username: String) {
        // Each call inflates a new sheet with no parent, so nothing from an earlier opening is
        // reused except the fragment's lists.
        val dialogView = layoutInflater.inflate(R.layout.offer_category_dialog_bottom, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogView)
        val closeSheet = dialogView.findViewById<ImageView>(R.id.closesheet)
        val categoryText = dialogView.findViewById<TextView>(R.id.header)
        val category = dialogView.findViewById<RecyclerView>(R.id.recCategory)
        val applyButton = dialogView.findViewById<TextView>(R.id.btn_apply_Dropdown)

        try {
            if (NetworkUtils.isConnected(requireContext())) {
                // The category list is read from the loadZones response. The sheet appears only
                // after a code 1 response, and on any other result nothing is shown.
                viewModel().loadZones()
                    .observe(viewLifecycleOwner, Observer {
                        if (it != null) {
                            if (it.code == 1) {
                                val catItem = arrayListOf<CategoryItem>()
                                val categories = it.categories

                                // The first entry is marked selected in the sheet. categoryList is
                                // emptied first, then every category id is appended to it.
                                categoryList.clear()
                                // For ids "4", "7" and "9", categoryList becomes [4, 7, 9].
                                // selectedCategory is set while the list holds only the first id,
                                // so it becomes "[4]" through ArrayList.toString.
                                for (i in 0 until categories.size){
                                    if (i == 0){
                                        catItem.add(CategoryItem(categories[i].categoryName,true))
                                        categoryList.add(categories[i].categoryId)
                                        selectedCategory = categoryList.toString()
                                    } else {
                                        catItem.add(CategoryItem(categories[i].categoryName))
                                        categoryList.add(categories[i].categoryId)
                                    }
                                }
                                // Passes type "" where the zone sheet passes "location", which
                                // lets the shared CategoryAdapter tell the two sheets apart.
                                setupOfferRecycler(category, catItem, "",positionCatList)

                                categoryText.text = "Category"
                                category.visibility = View.VISIBLE

                                dialog.show()

                                // Closing only hides the sheet and sends no filter request. Apply
                                // dismisses it and then loads.
                                closeSheet.setOnClickListener {
                                    dialog.hide()
                                }

                                applyButton.setOnClickListener {
                                    dialog.dismiss()
                                    // Sends the zone as well, which is either the value set by the
                                    // location sheet or still empty.
                                    filterOffers(selectedCategory, selectedZone, consumerId, username)
                                }
                            }
                        }
                    })
            }
        }catch (e:Exception){
            Log.e("Execption","$e")
        }
    }

    //Handles updated bookmarking of the offers
    private fun saveOfferBookmark(offerId:String,consumerId: String, isBookmarked: Boolean,
                                  garroLioOffer: GarroLioOffer, pos: Int){
        // The request is kept in the field and then handed on to updateOfferSavedStatus.
        updateSavedOfferData = PostRequest(offerId, consumerId, isBookmarked)
        updateOfferSavedStatus(updateSavedOfferData, garroLioOffer, pos)
    }

    //Handles click callback from the banners
    private fun onKnowMoreBannerButtonClick(banner: GarroLioBanner, consumerId: String, shouldShowReadMore: Boolean){
        // offerId must be non-null here, or the !! throws before navigation. The pager's third
        // value is its "read more" flag, not the offer's saved state, which a banner does not carry.
        navigateToOfferDetail(banner.offerId!!, consumerId, false)
    }

    //Handles the hitting of saved offers API and displays the result
    fun updateOfferSavedStatus(
        updateSavedOfferData: PostRequest,
        garroLioOffer: GarroLioOffer,
        position:Int
    ) {
        try {
            if (NetworkUtils.isConnected(requireContext())) {
                viewModel().submitRequest(updateSavedOfferData)
                    .observe(viewLifecycleOwner, Observer {
                        showProgress()
                        if (it != null) {
                            if (it.code == 1) {
                                hideProgress()
                                //Code to show the toast after getting success response
                                Toast.makeText(
                                    requireContext(),
                                    it.message, Toast.LENGTH_LONG
                                ).show()
                                // A saved bookmark is stored as true, and a cleared one is stored
                                // as null rather than false. The row's offer object is changed in
                                // place.
                                garroLioOffer.isBookmarked = if (updateSavedOfferData.bookmark == true) true else null
                                // position must be the offer's index in the adapter currently on
                                // the list, because only that row is rebound.
                                requireView().findViewById<RecyclerView>(R.id.rec_offers_list).adapter?.notifyItemChanged(position)
                            } else {
                                // On failure, isBookmarked is left as it was, so the row is not
                                // redrawn.
                                hideProgress()
                                val msg = it.message
                                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG)
                                    .show()
                            }

                        } else {
                            hideProgress()
                            activity?.let {
                                NetworkUtils.showNoInternet(requireContext())
                                // The second call has no effect because hideProgress checks
                                // isShowing first.
                                hideProgress()
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgress(){
        // The guard avoids showing the dialog twice. The dialog is made non-cancelable, so neither
        // back nor a tap outside can close it.
        if (!progressDialog.isShowing) {
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
    }

    fun hideProgress(){
        if (progressDialog.isShowing) {
            // hide() keeps the dialog object so that showProgress can show it again. dismiss() is
            // not used.
            progressDialog.hide()
            progressDialog.setCancelable(false)
        }
    }

    //Handles the detail navigation of offers with their offer Id
    fun navigateToOfferDetail(offerId:String, consumerId:String, bookmarkStatus:Boolean){

        Log.e("Fragment","Navigated to detail")

        val action = NavHostFragment.findNavController(this)
        // The detail destination receives the keys offerId, offerSaved and customerId through
        // action_offers_to_detail2.
        val bundle = Bundle()
        bundle.putString("offerId",offerId)
        bundle.putBoolean("offerSaved",bookmarkStatus)
        bundle.putString("customerId",consumerId)
        action.navigate(R.id.action_offers_to_detail2, bundle)
    }

    //Displays the bottom sheet with the zone list
    private fun showLocationSheet(consumerId: String, username: String) {
        // Reuses the category sheet layout. Only the header text and the list contents differ.
        val dialogView = layoutInflater.inflate(R.layout.offer_category_dialog_bottom, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogView)

        val closeSheet = dialogView.findViewById<ImageView>(R.id.closesheet)
        val zoneText = dialogView.findViewById<TextView>(R.id.header)
        val zone = dialogView.findViewById<RecyclerView>(R.id.recCategory)
        val applyButton = dialogView.findViewById<TextView>(R.id.btn_apply_Dropdown)
        try {
            if (NetworkUtils.isConnected(requireContext())) {
                viewModel().loadZones()
                    .observe(viewLifecycleOwner, Observer {
                        if (it != null) {
                            if (it.code == 1) {
                                val zoneItem = arrayListOf<CategoryItem>()
                                // Zones come from the same loadZones call as the categories.
                                val apiZones = it.zones

                                zoneList.clear()
                                // Uses the same pattern as the category sheet. For zone ids "2"
                                // and "5", zoneList becomes [2, 5] and selectedZone becomes "[2]".
                                for (i in 0 until apiZones.size){
                                    if (i == 0){
                                        zoneItem.add(CategoryItem(apiZones[i].zoneName,true))
                                        zoneList.add(apiZones[i].zoneId)
                                        selectedZone = zoneList.toString()
                                    } else {
                                        zoneItem.add(CategoryItem(apiZones[i].zoneName))
                                        zoneList.add(apiZones[i].zoneId)
                                    }
                                }
                                // Type "location" marks this list for CategoryAdapter as the zone
                                // list.
                                setupOfferRecycler(zone,zoneItem,"location",positionZonList)

                                zoneText.text = "Your location"
                                zone.visibility = View.VISIBLE

                                dialog.show()

                                closeSheet.setOnClickListener {
                                    dialog.hide()
                                }

                                applyButton.setOnClickListener {
                                    dialog.dismiss()
                                    // Sends the category as well, which is either the value set by
                                    // the category sheet or still empty.
                                    filterOffers(selectedCategory, selectedZone, consumerId, username)
                                }
                            }
                        }
                    })
            }
        }catch (e:Exception){
            Log.e("Execption","$e")
        }
    }

    //Used to setup recyclerviews to the dropdown
    fun setupOfferRecycler(recycler: RecyclerView, list:ArrayList<CategoryItem>, type:String, PositionList:ArrayList<Int>) {
        // Uses a vertical list by default. Every call sets a new layout manager and a new adapter.
        recycler.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the fragment and the position list passed in. For a given sheet that
        // list is the same instance every time it is built.
        recycler.adapter = CategoryAdapter(list, requireActivity(), this, type,PositionList)
        recycler.isNestedScrollingEnabled = false
    }

    /**
     * Passes both selection strings and the id straight on, unchanged.
     */
    fun filterOffers(categoryString:String,zoneString:String, consumerId: String, username: String){
        loadOffersByCategoryAndZone(categoryString,zoneString, consumerId, username)
    }

    fun showOfferClaimDialog(data: GarroLioOffer, customerId:String, username: String){
        // activity!! requires the fragment to be attached. The dialog is non-cancelable, so only
        // the close icon hides it.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.offer_claim_dialog)

        val icon = dialog.findViewById<ImageView>(R.id.iv_icon2Claim)

        val imageUrl = data.offer.imageUrl
        if(imageUrl != null){
            val uri = Uri.parse(imageUrl)
            // Keeps the host and path but replaces the scheme with https before Glide loads the
            // image.
            val httpsUri = uri.buildUpon().scheme("https").build()

            Glide.with(icon.context)
                .load(httpsUri).into(icon)
        }

        // The text is taken directly from the offer's merchant and description and from the
        // store's address. The id and name are the values passed in.
        dialog.findViewById<TextView>(R.id.name).text = data.offer.merchantName
        dialog.findViewById<TextView>(R.id.address).text = data.store.address
        dialog.findViewById<TextView>(R.id.offer).text = data.offer.description
        dialog.findViewById<TextView>(R.id.txtca).text = customerId
        dialog.findViewById<TextView>(R.id.txtname).text = username

        val exipryDate = dialog.findViewById<TextView>(R.id.expiry)
        // Takes the part before "T" and splits it on "-" into year, month and day. Month 3 becomes
        // Month.MARCH, which is cut to three letters and lowercased to "mar". Non-numeric parts
        // throw NumberFormatException, and a month outside 1 to 12 makes Month.of throw.
        val expiryDate = data.expiryDate
        if (expiryDate!= null && expiryDate.isNotEmpty()){
            val date = expiryDate.split("T")[0]
            val dateSplit = date.split("-")
            var year =  dateSplit[0].toInt()
            Log.e("year",year.toString())
            val monthString =  dateSplit[1].toInt()
            val day = dateSplit[2].toInt()
            val monthName = java.time.Month.of(monthString)
            Log.e("month",monthName.toString())
            val mon =  monthName.toString().substring(0,3).lowercase()
            exipryDate.text = "Expiring on ${day}th $mon $year"

        }

        // The close icon hides the dialog. Since the dialog is non-cancelable, this is the only
        // way out.
        dialog.findViewById<ImageView>(R.id.closeclaim).setOnClickListener {
            dialog.hide()
        }

        dialog.show()

        // The window is styled after show(). The transparent background lets the layout's own
        // shape show through, and WRAP_CONTENT sizes the window to its content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
