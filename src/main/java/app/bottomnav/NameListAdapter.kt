/*
 * Binds strings to rows inflated from item_account_row, bolds the row at selectedPos and reports
 * taps to the listener; a selectedPos outside the list, such as -1, leaves every row normal.
 */
package app.bottomnav

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R

/** The rows of SubAccountDialog's name list; the selected row in bold. */
class NameListAdapter(private val activity: Activity, private val list: List<String>, private val selectedPos: Int,
                      private val listener: AccountSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder caches no views, so each bind looks the text view up again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_account_row, parent, false)) {}

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_row_name).text = list[position]
        // The typeface is set on every bind, so a recycled row that was bold goes back to normal.
        holder.itemView.findViewById<TextView>(R.id.txt_row_name).setTypeface(null, if (position == selectedPos) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener { listener.onItemSelected(it, position, 1, list[position], list[position]) }
    }
}
