/*
 * Binds an account card's e-bill switches, notice text and advance-payment message from values
 * held in Ref.ObjectRef holders. The status code decides whether both e-bill switches and their
 * labels are shown, and each switch's click listener calls back into HomeFragment to turn e-bill
 * on or off. When bill entries exist, it moves to the main dispatcher, works out the next bill
 * date from the first entry's ZDATE and overwrites the advance text set earlier. Callers must have
 * filled notifyMsg, advaceMsg, billDetailList and customerNumber, since they are dereferenced with
 * !!.
 */
package app.home.adapter.account

import android.text.Html
import android.view.View
import android.widget.Switch
import android.widget.TextView
import app.meter.BillEntry
import app.meter.SubCaAccount
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

suspend fun bindBillStatus(
    holder: View,
    fragment: HomeFragment,
    accountUniqueId: String,
    accountNo: SubCaAccount,
    statusCode: Ref.ObjectRef<String>,
    customerNumber: Ref.ObjectRef<String>,
    subCa: SubCaAccount,
    notifyMsg: Ref.ObjectRef<String>,
    advaceMsg: Ref.ObjectRef<String>,
    billDetailList: Ref.ObjectRef<List<BillEntry>>,
    lastbill: Ref.ObjectRef<String>,
    billDate: Ref.ObjectRef<String>
) {
    // Codes "1" and "R" mean e-bill is already on, so both switches are checked and hidden with
    // their labels. Any other code, null included, leaves them unchecked and visible.
    if (statusCode.element == "1" || statusCode.element == "R") {
        holder.findViewById<Switch>(R.id.switch_ebill).isChecked = true
        holder.findViewById<Switch>(R.id.switch_ebill2).isChecked = true
        holder.findViewById<Switch>(R.id.switch_ebill).visibility = View.GONE
        holder.findViewById<AppTextView>(R.id.txt_eBill2).visibility = View.GONE
        holder.findViewById<AppTextView>(R.id.txt_eBill).visibility = View.GONE
        holder.findViewById<Switch>(R.id.switch_ebill2).visibility = View.GONE
    } else {
        holder.findViewById<Switch>(R.id.switch_ebill).isChecked = false
        holder.findViewById<Switch>(R.id.switch_ebill2).isChecked = false
        holder.findViewById<Switch>(R.id.switch_ebill).visibility = View.VISIBLE
        holder.findViewById<Switch>(R.id.switch_ebill2).visibility = View.VISIBLE
        holder.findViewById<AppTextView>(R.id.txt_eBill2).visibility = View.VISIBLE
        holder.findViewById<AppTextView>(R.id.txt_eBill).visibility = View.VISIBLE
    }

    // isChecked is read after the click has toggled it, so checked means the user just turned
    // e-bill on. Unchecking sends "D" through updateEbill.
    holder.findViewById<Switch>(R.id.switch_ebill).setOnClickListener {
        if (holder.findViewById<Switch>(R.id.switch_ebill).isChecked) {
            fragment.enableEbill(
                holder,
                customerNumber.element!!,
                accountUniqueId,
                subCa
            )
        } else {
            fragment.updateEbill("D", customerNumber.element!!, accountUniqueId, subCa)
        }
    }
    // To enable, this switch passes the sub-CA account number with one leading "000" removed. To
    // disable, it passes customerNumber, as the first switch does.
    holder.findViewById<Switch>(R.id.switch_ebill2).setOnClickListener {
        if (holder.findViewById<Switch>(R.id.switch_ebill2).isChecked) {
            fragment.enableEbill(
                holder,
                accountNo.accountNo.removePrefix("000"),
                accountUniqueId,
                subCa
            )
        } else {
            fragment.updateEbill("D", customerNumber.element!!, accountUniqueId, subCa)
        }
    }
    // Both texts are set before the bill-entry check, so this advance text remains only when
    // billDetailList is empty.
    holder.findViewById<TextView>(R.id.text_notify).text =
        Html.fromHtml(notifyMsg.element!!, Html.FROM_HTML_MODE_COMPACT)
    holder.findViewById<AppTextView>(R.id.txt_advace).text =
        Html.fromHtml(advaceMsg.element!!, Html.FROM_HTML_MODE_COMPACT)
    if (billDetailList.element!!.size > 0) {
        // Views are updated on the main dispatcher because this suspend function may be resumed
        // elsewhere.
        withContext(Dispatchers.Main) {
            // This fallback message leaves the date slot empty and stays in place if the parsing
            // below throws.
            var textmsg = ("Last payment made for Rs <strong>" + lastbill.element
                    + "</strong> on <strong>" + billDate.element
                    + "</strong>.<br>Next bill generation scheduled on <strong> "
                    + "</strong>.<br>Tap on above button to make advance payment.")
            try {
                val f = SimpleDateFormat("yyyy-MM-dd")
                val c = Calendar.getInstance()
                // Only the first entry's ZDATE is used. It must match yyyy-MM-dd, or parse throws
                // and the fallback message remains.
                c.time = f.parse(billDetailList.element!!.get(0).ZDATE)
                // The month is added before the days, and Calendar clamps the day to the month's
                // end. In a non-leap year, 31 January becomes 28 February, then 3 March.
                c.add(Calendar.MONTH, 1)
                c.add(Calendar.DATE, 3)

                val newDate = SimpleDateFormat("dd MMM yyyy").format(Date(c.timeInMillis))
                textmsg =
                    ("Last payment made for Rs <strong>" + lastbill.element
                            + "</strong> on <strong>" + billDate.element
                            + "</strong>.<br>Next bill generation scheduled on <strong>" + newDate
                            + "</strong>.<br>Tap on above button to make advance payment.")
            } catch (e: Exception) {
            }
            holder.findViewById<AppTextView>(R.id.txt_advace).text =
                Html.fromHtml(textmsg, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
