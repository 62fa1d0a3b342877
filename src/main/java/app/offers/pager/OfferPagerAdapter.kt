/*
 * Shows a list of offer banners as horizontal pages, each sized to 90% of the parent's measured
 * width at creation time. Binding fills each page with the banner's title, its expiry text, and an
 * icon and image loaded through Glide after their URLs are forced to https. Tapping the claim view
 * passes the banner, the adapter's consumerId and the banner's shouldShowReadMore flag to the
 * callback given at construction.
 */
package app.offers.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R
import com.bumptech.glide.Glide
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioBanner
import app.bottomnav.AppUtils

/**
 * The consumerId given here is passed unchanged to the callback on every claim tap, whichever
 * banner was tapped.
 */
class OfferPagerAdapter(val consumerId
: String ,
                        val list: List<GarroLioBanner>,
                        var context: Context,
                        private val onKnowMoreButtonClicked: (offer: GarroLioBanner, consumerId: String , shouldShowReadMore : Boolean) -> Unit
) :
    RecyclerView.Adapter<OfferPagerAdapter.OfferViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bindOffer(list, list[position] ,context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offer_pager_item, parent, false)
        AppUtils.log("widthxy" , parent.measuredWidth.toString())
        // For a parent measured at 1000 px this logs 900, the width applied below; toInt truncates
        // any fraction.
        AppUtils.log("widthxy" , ((parent.measuredWidth * (0.9))).toInt().toString())
        // Each page takes 90% of the pager's width
        view.layoutParams = ViewGroup.LayoutParams((parent.measuredWidth * (0.9)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT )
        return OfferViewHolder(view)
    }

    /**
     * Declared inner so bindOffer can reach the adapter's consumerId and onKnowMoreButtonClicked.
     */
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindOffer(list: List<GarroLioBanner>, data: GarroLioBanner, context: Context)
        {
            val subtitleOfferPager = itemView.findViewById(R.id.subtitleOfferPager) as TextView
            val expiry = itemView.findViewById(R.id.expiry) as TextView
            val  icon = itemView.findViewById(R.id.iconOfferPager) as ImageView
            val imageView = itemView.findViewById(R.id.offer_Image) as ImageView
            val claimNow = itemView.findViewById(R.id.claim_now) as TextView
            // A null title shows the fixed text "Offer Title" instead.
            subtitleOfferPager.text = data.title ?: "Offer Title"
            if (data.iconUrl != null)
            {
                 data.iconUrl!!.toUri().buildUpon().scheme("https").build().let { glideImageUri ->
                     Glide.with(icon.context).load(glideImageUri).into(
                            icon
                        )
                 }
            }

            // When expiry is null, the TextView keeps whatever text it already had.
            if (data.expiry != null){
                expiry.text = data.expiry
            }

            if (data.imageUrl != null)
            {
                // The image goes through the same https rewrite and is loaded with the icon view's
                // context.
                data.imageUrl!!.toUri().buildUpon().scheme("https").build().let { glideImageUri ->
                    Glide.with(icon.context).load(glideImageUri).into(
                             imageView
                         )
                }

            }

            // Setting the listener again on each bind means a tap always reports the banner
            // currently shown in this recycled view.
            claimNow.setOnClickListener {

                onKnowMoreButtonClicked(data, consumerId , data.shouldShowReadMore)

            }



        }

    }


}
