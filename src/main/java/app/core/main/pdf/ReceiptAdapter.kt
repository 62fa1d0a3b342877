/*
 * Holds a replaceable list of PdfModel and binds each one to an item_receipt card with a status
 * line and a block of label and value lines. setItems swaps the whole list and redraws every row.
 * Rows hidden by isVisible still count in getItemCount.
 */
package app.core.main.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R

/**
 * The receipt rows of pdfgenerator.MainActivity: one card per PdfModel, its non-empty fields as
 * label and value lines.
 */
class ReceiptAdapter : RecyclerView.Adapter<ReceiptAdapter.Holder>() {

    private var items: List<PdfModel> = emptyList()

    fun setItems(list: List<PdfModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_receipt, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val m = items[position]
        holder.itemView.visibility = if (m.isVisible) View.VISIBLE else View.GONE
        // A null status shows as empty text, because TextView treats a null CharSequence as an
        // empty string.
        holder.status.text = m.status
        val rows = listOf(
            "Account No" to m.accountNo, "Amount" to m.amount, "Date" to m.date,
            "Transaction Id" to m.transactionId, "Receipt No" to m.receiptNumber,
            "Payment Type" to m.paymentType, "Payment Mode" to m.paymentMode,
            "Order Id" to m.orderId, "Bank Transaction Id" to m.bankTransactionId,
            "Customer Id" to m.customerId, "Txn Reference No" to m.txnRefNo,
            "Bank Reference No" to m.bankRefNo, "SM Txn Id" to m.smTxnId
        )
        // Only non-null, non-empty fields become lines, in the order listed above; for example,
        // accountNo "12345" and amount "500" with every other field null gives "Account No:
        // 12345\nAmount: 500".
        holder.details.text = rows.filter { !it.second.isNullOrEmpty() }
            .joinToString("\n") { "${it.first}: ${it.second}" }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val status: TextView = view.findViewById(R.id.txt_receipt_status)
        val details: TextView = view.findViewById(R.id.txt_receipt_details)
    }
}
