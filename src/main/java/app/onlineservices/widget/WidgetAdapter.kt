/*
 * Shows each string in widgetList as a card whose label is the string itself, with the icon and
 * tap action chosen by matching that exact text. onCreateViewHolder inflates one card layout per
 * holder, and onBindViewHolder passes the string, the shared context and the fragment to
 * WidgetViewHolder.bind, which does all the view work. A tap either launches an external
 * ACTION_VIEW intent or asks the fragment to open a service page. Afterwards, only when the
 * context is a BaseActivity, it logs an analytics event named after the item.
 */
package app.onlineservices.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.onlineservices.OnlineServicesFragment

import app.bottomnav.AppUtils

// RecyclerView adapter for widget items
class WidgetAdapter(
    private val widgetList: ArrayList<String>,
    val context: Context,
    val fragment: OnlineServicesFragment
) : RecyclerView.Adapter<WidgetAdapter.WidgetViewHolder>() {

    /**
     * The list is held by reference, so items added to it later appear once the adapter is told of
     * the change.
     */
    override fun getItemCount() = widgetList.size

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val item = widgetList[position]
        holder.bind(item, context, fragment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_services_widgets, parent, false)
        return WidgetViewHolder(view)
    }

    class WidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up on every bind rather than cached in the holder. setOnClickListener
         * replaces any earlier listener, so a recycled card only acts for the item it now shows.
         */
        fun bind(item: String, context: Context, fragment: OnlineServicesFragment) {
            val txtItemName = itemView.findViewById<TextView>(R.id.txt_widget_name)
            val imgWidgetIcon = itemView.findViewById<ImageView>(R.id.img_widget)
            val llItem = itemView.findViewById<CardView>(R.id.ll_item)
            
            txtItemName.text = item

            // Matching is exact and case-sensitive, and text outside these seven cases sets no
            // drawable here.
            when (item) {
                "Smart Offer 5 Star Refrigerator" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_smart_offer_refrigerator))
                "Ceiling Fan Program" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_ceiling_fan))
                "Shift Meter" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_shift_meter))
                "Change Name On Bill" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_namechange))
                "Load Change" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_load_change))
                "Rooftop Solar" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_roof_top))
                "New Connection" -> imgWidgetIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_new_connection))
            }

            llItem.setOnClickListener {
                // This when both performs the action and yields the event name. For example,
                // tapping "Shift Meter" calls openOnlineService and evaluates to "shift_meter".
                // Any unmatched text returns from the listener early, so nothing is logged.
                val eventName: String = when (item) {
                    "Change Name On Bill" -> {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the link. The catch shows a long toast and logs the exception
                        // instead of crashing, and the branch still yields its event name.
                        try {
                            val openURL1 = Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.power-utility.example/change-name-on-bill"))
                            context.startActivity(openURL1)
                        } catch (e: Exception) {
                            Toast.makeText(context, "No application can handle this request. Please install a Web browser",
                                Toast.LENGTH_LONG).show()
                            AppUtils.log("Exception", "" + e)
                        }
                        "change_nameon_bill"
                    }
                    "Smart Offer 5 Star Refrigerator" -> {
                        fragment.openOnlineService("https://www.power-utility.example/MoneySaver/smart-offer-5star-refrigerator",
                            context.getString(R.string.frag_smart_offer))
                        "smart_offer"
                    }
                    "Ceiling Fan Program" -> {
                        fragment.openOnlineService("https://www.power-utility.example/MoneySaver/ceiling-fan-program",
                            context.getString(R.string.frag_cieling_fan))
                        "ceiling_fan"
                    }
                    "Shift Meter" -> {
                        // This item and the three after it open the same address and differ only
                        // in the string resource passed as the second argument.
                        fragment.openOnlineService("https://iss.power-utility.example/mumbainsc/",
                            context.getString(R.string.frag_shift_meter))
                        "shift_meter"
                    }
                    "Load Change" -> {
                        fragment.openOnlineService("https://iss.power-utility.example/mumbainsc/",
                            context.getString(R.string.frag_load_change))
                        "load_change"
                    }
                    "Rooftop Solar" -> {
                        fragment.openOnlineService("https://iss.power-utility.example/mumbainsc/",
                            context.getString(R.string.frag_rooptop))
                        "rooftop_soler"
                    }
                    "New Connection" -> {
                        fragment.openOnlineService("https://iss.power-utility.example/mumbainsc/",
                            context.getString(R.string.frag_new_connection))
                        "new_connection"
                    }
                    else -> return@setOnClickListener
                }
                // The smart cast exposes firebaseAnalytics. With any other Context, the tap still
                // performs its action but logs no event.
                if (context is BaseActivity) {
                    // Every event carries the same single "action" parameter, so only the event
                    // name tells the items apart.
                    context.firebaseAnalytics.logEvent(eventName,
                        Bundle().apply { putString("action", "clicked") }
                    )
                }
            }
        }
    }
}
