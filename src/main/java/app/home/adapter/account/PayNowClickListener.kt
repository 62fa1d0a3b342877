/*
 * Handles the pay button on an account card, choosing a path by the button's current label.
 * subBill is a pipe-separated record: field 7 equal to "8" blocks payment with a PAN alert, and
 * fields 2 and 3 supply the security-deposit amount. "Advance Pay" and "Pay Now " open an
 * encrypted advance-payment URL in WebViewActivity. "Pay Now" and "Pay Security Deposit" check the
 * balance field against 100 to 100000 and start PaymentGatewayActivity with values read from the
 * card's views. Other labels do nothing, and every exception is caught and logged.
 */
package app.home.adapter.account

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.bottomnav.AppUtils
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.HomeActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

/**
 * holder is the card view whose children supply the label, balance, due date and account number.
 * billAmount is forwarded unchanged as bill_amount.
 */
class PayNowClickListener(
    private val context: Context?,
    private val subBill: Ref.ObjectRef<String>,
    private val holder: View,
    private val billAmount: String
):View.OnClickListener{

    /**
     * Both alerts use this listener, and it only dismisses the dialog.
     */
    private val okListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    override fun onClick(v: View?) {
        try {
            // The event is logged before any branching, so a click counts even when payment is
            // then blocked. It is logged only when context is a HomeActivity.
            if (context is HomeActivity) {
                val bundle1 = Bundle()
                bundle1.putString("action", "clicked")
                context.firebaseAnalytics.logEvent("pay_now", bundle1)
            }
            // A null record or one with fewer than eight fields throws here. The exception is
            // caught at the end and only logged.
            if (subBill.element!!.split("|")[7].equals("8")) {
                val builder1 = AlertDialog.Builder(context!!)
                builder1.setTitle("Alert!")
                builder1.setCancelable(false)
                builder1.setMessage(
                    "Dear Consumer,We cannot accept the said payment since as per Income Tax Rules,it is mandatory for you to provide your PAN number.You are requested to write to support@helpdesk.example or contact 12345 to update your PAN number."
                )
                builder1.setPositiveButton("OK", okListener)
                val alertDialog1 = builder1.create()
                alertDialog1.show()
            } else {
                // Labels are compared exactly, so "Pay Now" and "Pay Now " differ only by the
                // trailing space yet take different paths.
                if (holder.findViewById<MaterialTextView>(R.id.pay_now).text
                        .toString() == "Pay Now"
                    || holder.findViewById<MaterialTextView>(R.id.pay_now).text
                        .toString() == "Pay Security Deposit"
                ) {
                    // handled by the bill payment below
                } else if (holder.findViewById<MaterialTextView>(R.id.pay_now).text
                        .toString() == "Advance Pay"
                    // "Pay Now " with a trailing space also opens the advance payment page
                    || holder.findViewById<MaterialTextView>(R.id.pay_now).text
                        .toString() == "Pay Now "
                ) {
                    // The URL is encrypted before it goes into the intent, and WebViewActivity
                    // receives it under "url".
                    val myEncryption = DesCryptoMob()
                    // When offline, only a connection-error toast is shown and no page opens.
                    if (NetworkUtils.isConnected(context!!)) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(
                            "url",
                            myEncryption.encrypt("https://www.utility.example/advance-payment")
                        )
                        intent.putExtra("title", "Advance Pay")
                        intent.putExtra("module", "onlineServices")
                        context!!.startActivity(intent)
                    } else {
                        AppUtils.showToast(
                            context!!.getString(R.string.conn_error),
                            context
                        )
                    }
                    // This event is logged whether or not the page was opened.
                    if (context is BaseActivity) {
                        val bundle = Bundle()
                        bundle.putString("action", "clicked")
                        context.firebaseAnalytics.logEvent("switch_back_to_adani", bundle)
                    }
                    // Returning here keeps the advance-payment path out of the balance check and
                    // gateway launch below.
                    return
                } else {
                    // Any label other than the four handled ones is ignored.
                    return
                }
                // Reached only for the labels "Pay Now" and "Pay Security Deposit".
                AppUtils.log("@@PayNow2", "True")
                if (holder.findViewById<MaterialTextView>(R.id.pay_now).text
                        .toString() == "Pay Security Deposit"
                ) {
                    if (context is BaseActivity) {
                        val bundle = Bundle()
                        bundle.putString("action", "clicked")
                        context.firebaseAnalytics.logEvent("pay_security_amount_now", bundle)
                    }
                }
                val minAmount: Double
                val maxAmount: Double
                // Both limits are parsed from the same balance text, so minAmount and maxAmount
                // always hold the same value.
                if (holder.findViewById<EditText>(R.id.balance).text == null) {
                    minAmount = 0.0
                    maxAmount = 0.0
                } else {
                    // Empty or non-numeric text counts as 0.0, so the lower-limit alert below
                    // appears.
                    minAmount = holder.findViewById<EditText>(R.id.balance).text.toString()
                        .toDoubleOrNull() ?: 0.0
                    maxAmount = holder.findViewById<EditText>(R.id.balance).text.toString()
                        .toDoubleOrNull() ?: 0.0
                }
                // Bounds are inclusive. 100 and 100000 pass, 99.5 gets the lower-limit alert, and
                // 100001 gets the upper-limit alert.
                if (minAmount >= 100 && maxAmount <= 100000) {
                    val intent = Intent(context, PaymentGatewayActivity::class.java)
                    // The raw text of the balance field is sent, not the parsed number.
                    intent.putExtra(
                        "amount",
                        holder.findViewById<EditText>(R.id.balance).text
                            .toString() + ""
                    )
                    intent.putExtra(
                        "due_date",
                        holder.findViewById<MaterialTextView>(R.id.txt_due_date)
                            .text.toString() + ""
                    )
                    intent.putExtra("is_advance_pay", "false")
                    intent.putExtra(
                        "account_no",
                        holder.findViewById<TextView>(R.id.txt_number)
                            .text.toString() + ""
                    )
                    intent.putExtra(
                        "payment_type",
                        holder.findViewById<MaterialTextView>(R.id.pay_now)
                            .text.toString() + ""
                    )
                    // When field 2 is "KNOW MORE", the deposit is the text of field 3 up to the
                    // first "&". Otherwise "0" is sent.
                    intent.putExtra(
                        "sd_amount",
                        if (subBill.element!!.split("|")[2].equals(
                                "KNOW MORE"
                            )
                        ) subBill.element!!.split("|")[3].split("&")[0] + "" else "0"
                    )
                    intent.putExtra("bill_amount", "$billAmount")

                    context?.startActivity(intent)
                } else {
                    // The default message covers amounts below 100 and empty or non-numeric input.
                    // It is replaced only when the text is non-blank and above 100000.
                    var msg = "Amount can't be less than ₹100."
                    if (holder.findViewById<EditText>(R.id.balance).text != null
                        && holder.findViewById<EditText>(R.id.balance).text
                            .toString()
                            .isNotEmpty()
                        && !holder.findViewById<EditText>(R.id.balance).text
                            .toString()
                            .isBlank()
                        && maxAmount > 100000
                    ) {
                        msg = "Amount can't be more than ₹1 lakh"
                    }
                    val builder = AlertDialog.Builder(context!!)
                    builder.setTitle("Alert!")
                    builder.setCancelable(false)
                    builder.setMessage(msg)
                    builder.setPositiveButton("OK", okListener)
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        } catch (e: Exception) {
            // Failures such as a null context or a short subBill record end the click here with
            // only a log entry.
            AppUtils.log("AccountCardsAdapter", "" + e.message)
        }
    }
}
