/*
 * Builds the e-bill status, the last-payment message and the meter readings for one account, then
 * hands them to bindBillStatus. The status comes from shared preferences for position 0 and from
 * the matching sub-account row otherwise. The message starts from the first pay-history entry. It
 * can be replaced by the first successful payment-log entry when that entry's date is strictly
 * later. All the DAO reads run in the caller's coroutine context. Only bindBillStatus runs on the
 * main dispatcher, and each value reaches it wrapped in a Ref.ObjectRef.
 */
package app.home.adapter.account

import android.content.Context
import android.view.View
import app.account.db.SubCaDao2
import app.bottomnav.DesCryptoMob
import app.meter.AccountModel
import app.meter.SubCaAccount
import f.a.a.m.meterreading.MeterReadingDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Works out the e-bill status and the last-payment message for one account, then passes the
 * results to bindBillStatus on the main dispatcher.
 */
suspend fun billAmountStatus(
    subCaDao: SubCaDao2,
    subModel: AccountModel,
    position: Int,
    context: Context,
    payHistoryDao: PayHistoryDao,
    paymentLogDao: PaymentLogDao,
    meterReadingDao: MeterReadingDao,
    view: View,
    fragment: HomeFragment
) {

    // The "000" is dropped for the sub-account and pay-history lookups, and "000" is put
    // back for the payment-log and meter-reading lookups, so "000123" becomes "123" and then
    // "000123".
    val accountNo = subModel.accountNo.removePrefix("000")
    // "D" is kept when the position isn't 0 and no sub-account matches the stripped number.
    var statusEB = "D"
    val subAcc = subCaDao.getAll().firstOrNull { it.accountNo == accountNo }

    // Position 0 reads EBILL_FLAG and decrypts it; other positions use the stored ebill value of
    // the matching sub-account.
    if (position == 0) {
        val sharedPreferences = context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
        val eBillFlag = sharedPreferences.getString("EBILL_FLAG", "")
        statusEB = DesCryptoMob().decrypt("" + eBillFlag)
    } else if (subAcc != null) {
        statusEB = subAcc.ebill
    }

        // These placeholder texts, with empty bold fields, are what reach the view when neither
        // history nor log supplies a payment.
        var lastMessage =
            "Last payment made for ₹<strong> </strong> on <strong> </strong>"

        var advanceAmount =
            "You can make an advance payment by clicking on the button above."

        // History is queried with the bare number, the log with the "000" prefix.
        val gethistory = payHistoryDao.getPaymentsByAccount(accountNo)
        val billLog = paymentLogDao.findByAccountNo("000$accountNo")
            var latestBillAmount = ""
            var dateFormatted = ""

            // Only entry 0 of the history is used. Its date is formatted as "dd MMM yyyy", for
            // example "05 Mar 2024". Any exception keeps the placeholder message and leaves
            // dateFormatted empty.
            if (gethistory != null && gethistory.isNotEmpty()) {
                try {
                    latestBillAmount = gethistory[0].amount
                    val sdf = SimpleDateFormat("dd MMM yyyy")
                    try {
                        dateFormatted = sdf.format(gethistory[0].zdate)
                        lastMessage = ("Last payment made for "
                                + "₹<strong>" + latestBillAmount + "</strong> on <strong>" + dateFormatted + "</strong>")

                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {
                }
            }



    // Only log entries whose payStatus is "TXN_SUCCESS" or "success", in any case, and that have a
    // non-empty dateTime are considered.
    if (billLog != null && billLog.isNotEmpty()) {
        for (logEntry in billLog) {
            if (logEntry.payStatus.equals("TXN_SUCCESS", ignoreCase = true) || logEntry.payStatus
                    .equals("success", ignoreCase = true)
            ) {

                val lastPaymentDateStr = logEntry.dateTime
                if (!lastPaymentDateStr.isNullOrEmpty()) {

                    val logPaymentAmount =
                        logEntry.amount
                    val logTxnDateStr =
                        logEntry.dateTime

                    // If the history date parses with none of the patterns, the loop ends here and
                    // the history-based message is kept. With no history date, the log date is
                    // compared against the epoch.
                    val lastPaymentDateForCo = try {
                        // dateFormatted holds either "" or a "dd MMM yyyy" string from the history
                        // step. "05 Mar 2024" has no "-", so it fails "dd/MM/yyyy" and is then
                        // parsed by the "dd MMM yyyy" fallback.
                        if (dateFormatted.contains("-")) {
                            val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
                            sdf.parse(dateFormatted)!!
                        } else {
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            sdf.parse(dateFormatted)!!
                        }
                    } catch (e: Exception) {
                        try {
                            val sdf = SimpleDateFormat("dd MMM yyyy")
                            sdf.parse(dateFormatted)!!
                        } catch (e: Exception) {
                            if (dateFormatted.isEmpty()) Date(0) else break
                        }
                    }
                    try {
                        // For INGENICO and BILLDESK the parser tries a US pattern such as
                        // "03/05/2024 02:15:00 PM", then "dd-MM-yyyy hh:mm:ss". Other gateways
                        // pick the US pattern when the string has a "/" and "yyyy-MM-dd
                        // hh:mm:ss.S" otherwise.
                        val txnDateForCo: Date = if (logEntry.gateway == "INGENICO" || logEntry.gateway == "BILLDESK") {
                            try {
                                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                                sdf.parse(logTxnDateStr)!!
                            } catch (e: Exception) {
                                val sdf = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault())
                                sdf.parse(logTxnDateStr)!!
                            }
                        } else {
                            try {
                                val sdf = if (logTxnDateStr.contains("/")) {
                                    SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                                } else {
                                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.getDefault())
                                }
                                sdf.parse(logTxnDateStr)!!
                            } catch (e: Exception) {
                                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.getDefault())
                                sdf.parse(logTxnDateStr)!!
                            }
                        }

                        // Compare dates
                        if (txnDateForCo.compareTo(lastPaymentDateForCo) > 0
                        ) {
                            latestBillAmount = logPaymentAmount
                            val formatter = SimpleDateFormat("dd MMM yyyy")
                            dateFormatted = formatter.format(txnDateForCo)
                            lastMessage = ("Last payment made for "
                                    + "₹<strong>" + latestBillAmount + "</strong> on <strong>" + dateFormatted + "</strong>")

                        }
                    } catch (e: Exception) {
                    }
                    // The loop stops after the first qualifying entry, whether or not that entry
                    // replaced the message.
                    break
                }
            }
        }
    }

    // ✅ Store values to pass to Main thread
    val finalLatestBillAmount = latestBillAmount
    val finalDateFormatted = dateFormatted

    // Meter readings are fetched with the "000"-prefixed number before switching to the main
    // dispatcher.
    val meterReadings: List<app.meter.BillEntry> = meterReadingDao.findByAccNo("000$accountNo")

    // Only this block runs on the main dispatcher.
    withContext(Dispatchers.Main) {

    // Main thread me apply
    val card = subAcc ?: SubCaAccount(accountNo, "", "", "", "", "", statusEB, "")
    bindBillStatus(
        view,
        fragment,
        accountNo,
        card,
        Ref.ObjectRef<String>().apply { element = statusEB },
        Ref.ObjectRef<String>().apply { element = accountNo },
        card,
        Ref.ObjectRef<String>().apply { element = lastMessage },
        Ref.ObjectRef<String>().apply { element = advanceAmount },
        Ref.ObjectRef<List<app.meter.BillEntry>>().apply { element = meterReadings },
        Ref.ObjectRef<String>().apply { element = finalLatestBillAmount },
        Ref.ObjectRef<String>().apply { element = finalDateFormatted }
    )

    }
}
