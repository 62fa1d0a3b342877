/*
 * Binds SubCaAccount items to rows showing the full name and the account number, and bolds the row
 * at selectedPos. The typeface is reset on every bind for recycled rows, and taps go to the
 * listener.
 */
package app.bottomnav

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meter.SubCaAccount
import com.ixvirel.adanielectricity.R

/** The rows of SubAccountDialog's account list: name and account number; the selected row in bold. */
class SubAccountAdapter(private val activity: Activity, private val list: List<SubCaAccount>, private val selectedPos: Int,
                        private val listener: AccountSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_account_row, parent, false)) {}

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = list[position]
        val name = account.firstName + " " + account.lastName
        holder.itemView.findViewById<TextView>(R.id.txt_row_name).text = name
        // removePrefix strips one leading 000 only when it is present: 000123 shows 123, 0000123
        // shows 0123, and 123 stays 123.
        holder.itemView.findViewById<TextView>(R.id.txt_row_account).text = account.accountNo.removePrefix("000")
        holder.itemView.findViewById<TextView>(R.id.txt_row_name).setTypeface(null, if (position == selectedPos) Typeface.BOLD else Typeface.NORMAL)
        // The listener gets the full account number with its leading zeros, not the shortened text
        // shown.
        holder.itemView.setOnClickListener { listener.onItemSelected(it, position, 1, account.accountNo, name) }
    }
}
