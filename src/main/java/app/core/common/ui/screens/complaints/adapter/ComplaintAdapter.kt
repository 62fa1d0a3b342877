/*
 * Binds each ComplaintItem to a complaint_item row and sends the row's two clicks back to the
 * ComplaintStatusFrag passed in, which owns the status page and the rating dialog. The adapter
 * itself only formats text and decides whether the rating link shows.
 */
package app.core.common.ui.screens.complaints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meter.ComplaintItem
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintStatusFrag
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The registered complaints of account ca: each row opens the complaint's web status page, and a
 * closed complaint without feedback can be rated.
 */
class ComplaintAdapter(
    private val context: Context,
    private val list: ArrayList<ComplaintItem>,
    private val ca: String,
    private val frag: ComplaintStatusFrag
) : RecyclerView.Adapter<ComplaintAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.txt_number)
        val type: TextView = view.findViewById(R.id.txt_type)
        val date: TextView = view.findViewById(R.id.txt_date)
        val status: TextView = view.findViewById(R.id.txt_status)
        val viewStatus: TextView = view.findViewById(R.id.txt_view_status)
        val rate: TextView = view.findViewById(R.id.txt_rate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.complaint_item, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.number.text = item.number
        // An empty subType shows only the type; for example, type Supply with subType No Power
        // shows "Supply - No Power".
        holder.type.text = if (item.subType.isEmpty()) item.type else "${item.type} - ${item.subType}"
        // A new formatter on every bind uses the current default locale for month names; createdOn
        // must be a Date or a Number, or format throws IllegalArgumentException.
        holder.date.text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(item.createdOn)
        holder.status.text = "${item.compStatus}: ${item.statusMessage}"
        holder.viewStatus.setOnClickListener { frag.openComplaintWebView(item.number) }
        // The match on Closed ignores case, and any feedbackFlag other than exactly "1" counts as
        // unrated; for example, "CLOSED" with "0" shows the link.
        holder.rate.visibility =
            if (item.compStatus.equals("Closed", true) && item.feedbackFlag != "1") View.VISIBLE else View.GONE
        // The listener is set even when the link is GONE; a gone view gets no taps, so it fires
        // only while the link is visible.
        holder.rate.setOnClickListener { frag.showRatingDialog(item.number, item.type) }
    }
}
