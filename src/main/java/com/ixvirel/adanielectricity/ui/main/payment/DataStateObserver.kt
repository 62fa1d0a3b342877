/*
 * Handles server responses for the payment log screen. Each unhandled response has its payload
 * cleaned by AppUtils.cleanResponse, decrypted with the fragment's desCrypto, read as a JSON
 * array, and then handled according to its type. Feedback responses reload the account log.
 * Payment log responses are saved through the DAO and displayed. Contact log detail responses
 * advance a one-at-a-time chain over the fragment's dualVerifyList and saveContactLogList. That
 * chain relies on fragment.calledLog already holding the log whose response is arriving.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.bottomnav.AppUtils
import com.ixvirel.adanielectricity.R
import app.meter.entity.PaymentLogEntry
import app.state.DataState
import app.account.state.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads and changes the fragment's lists, DAO and views, and calls requireView and
 * viewLifecycleOwner, so it can only work while the fragment's view exists.
 */
class DataStateObserver(private val fragment: AppPaymentLogFrag) : Observer<DataState<ApiResponse>> {

    override fun onChanged(it: DataState<ApiResponse>) {
        it?.let {
            it.dataState?.let {
                // The block below runs only when this returns non-null content.
                it.rawData?.getContentIfNotHandled()?.let {
                    // Any exception here, such as a decryption, parse, missing-key or index error,
                    // is caught and the response is dropped with nothing shown.
                    try {
                        val decResp = it.billRequest
                        when (decResp.type) {
                            "AppFeedBack" -> {
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.payload)
                                    )
                                var jsonArray =
                                    JSONArray(decRespondedData)

                                // Only the first array element's STATUS is read, and only "1"
                                // counts as a successful rating; any other value does nothing.
                                if ((jsonArray[0] as JSONObject).getString("STATUS") == "1") {

                                    Toast.makeText(fragment.context, "Rated Successfully", Toast.LENGTH_LONG).show()

                                    // The reload runs on the IO dispatcher inside the view's
                                    // lifecycle scope, so it is cancelled if the view is destroyed
                                    // first.
                                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                        fragment.fetchAccountLog()
                                    }
                                }
                            }
                            "payment_logs" -> {
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.payload)
                                    )
                                var jsonArray =
                                    JSONArray(decRespondedData)
                                var jsonObject = jsonArray[0] as JSONObject
                                var status = jsonObject.getString("STATUS")
                                var message = jsonObject.getString("MESSAGE")
                                var details = jsonObject.getString("DETAILS")
                                // DETAILS can be empty or the literal text "null", and STATUS "0"
                                // also means there are no logs. All of these fall to the else
                                // branch, which shows an empty list and the server MESSAGE.
                                if(!details.isNullOrEmpty() && details != "null" && status != "0") {
                                    var deatilsJsonArray: JSONArray = JSONArray(details)
                                    // The lookup key is the account spinner text with "000" in
                                    // front, so "12345" becomes "00012345". It is read on the main
                                    // thread before the IO coroutine starts.
                                    var accountNumberFinal = StringBuilder("000")
                                        .append(
                                            fragment.requireView().findViewById<TextView>(R.id.sp_account_no)
                                                .text
                                        ).toString()
                                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                        // Saving comes before the query, so the rows shown include
                                        // the ones just received.
                                        AppPaymentLogFrag.savePaymentLogs(fragment.appPaymentLogApiDao, deatilsJsonArray)
                                        val data = fragment.appPaymentLogApiDao
                                            .findByAccountNo(accountNumberFinal) 
                                        // showPaymentLogs updates views, so it is switched back to
                                        // the main thread.
                                        withContext(Dispatchers.Main){
                                            fragment.showPaymentLogs(data)
                                        }
                                    }
                                } else {

                                    var paymentLogsList = ArrayList<PaymentLogEntry>()

                                    fragment.showPaymentLogs(paymentLogsList)

                                    AppUtils.showToast(message, fragment.activity!!)
                                }
                            }
                            "contact_log_details" -> {
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.payload)
                                    )

                                // Status checks run one at a time: drop the log just checked (and
                                // its contact log, now sent) and start the next. Only after the last
                                // one finishes is the list reloaded and the first pending contact
                                // log sent.
                                fragment.dualVerifyList.remove(fragment.calledLog)
                                fragment.saveContactLogList.remove(fragment.calledLog)

                                // While checks remain, the next one starts and this branch ends. A
                                // later "contact_log_details" response repeats these steps until
                                // the list is empty.
                                if (fragment.dualVerifyList.size > 0)
                                    fragment.checkPaymentStatus(fragment.dualVerifyList[0])
                                else {
                                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                        // Logs are reloaded for calledLog's account, which is the
                                        // last log checked.
                                        val data = fragment.appPaymentLogApiDao.findByAccountNo(fragment.calledLog.accountNo)

                                        withContext(Dispatchers.Main) {

                                            fragment.showPaymentLogs(data)

                                            if (fragment.saveContactLogList.size > 0)
                                                // Only the first pending contact log is sent here,
                                                // with two empty strings as its extra arguments.
                                                fragment.postContactLogDetails(fragment.saveContactLogList[0], "", "")

                                        }
                                    }
                                }
                            }else -> {

                            }
                        }
                    } catch (e: Exception) {

                    }
                }


                it.rawResponse?.let {
                    if (it.content.message == "Done checking for previously authenticated user.") {

                    }
                }
            }
        }
    }
}
