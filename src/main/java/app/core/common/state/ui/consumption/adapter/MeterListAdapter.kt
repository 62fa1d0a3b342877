/*
 * Shows a fixed list of BillEntry values, one item_meter_reading row each, inflated with the
 * activity's inflater. The adapter holds the caller's list by reference, so after the list changes
 * the adapter must be notified before its rows update.
 */
package app.core.common.state.ui.consumption.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.meter.BillEntry
import com.ixvirel.adanielectricity.R

/** Meter reading history rows: date, reading, units consumed and reading status. */
class MeterListAdapter(private val activity: Activity, private val list: List<BillEntry>, private val frag: Fragment) :
    RecyclerView.Adapter<MeterListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_meter_reading, parent, false))

    override fun getItemCount() = list.size

    /**
     * Each bind looks up the four TextViews under the row again and copies the entry's fields as
     * they are, with no formatting or unit conversion.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = list[position]
        holder.itemView.findViewById<TextView>(R.id.txt_date).text = entry.ZDATE
        holder.itemView.findViewById<TextView>(R.id.txt_reading).text = entry.E_ZWSTNDAB
        holder.itemView.findViewById<TextView>(R.id.txt_units).text = entry.CONSMPT
        holder.itemView.findViewById<TextView>(R.id.txt_status).text = entry.SY_ST_TEXT
    }
}
