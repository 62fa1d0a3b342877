/*
 * Supplies the pages of a banner ViewPager in one of two layouts, chosen by flag: "1" gives five
 * pages and any other value gives four. Each page inflates the same item layout and fills its
 * ImageView. For page 0 of the "1" layout it also shows a text line and loads a picture with
 * Glide. Some pages get a click listener that checks connectivity, then either starts an activity
 * or shows a toast, and logs a "join_now" analytics event when hosted in HomeActivity. The
 * inflated view itself is the page key, so instantiateItem, isViewFromObject and destroyItem must
 * all treat it as such.
 */
package app.home.adapter.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.bottomnav.AppUtils
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.CameraPreviewActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity
import com.bumptech.glide.Glide

/**
 * flag picks the layout and page count; bText and link are read only on page 0 of the "1" layout;
 * desCryptoMob prepares the URL extra for the web page.
 */
class BannerPagerAdapter(
    val context: Context,
    val flag: String,
    val bText: String,
    val link: String,
    val desCryptoMob: DesCryptoMob
) :
    PagerAdapter() {
    // LayoutInflater
    private var layoutInflater: LayoutInflater? = null

    /**
     * Only the size of this array is read, and it sets the page count when flag is not "1"; the
     * drawables themselves are never shown.
     */
    private val images = arrayOf(
        R.drawable.round_rect_border,
        R.drawable.round_rect_border,
        R.drawable.round_rect_border,
        R.drawable.round_rect_border
    )
    /**
     * Five entries give five pages when flag is "1"; as with images, only the size matters.
     */
    private val images2 = arrayOf(
        R.drawable.round_rect_border,
        R.drawable.round_rect_border,
        R.drawable.round_rect_border,
        R.drawable.round_rect_border,
        R.drawable.round_rect_border
    )

    // Checking view is associated with a particular key or not
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Reference equality works because instantiateItem returns the inflated view itself as the
        // key object.
        return view === `object`
    }

    // Return the number of views available.
    override fun getCount(): Int {
        // Uses the same test as instantiateItem, so positions line up with the branches there; for
        // example flag "1" gives 5 pages and flag "2" gives 4.
        return if (flag == "1") images2.size else images.size
    }

    // Creating a method called destroyItem to remove the view from viewPager.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    // This is a method of viewpager it returns the instantiated item which will added to container
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is fetched again on every call and kept in the field, which is read right
        // below with !!.
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Must match the test in getCount so that each position reaches the intended when branch.
        val conditionFlag = flag == "1"
        // Inflated with no parent; the view is attached to the pager only at the end of this
        // method.
        val itemView: View =
            layoutInflater!!.inflate(R.layout.viewpager_switch_to_adani_item, null)
        // Every branch below works on this one ImageView, setting its drawable, its click listener
        // or both.
        val imageView = itemView.findViewById<ImageView>(R.id.join_now)
        if (conditionFlag) {
            when (position) {
                0 -> {
                    // The text view is made visible only on this page; on other pages it keeps
                    // whatever visibility the layout gives it.
                    val textView = itemView.findViewById<TextView>(R.id.txt)
                    textView.visibility = View.VISIBLE
                    textView.text = bText
                    // A non-empty link is loaded remotely, with adanibg shown as a placeholder
                    // meanwhile; otherwise adanibg is set directly.
                    if (link.isNotEmpty()) {
                        Glide.with(context).load(link).placeholder(R.drawable.adanibg)
                            .into(imageView)
                    } else {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.adanibg
                            )
                        )
                    }
                }
                1 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_banner_cashback
                    )
                )
                2 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_banner_npci
                    )
                )
                // This position sets only a click listener, so the image keeps whatever the layout
                // declares.
                3 -> imageView.setOnClickListener { view ->
                    if (NetworkUtils.isConnected(
                            context
                        )
                    ) {
                        val nextPage = Intent(context, CameraPreviewActivity::class.java)
                        context.startActivity(nextPage)
                    } else {
                        // When offline, no activity starts, but the analytics check below still
                        // runs because it sits outside the if/else.
                        AppUtils.showToast(context.getString(R.string.conn_error), context)
                    }
                    // The event is logged whether or not navigation happened; the type check
                    // limits it to a HomeActivity host, whose firebaseAnalytics is reached through
                    // the cast.
                    if (context != null && context is HomeActivity) {
                        val bundle = Bundle()
                        bundle.putString("action", "clicked")
                        (context as HomeActivity).firebaseAnalytics
                            .logEvent("join_now", bundle)
                    }
                }
                else -> {
                    // Reached for position 4, the last of the five pages in this layout.
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_banner_fan
                        )
                    )
                    imageView.setOnClickListener { view ->
                        if (NetworkUtils.isConnected(
                                context
                            )
                        ) {
                            val nextPage = Intent(context, WebViewActivity::class.java)
                            // The url extra holds whatever desCryptoMob.encrypt returns for the
                            // fixed address, not the plain address.
                            nextPage.putExtra(
                                "url",
                                desCryptoMob!!.encrypt("https://www.adanielectricity.com/MoneySaver/switch-over-to-new-ceiling-fan")
                            )
                            // A single space is passed as the title rather than a real heading.
                            nextPage.putExtra("title", " ")
                            nextPage.putExtra("module", "onlineServices")
                            context.startActivity(nextPage)
                        } else {
                            AppUtils.showToast(context.getString(R.string.conn_error), context)
                        }
                        if (context != null && context is HomeActivity) {
                            val bundle = Bundle()
                            bundle.putString("action", "clicked")
                            (context as HomeActivity).firebaseAnalytics
                                .logEvent("join_now", bundle)
                        }
                    }
                }
            }
        } else {
            // Four-page layout, with positions 0 to 3 each handled explicitly.
            when (position) {
                0 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_banner_npci
                    )
                )
                // Pairs the cashback image with a listener that opens BillingActivity; in the "1"
                // layout the same image has no listener.
                1 -> {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_banner_cashback
                        )
                    )
                    imageView.setOnClickListener {
                        if (NetworkUtils.isConnected(context)) {
                            val nextPage = Intent(context, BillingActivity::class.java)
                            context.startActivity(nextPage)
                        } else {
                            AppUtils.showToast(context.getString(R.string.conn_error), context)
                        }
                        if (context != null && context is HomeActivity) {
                            val bundle = Bundle()
                            bundle.putString("action", "clicked")
                            (context as HomeActivity).firebaseAnalytics
                                .logEvent("join_now", bundle)
                        }
                    }
                }
                // Like position 3 of the other layout, this sets only the listener, which opens
                // CameraPreviewActivity, and leaves the layout's image.
                2 -> imageView.setOnClickListener {
                    if (NetworkUtils.isConnected(context)) {
                        val nextPage = Intent(context, CameraPreviewActivity::class.java)
                        context.startActivity(nextPage)
                    } else {
                        AppUtils.showToast(context.getString(R.string.conn_error), context)
                    }
                    if (context != null && context is HomeActivity) {
                        val bundle = Bundle()
                        bundle.putString("action", "clicked")
                        (context as HomeActivity).firebaseAnalytics
                            .logEvent("join_now", bundle)
                    }
                }
                // Same fan banner and web page as the last page of the "1" layout, with the same
                // extras.
                3 -> {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_banner_fan
                        )
                    )
                    imageView.setOnClickListener {
                        if (NetworkUtils.isConnected(context)) {
                            val nextPage = Intent(context, WebViewActivity::class.java)
                            nextPage.putExtra(
                                "url",
                                desCryptoMob!!.encrypt("https://www.adanielectricity.com/MoneySaver/switch-over-to-new-ceiling-fan")
                            )
                            nextPage.putExtra("title", " ")
                            nextPage.putExtra("module", "onlineServices")
                            context.startActivity(nextPage)
                        } else {
                            AppUtils.showToast(context.getString(R.string.conn_error), context)
                        }
                        if (context != null && context is HomeActivity) {
                            val bundle = Bundle()
                            bundle.putString("action", "clicked")
                            (context as HomeActivity).firebaseAnalytics
                                .logEvent("join_now", bundle)
                        }
                    }
                }
                else -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_banner_cashback
                    )
                )
            }
        }
        (container as ViewPager).addView(itemView, 0)
        // The returned view is the key that isViewFromObject compares against and that destroyItem
        // later removes.
        return itemView
    }
}
