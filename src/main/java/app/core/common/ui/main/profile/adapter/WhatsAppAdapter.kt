/*
 * Binds SubCaAccount rows with a name, an account number and a switch, and reports each toggle to
 * the listener. The adapter never writes to the list or to the stored flags; the listener decides
 * what a toggle changes.
 */
package app.core.common.ui.main.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.json.callback.ItemStatusListener
import app.meter.SubCaAccount
import com.ixvirel.adanielectricity.R

/**
 * The accounts with one alert switch each: the WhatsApp alert, or the notifications when
 * [notiStatus] is set. Turning a switch hands the account, the new state and its row to [listener].
 */
class WhatsAppAdapter(
    private val listener: ItemStatusListener,
    private val list: ArrayList<SubCaAccount>,
    private val notiStatus: Boolean
) : RecyclerView.Adapter<WhatsAppAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txtname)
        val account: TextView = view.findViewById(R.id.txtca)
        val alert: Switch = view.findViewById(R.id.switch_whatsapp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.whatsapp_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.name.text = model.firstName + " " + model.lastName
        holder.account.text = model.accountNo
        // Clearing the listener first matters because a recycled row still holds the previous
        // account's listener, and setting isChecked would fire it with that stale account.
        holder.alert.setOnCheckedChangeListener(null)
        // Only the exact string "1" turns the switch on; "0", an empty string or any other value
        // leaves it off.
        holder.alert.isChecked = (if (notiStatus) model.notifications else model.whatsappAlert) == "1"
        // adapterPosition is read when the switch flips, so it reflects moves since binding; it is
        // NO_POSITION, -1, while the row is being removed.
        holder.alert.setOnCheckedChangeListener { _, checked ->
            listener.onStatusChanged(model, checked, holder.adapterPosition)
        }
    }
}
