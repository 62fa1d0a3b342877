/*
 * Shows each AccountItem as a row with a checkbox, the account number and the name, and forwards
 * taps to the fragment's callbacks. The adapter never changes an item itself. The checkbox
 * reflects item.selected only when the row is bound, so after a callback changes an item, the
 * adapter must be notified before the row is redrawn.
 */
package app.main.core.ui.guest.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meter.AccountItem
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment

/**
 * The accounts of the account-choice screen. Tapping a row picks that one account when the screen
 * lists login accounts, else checks or unchecks it.
 */
class SelectAdapter(
    private val list: ArrayList<AccountItem>,
    private val fragment: SelectMultiAccountFragment,
    private val mode: Int
) : RecyclerView.Adapter<SelectAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.cb_account)
        val account: TextView = view.findViewById(R.id.txt_account)
        val name: TextView = view.findViewById(R.id.txt_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.select_account_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // A status of "primary" adds a suffix, for example "12345 (primary)". Any other status
        // shows the plain number.
        holder.account.text = if (item.status == "primary") "${item.accountNumber()} (primary)" else item.accountNumber()
        holder.name.text = item.name()
        // Any selected value other than "1", including null, shows the box unchecked.
        holder.check.isChecked = item.selected == "1"
        holder.itemView.setOnClickListener {
            when {
                // In "login_accounts" mode every tap selects the account, whatever the checkbox
                // shows. In other modes the tap toggles based on the current selected value.
                fragment.type == "login_accounts" -> fragment.onAccountSelected(item, position)
                item.selected == "1" -> fragment.onAccountUnchecked(item, position)
                else -> fragment.onAccountChecked(item, position)
            }
        }
    }
}
