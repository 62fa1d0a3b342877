/*
 * Binds each payment-log entry to a row and wires the row's rating button. The data listener lives
 * in the companion object, so it is one slot shared by every adapter instance and every row. The
 * latest setDataListener call replaces the earlier listener for all of them.
 */
package app.myaccount.screens.payment.gateway

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bottomnav.RatingDialog
import app.bottomnav.StringConsumer
import app.meter.entity.PaymentLogEntry
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.payment.AppPaymentLogFrag

/**
 * The payment log rows: transaction, amount, date and status; a successful payment not yet rated
 * offers the rating dialog, and its transaction goes to the data listener first.
 */
class PaymentLogAdapter(
    private val activity: Activity,
    private val logs: List<PaymentLogEntry>,
    private val fragment: AppPaymentLogFrag
) : RecyclerView.Adapter<PaymentLogAdapter.LogHolder>() {

    class LogHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LogHolder(LayoutInflater.from(activity).inflate(R.layout.item_payment_log, parent, false))

    override fun getItemCount() = logs.size

    override fun onBindViewHolder(holder: LogHolder, position: Int) {
        val log = logs[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.txt_transaction_id).text = log.txnId
        // The amount is shown unchanged after a "Rs. " prefix; for example, "250" becomes "Rs.
        // 250".
        view.findViewById<TextView>(R.id.txt_total_amount).text = "Rs. " + log.amount
        view.findViewById<TextView>(R.id.txt_date).text = log.dateTime
        view.findViewById<TextView>(R.id.txt_status).text = log.payStatus
        val rate = view.findViewById<View>(R.id.btn_rating)
        // The button shows only when the status reads success in any letter case and feedback is
        // not "1". A "SUCCESS" row with feedback "0" shows it; the same row with feedback "1" does
        // not.
        rate.visibility = if (log.payStatus.equals("success", true) && log.feedback != "1") View.VISIBLE else View.GONE
        rate.setOnClickListener {
            // When no listener is set, the id is dropped and only the dialog opens.
            dataListener?.accept(log.txnId)
            RatingDialog().show(activity)
        }
    }

    companion object {
        private var dataListener: StringConsumer? = null

        @JvmStatic
        fun setDataListener(listener: StringConsumer) {
            dataListener = listener
        }
    }
}
