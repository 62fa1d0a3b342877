/*
 * RecyclerView adapter that shows each TariffItem as one row from the tariff_item layout, with its
 * label in txt_slab and its rate in txt_rate. The list is held by reference, so changes to it
 * appear only after the caller notifies the adapter.
 */
package app.bill.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.json.callback.ItemStatusListener
import app.meter.TariffItem
import com.ixvirel.adanielectricity.R

/** The slabs of a tariff plan (type 1) or its time-of-day rates (type 2), one row each. */
class TariffAdapter(
    private val listener: ItemStatusListener,
    private val items: ArrayList<TariffItem>,
    private val type: Int,
    private val activity: Activity
) : RecyclerView.Adapter<TariffAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val slab: TextView = view.findViewById(R.id.txt_slab)
        val rate: TextView = view.findViewById(R.id.txt_rate)
    }

    /**
     * Inflates through the activity with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.tariff_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both texts are shown as stored, with no formatting.
        holder.slab.text = items[position].label
        holder.rate.text = items[position].rate
    }

    /**
     * The count is read live from the shared list on each call.
     */
    override fun getItemCount(): Int = items.size
}
