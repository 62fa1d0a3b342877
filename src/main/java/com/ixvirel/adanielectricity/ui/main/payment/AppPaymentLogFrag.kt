package com.ixvirel.adanielectricity.ui.main.payment

import android.widget.TextView
import app.R
import app.bottomnav.AppUtils
import app.meter.entity.PaymentLogEntry
import app.myaccount.directions.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref

/**
 * Fragment displaying the payment log history of an account and verifying the status of its payments.
 */
open class AppPaymentLogFrag : BaseFragment() {

    /**
     * Marks the current transaction's feedback, reloads the payment logs of the selected account
     * and shows them on the main thread.
     */
    suspend fun fetchAccountLog() {
        appPaymentLogApiDao.updateFeedback("1", transacNumber)
        // The account number from the view is trimmed and prefixed with "000" before the lookup.
        // requireView() throws if the view is not attached.
        val result = appPaymentLogApiDao.findByAccountNo("000" + requireView().findViewById<TextView>(R.id.sp_account_no).text.toString().trim())
        withContext(Dispatchers.Main) { showPaymentLogs(result) }
    }

    private inner class PaymentStatusCallback(private val dual: PaymentLogEntry, private val viewed: Ref.BooleanRef) :
        Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            try {
                // The loader is hidden first so that it goes away on every path, including parse
                // errors.
                AppUtils.DateUtils.hideLoader()
                // A null body only hides the loader, and nothing else happens.
                if (response.body() != null) {
                    val responseData = response.body()!!.toString()
                    val obj = JSONObject(responseData)

                    val statusCode = obj.getJSONObject("paymentMethod").getJSONObject("paymentTransaction")
                        .getString("statusCode")
                    obj.getJSONObject("paymentMethod").getJSONObject("paymentTransaction").getString("statusMessage")

                    AppUtils.DateUtils.showMessage(statusCode, activity!!)

                    // The status updates and lookups run in dbScope; anything that touches the UI
                    // goes back to the main thread.
                    dbScope.launch {
                        when (statusCode) {
                            "9999", "0392" -> appPaymentLogApiDao.updateStatus(
                                "User Aborted", dual.txnId
                            )

                            "0300" -> {
                                // 0300 and 0399 are final outcomes: the shared flag is set and the
                                // entry is recorded at most once.
                                viewed.element = true
                                if (!saveContactLogList.contains(dual)) {
                                    saveContactLogList.add(dual)
                                }
                                appPaymentLogApiDao.updateStatus("Success", dual.txnId)
                            }

                            "0399" -> {
                                viewed.element = true
                                if (!saveContactLogList.contains(dual)) {
                                    saveContactLogList.add(dual)
                                }
                                appPaymentLogApiDao.updateStatus("Failed", dual.txnId)
                            }

                            "0396" -> appPaymentLogApiDao.updateStatus("Awaited", dual.txnId)

                            "0398" -> appPaymentLogApiDao.updateStatus("Initiated", dual.txnId)
                        }
                        // A final status stops the chain here and sends the contact log for this
                        // entry; otherwise the entry is dropped and the next pending one is
                        // checked, so entries are verified one request at a time.
                        if (viewed.element) {
                            withContext(Dispatchers.Main) { sendContactLogDetails(dual, "", "") }
                        } else {
                            dualVerifyList.remove(dual)
                            if (dualVerifyList.size > 0) {
                                withContext(Dispatchers.Main) { checkPaymentStatusFor(dualVerifyList.get(0)) }
                            } else {
                                // Once no entries are left, the logs are reloaded and the first
                                // entry recorded as final, if any, is sent.
                                val res = appPaymentLogApiDao.findByAccountNo(dual.accountNo)
                                withContext(Dispatchers.Main) {
                                    showPaymentLogs(res)
                                    if (saveContactLogList.size > 0) {
                                        sendContactLogDetails(saveContactLogList.get(0), "", "")
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A missing key or malformed JSON ends up here.
                AppUtils.DateUtils.showMessage("Error", activity!!)
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            AppUtils.DateUtils.hideLoader()
            AppUtils.DateUtils.showMessage("Something went wrong", activity!!)
        }
    }
}
