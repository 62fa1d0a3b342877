/*
 * Binds each account in the list to a card. An entry whose caNumber is "new" gets the add-account
 * layout and only navigates when tapped. For a real account the adapter does four things: it fills
 * in the number, due date and amount; it builds the pipe-separated record for PayNowClickListener;
 * it sets the button label; and it launches billAmountStatus on the IO dispatcher in the
 * fragment's uiScope, passing the fragment's DAOs and the card view. The adapter keeps no state
 * beyond the list and the fragment, and everything that updates a card after binding happens
 * inside that launched work.
 */
package app.home.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.core.common.model.MyAccountModel2
import app.meter.AccountModel
import com.google.android.material.textview.MaterialTextView
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home tab's account cards: account, due date, amount and Pay Now, with the e-bill switches and
 * the payment notes worked out by billAmountStatus; the "new" entry is the card that adds an account.
 */
class AccountCardsAdapter(
    private val accounts: ArrayList<MyAccountModel2>,
    private val fragment: HomeFragment
) : RecyclerView.Adapter<AccountCardsAdapter.CardHolder>() {

    class CardHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View type 1 is the add-account card and 0 is an account card; onCreateViewHolder chooses the
     * layout from this value.
     */
    override fun getItemViewType(position: Int) = if (accounts[position].caNumber == "new") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder = CardHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == 1) R.layout.item_add_account else R.layout.item_account_card, parent, false)
    )

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val model = accounts[position]
        val view = holder.itemView
        if (model.caNumber == "new") {
            view.setOnClickListener {
                BaseApplication.setOpenedFrom("home")
                fragment.findNavController().navigate(R.id.action_home_to_add_account)
            }
            return
        }
        // Only a leading "000" is removed. "000123456" shows as "123456", while "0123" stays
        // "0123".
        view.findViewById<AppTextView>(R.id.txt_number).text = model.caNumber.removePrefix("000")
        view.findViewById<MaterialTextView>(R.id.txt_due_date).text = model.dueDate
        view.findViewById<EditText>(R.id.balance).setText(model.amount)
        // The pipe-separated record the Pay Now button reads: label|amount|KNOW MORE|sd&|month|bill date|due date|flag
        val label = if ((model.amount.toDoubleOrNull() ?: 0.0) > 0) "Pay Now" else "Advance Pay"
        // An amount of "1500.50" is above zero and gives "Pay Now". "0", a negative value or
        // non-numeric text counts as 0.0 and gives "Advance Pay".
        view.findViewById<MaterialTextView>(R.id.pay_now).text = label
        // The listener receives this mutable box rather than the string itself, so any later
        // assignment to element is what a click sees.
        val record = Ref.ObjectRef<String>()
        // For example, label "Pay Now", amount "1500", a non-empty sdMessage, sd "200", month "m",
        // bill date "b", due date "d" and meterStatus "s" give "Pay Now|1500|KNOW
        // MORE|200&|m|b|d|s".
        record.element = listOf(
            label, model.amount, if (model.sdMessage.isEmpty()) "" else "KNOW MORE", model.sd + "&",
            model.billMonth, model.billDate, model.dueDate, model.meterStatus
        ).joinToString("|")
        view.findViewById<MaterialTextView>(R.id.pay_now)
            .setOnClickListener(PayNowClickListener(fragment.activity, record, view, model.amount))
        // The context is taken on the main thread before launching, because requireContext throws
        // once the fragment has detached.
        val context = fragment.requireContext()
        // One job starts per bind. Recycled holders are bound again, so several jobs may hold the
        // same view, each with the position from its own bind.
        fragment.uiScope.launch(Dispatchers.IO) {
            billAmountStatus(
                fragment.subCaDao, AccountModel(accountNo = model.caNumber), position, context,
                fragment.payhistoryDao, fragment.appPaymentLogApiDao, fragment.meterReadingDao, view, fragment
            )
        }
    }

    override fun getItemCount() = accounts.size
}
