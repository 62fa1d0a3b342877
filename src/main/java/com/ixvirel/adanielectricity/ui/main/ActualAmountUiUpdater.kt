/*
 * Switches the fragment's screen between Pay Now and Advance Pay layouts, using the account and
 * pipe-delimited pay record that ActualAmountFetcher.fetch stored. update first writes the
 * record's amount, label and due date into the views through showAmount. It then picks a layout
 * from the account's roundSumPay and the record's field 0, binds the account again and attaches
 * the Know More and pay button listeners. Every view is looked up anew through requireView, which
 * throws if the fragment has no view. The record fields read are 0 (label), 1 (amount), 3 (paidby
 * after an ampersand) and 6 (due-date session value).
 */
package com.ixvirel.adanielectricity.ui.main

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixvirel.adanielectricity.R.id as ViewIds
import app.bottomnav.AppConstants
import app.meter.AccountModel
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Created per update, on the main thread by fetch. It holds no state besides the fetcher and reads
 * the fragment and both refs through it.
 */
class ActualAmountUiUpdater(val fetcher: ActualAmountFetcher) {
    fun update() {
        val frag = fetcher.frag
        // This runs before the branches because they overwrite pay_now and txt_due_date, and the
        // third branch tests the same field 0 that showAmount puts on the button. A record with
        // fewer than seven fields makes showAmount throw here, and nothing catches it.
        showAmount(frag.requireView(), fetcher.amountRef.element, fetcher.accountRef.element)

        // paidby is the text after the first & in field 3, so a field 3 of A&B gives B. A missing
        // field 3, or one with no &, throws IndexOutOfBoundsException uncaught, after showAmount
        // has already filled the views.
        var paidby = "" + fetcher.amountRef.element.split("|")[3].split("&")[1]

        // Branch order matters. The account's amount (due and balance are both its ROUNDSUM_PAY)
        // decides first: positive gives pay-now mode. Only when it does not does the label in
        // field 0 decide. An amount that is not numeric throws NumberFormatException, which is
        // not caught.
        if (fetcher.accountRef.element.roundSumPay.toDouble() <= 0.0 && fetcher.accountRef.element.roundSumPay.toDouble() > 0.0) {
            frag.requireView().findViewById<View>(ViewIds.card_view).setVisibility(View.GONE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_bill_due).setVisibility(View.GONE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.layout_pay).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.pay_now).setText("Advance Pay")
            frag.requireView().findViewById<EditText>(ViewIds.balance).setVisibility(View.GONE)
            frag.requireView().findViewById<ImageView>(ViewIds.iv_rupee).setVisibility(View.GONE)
            fetcher.frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.VISIBLE)
            fetcher.frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setText("Enter Amount")
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more2).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due).setVisibility(View.GONE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due_date).setVisibility(View.GONE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_advace).setVisibility(View.VISIBLE)
        } else if (fetcher.accountRef.element.roundSumPay.toDouble() > 0.0 && fetcher.accountRef.element.roundSumPay.toDouble() > 0.0) {
            // Pay-now layout: the bill card and typed balance are shown and the custom amount row
            // is hidden. It differs from the Pay Now case below only in also setting txt_due_date
            // VISIBLE.
            frag.requireView().findViewById<RelativeLayout>(ViewIds.rl_message).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<View>(ViewIds.card_view).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_bill_due).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.layout_pay).setVisibility(View.GONE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.pay_now).setText("Pay Now")
            frag.requireView().findViewById<EditText>(ViewIds.balance).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<ImageView>(ViewIds.iv_rupee).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.GONE)
            fetcher.frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setText(frag.getString(R.string.amount_payable))
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more2).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_advace).setVisibility(View.GONE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due_date).setVisibility(View.VISIBLE)
        } else if (fetcher.amountRef.element.split("|")[0] != "Advance Pay") {
            // Reached when roundSumPay is not positive and field 0 is not Advance Pay. Only an
            // exact Pay Now label changes the layout. Any other label leaves every view as
            // showAmount and earlier state left it, with the record's label on the button.
            if (fetcher.amountRef.element.split("|")[0] == "Pay Now") {
                frag.requireView().findViewById<RelativeLayout>(ViewIds.rl_message).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<View>(ViewIds.card_view).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<AppTextView>(ViewIds.txt_bill_due).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<LinearLayout>(ViewIds.layout_pay).setVisibility(View.GONE)
                frag.requireView().findViewById<MaterialTextView>(ViewIds.pay_now).setText("Pay Now")
                frag.requireView().findViewById<EditText>(ViewIds.balance).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<ImageView>(ViewIds.iv_rupee).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.GONE)
                fetcher.frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setText(frag.getString(R.string.amount_payable))
                frag.requireView().findViewById<AppTextView>(ViewIds.txt_advace).setVisibility(View.GONE)
                frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more).setVisibility(View.VISIBLE)
                frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more2).setVisibility(View.INVISIBLE)
            }
        } else {
            // Reached when roundSumPay is not positive and field 0 is exactly Advance Pay. The
            // bill card and typed balance are hidden, and txt_balance is labelled Enter Amount.
            frag.requireView().findViewById<View>(ViewIds.card_view).setVisibility(View.GONE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_bill_due).setVisibility(View.GONE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.layout_pay).setVisibility(View.VISIBLE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.pay_now).setText("Advance Pay")
            frag.requireView().findViewById<EditText>(ViewIds.balance).setVisibility(View.GONE)
            frag.requireView().findViewById<ImageView>(ViewIds.iv_rupee).setVisibility(View.GONE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.VISIBLE)
            fetcher.frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setText("Enter Amount")
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_know_more2).setVisibility(View.VISIBLE)
            // Any parse or lookup failure in this block is swallowed, so the hiding steps after it
            // still run.
            try {
                // The following month's date is computed, but only a placeholder is shown
                val simpleFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val cal2 = Calendar.getInstance()
                cal2.setTime(simpleFormat2.parse("" + frag.requireView().findViewById<AppCompatTextView>(ViewIds.txt_due_date).getText().toString()))
                cal2.add(2, 1)
                val dateFormat2 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                val newDate = dateFormat2.format(Date(cal2.timeInMillis))
                frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due_date).setText("--/--/----")
            } catch (e: Exception) {
                // Ignore
            }
            // These run after the calls above, so their values win. ll_amount, shown above, ends
            // INVISIBLE, txt_balance ends INVISIBLE, and txt_due_date ends GONE whatever the block
            // above set.
            frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due).setVisibility(View.GONE)
            frag.requireView().findViewById<MaterialTextView>(ViewIds.txt_due_date).setVisibility(View.GONE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_balance).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<LinearLayout>(ViewIds.ll_amount).setVisibility(View.INVISIBLE)
            frag.requireView().findViewById<AppTextView>(ViewIds.txt_advace).setVisibility(View.VISIBLE)
        }
        
        // This is a second binding after fetch's own, now on the main thread and after the layout
        // switch. A failure is ignored so the listeners below are still attached.
        try {
            fetcher.frag.bindAccountDetails(fetcher.accountRef.element)
        } catch (e: Exception) {
            // Ignore
        }

        // Each listener receives this updater, through whose public fetcher it can reach the
        // fragment and both refs.
        frag.requireView().findViewById<AppTextView>(ViewIds.txt_know_more).setOnClickListener(KnowMoreListener(this))

        frag.requireView().findViewById<AppTextView>(ViewIds.txt_know_more2).setOnClickListener(KnowMoreListener2(this))

        // The pay button's listener gets paidby, which was taken from field 3 before the branches
        // ran.
        frag.requireView().findViewById<MaterialTextView>(ViewIds.pay_now).setOnClickListener(PayNowListener(this, paidby))
    }

    /**
     * showAmount reads only its arguments and no updater state, so it needs no instance.
     */
    companion object {
        /**
         * The amount, pay button label and due date of a pay record (AppUtils.calculateAmount) in
         * a screen's views; the Bills screen's BillingUiUpdater shows them the same way.
         */
        fun showAmount(view: View, record: String, account: AccountModel) {
            // Populate balance EditText
            view.findViewById<EditText>(ViewIds.balance).setText(record.split("|")[1])
            // Field 0 is shown as the pay button label. update()'s branches may overwrite it, and
            // its third branch compares against it.
            val payNow = view.findViewById<MaterialTextView>(ViewIds.pay_now)
            payNow.setText(record.split("|")[0])

            // Populate due date
            view.findViewById<MaterialTextView>(ViewIds.txt_due_date).setText(account.payDueDate)

            // Field 6 goes into the static AppConstants.dueDateSession, so other readers of that
            // field see whichever record was shown last.
            val dueDateStr = record.split("|")[6]
            AppConstants.dueDateSession = dueDateStr

            // This is read back from the view, so it is account.payDueDate as just set, not field
            // 6.
            val mbl_due_date = "" + view.findViewById<AppCompatTextView>(ViewIds.txt_due_date).getText().toString()
            // A due date in yyyy-MM-dd form is rewritten in MMM dd, yyyy form for the default
            // locale. If parsing fails, the raw payDueDate stays shown.
            try {
                val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val cal = Calendar.getInstance()
                cal.setTime(simpleFormat.parse(mbl_due_date))
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                view.findViewById<MaterialTextView>(ViewIds.txt_due_date).setText("" + dateFormat.format(Date(cal.timeInMillis)))
            } catch (e: Exception) {
                // Ignore parsing errors
            }
        }
    }
}
