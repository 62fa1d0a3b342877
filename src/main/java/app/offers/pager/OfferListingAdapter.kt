/*
 * Binds each GarroLioOffer in widgetList to an offer card inflated from offer_listing_item. Every
 * bind looks up the card's views and fills in the title, subtitle, bookmark icon, an image loaded
 * over https with Glide, and an expiry line. A bookmark tap flips the offer's isBookmarked flag in
 * place and reports the new state through onBookmarkClicked. Claim and card taps hand off to the
 * fragment's claim dialog and detail navigation. The adapter reads widgetList by position, so its
 * item count follows that list's size.
 */
package app.offers.pager

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.data.analytics.OfferAnalytics
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioOffer
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.garrolioRewards.OfferListingFrag
import com.bumptech.glide.Glide
import java.time.Month

class OfferListingAdapter(private val consumerId : String,
                          private val username: String,
                          private val widgetList : ArrayList<GarroLioOffer>,
                          val context: Context,
                          val fragment: OfferListingFrag,
                          val type:String,
                          private val onBookmarkClicked: (
                              offerId:String,
                              consumerId : String,
                              isBookmarked: Boolean,
                              response: GarroLioOffer,
                              index: Int
                          ) -> Unit
)
    : RecyclerView.Adapter<OfferListingAdapter.OfferViewHolder>() {
    /**
     * Passes the adapter position through to bindOffer, so the bookmark callback reports that
     * index with the offer.
     */
    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bindOffer(widgetList[position],context, fragment, type, position)
    }

   /**
    * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder = OfferViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.offer_listing_item, parent, false))
    override fun getItemCount(): Int = widgetList.size
    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindOffer(
            offer: GarroLioOffer,
            context: Context,
            fragment: OfferListingFrag,
            type: String,
            position: Int
        ) {
            var text = itemView.findViewById(R.id.titleGarrolio) as TextView
            val subtitle = itemView.findViewById(R.id.subTitleGarrolio) as TextView
            val description = itemView.findViewById(R.id.descriptionGarrolio) as TextView
            val icon = itemView.findViewById(R.id.iv_iconGarrolio) as ImageView
            val bookmark = itemView.findViewById(R.id.bookmarkGarrolio) as ImageView
            val card: FrameLayout = itemView.findViewById(R.id.crdItemGarrolio) as CardView
            val claim = itemView.findViewById(R.id.claim_now_Garrolio) as TextView

            if (!offer.offer.title.isNullOrEmpty()) {
                text.text = offer.offer.title
            }
            if (!offer.offer.subtitle.isNullOrEmpty()) {
                subtitle.text = offer.offer.subtitle
            }
            // A null isBookmarked fails the true check, so it shows the unbookmarked icon.
            if (offer.isBookmarked != true) {
                bookmark.setImageResource(R.drawable.ic_offer_listing_unbookmark)
            } else if (offer.isBookmarked == true) {
                bookmark.setImageResource(R.drawable.ic_offer_listing_bookmark)
            }
            offer.offer.imageUrl?.let {
                // Forces the https scheme on whatever URL the offer carries, so an http image
                // address is loaded over https with the same host and path.
                val imgUriL = it.toUri().buildUpon().scheme("https").build()
                Glide.with(icon.context).load(imgUriL).into(icon)
            }
            val expiry = offer.expiryDate
            if (!expiry.isNullOrEmpty()) {
                // expiry is read as "year-month-day" before the "T"
                val splitList: List<String> = expiry.split("T")
                val date: String = splitList.get(0)
                val splitDate = date.split("-")
                // For input in "Y-M-D" form, the three parts become year, month and day, and month
                // 3 maps to Month.MARCH, which is cut to three letters and lowercased as "mar". A
                // non-numeric part makes parseInt throw NumberFormatException, and a month outside
                // 1..12 makes Month.of throw DateTimeException.
                val year = Integer.parseInt(splitDate.get(0))
                Log.e("year", "$year")
                val month = Integer.parseInt(splitDate.get(1))
                val day = Integer.parseInt(splitDate.get(2))
                val monthVal = Month.of(month)
                Log.e("month", "$monthVal")
                val monthDate = monthVal.toString().substring(0, 3).lowercase()
                description.text = "Expires on " + day + "th " + monthDate + " " + year


            } else {
                // Clears the expiry line when there is no expiry date, so a recycled card does not
                // keep the text from an earlier offer.
                description.text = ""
            }
            // The listener captures this bind's offer and position. It flips isBookmarked on that
            // object before calling back, and it calls back only when offerId is non-null, passing
            // the new state as isBookmarked.
            bookmark.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (offer?.isBookmarked == true) {
                        offer.isBookmarked = false
                        Log.e("condition false", "Bookmsrked")
                        if (offer.offer.offerId != null) {
                            onBookmarkClicked(offer.offer.offerId.toString(), consumerId, false, offer, position)
                        }
                    } else {
                        Log.e("bkmk", "")
                        offer.isBookmarked = true
                        if (offer.offer.offerId != null) {
                            onBookmarkClicked(offer.offer.offerId.toString(), consumerId, true, offer, position)
                        }
                    }
                }
            })
            // Claiming goes through the fragment's dialog, with the consumer id and username given
            // to the adapter.
            claim.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    fragment.showOfferClaimDialog(offer, consumerId, username)
                }
            })
            // A card tap records the offer id on a new OfferAnalytics instance and then opens the
            // detail view. It passes the current bookmark state, with null sent as false.
            card.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (offer.offer.offerId != null) {
                        Log.e("status", offer.offer.status.toString())
                        val analyticsApp = OfferAnalytics()
                        if (offer.offer.offerId != null) {
                            analyticsApp.setOfferId(offer.offer.offerId!!)
                            fragment.navigateToOfferDetail(offer.offer.offerId!!, consumerId, offer.isBookmarked == true)
                            Log.e("status after navigating", offer.offer.status.toString())
                        }
                    }
                }
            })

        }
    }
}
