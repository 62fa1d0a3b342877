package com.ixvirel.adanielectricity.ui.main.payment

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.bottomnav.AppUtils
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.model.payment.PaymentLogApiModel
import app.state.DataState
import app.account.state.ApiResponse
import app.bottomnav.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Routes each delivered API response to the payment log screen by its requestName. Any exception
 * while decoding or parsing is caught, so that response is dropped without updating the screen.
 */
class DataStateObserver(private val fragment: AppPaymentLogFrag) : Observer<DataState<ApiResponse>> {

    override fun onChanged(it: DataState<ApiResponse>?) {
        it?.let {
            it.dataState?.let {
                // The content is consumed once. A later delivery of the same state yields null
                // here and is not processed again.
                it.rawData?.getContentIfNotHandled()?.let {
                    try {
                        val decResp = it.response
                        DateUtils.getDecoder()
                        when (decResp.requestName) {
                            "AppFeedBack" -> {
                                // The payload is decoded first and the result then decrypted. The
                                // plaintext is a JSON array whose first object carries STATUS.
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.responseData)
                                    )
                                var jsonArray =
                                    JSONArray(decRespondedData)

                                // Only the first element is checked. STATUS "1" means the rating
                                // was stored, so the payment logs are fetched again.
                                if ((jsonArray[0] as JSONObject).getString("STATUS") == "1") {

                                    Toast.makeText(fragment.context, "Rated Successfully", Toast.LENGTH_LONG).show()

                                    fragment.dbScope.launch{
                                        FetchAccountLogCoroutine(this@DataStateObserver)
                                    }
                                }
                            }
                            "payment_logs" -> {
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.responseData)
                                    )
                                var jsonArray =
                                    JSONArray(decRespondedData)
                                var jsonObject = jsonArray[0] as JSONObject
                                var status = jsonObject.getString("STATUS")
                                var message = jsonObject.getString("MESSAGE")
                                var details = jsonObject.getString("DETAILS")
                                // DETAILS may arrive empty or as the literal text "null". Either
                                // case, or STATUS "0", shows an empty list and the server MESSAGE
                                // instead.
                                if(!details.isNullOrEmpty() && details != "null" && status != "0") {
                                    var deatilsJsonArray: JSONArray = JSONArray(details)
                                    // Database inserts and the lookup run on the IO dispatcher.
                                    // The list is handed to the UI on Main.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        for (i in 0 until deatilsJsonArray.length()) {
                                            var detailsJsonObject = deatilsJsonArray.get(i)
                                            val jsonParser = JsonParser()
                                            val gsonObject: JsonElement =
                                                jsonParser.parse(detailsJsonObject.toString())
                                            val appPaymentLog: PaymentLogApiModel =
                                                Gson().fromJson<PaymentLogApiModel>(
                                                    gsonObject,
                                                    PaymentLogApiModel::class.java
                                                )
                                            fragment.appPaymentLogApiDao.insert(appPaymentLog)
                                        }
                                        // The account number shown on screen is queried with a
                                        // "000" prefix, e.g. "12345" becomes "00012345".
                                        var accountNumberFinal = StringBuilder("000")
                                            .append(
                                                fragment.requireView().findViewById<TextView>(R.id.sp_account_no)
                                                    .text
                                            ).toString()
                                        val data = fragment.appPaymentLogApiDao
                                            .findByAccountNo(accountNumberFinal) as ArrayList<PaymentLogApiModel>
                                        withContext(Dispatchers.Main){
                                            fragment.showPaymentLogs(data)
                                        }
                                    }
                                } else {

                                    var paymentLogsList = ArrayList<PaymentLogApiModel>()

                                    fragment.showPaymentLogs(paymentLogsList)

                                    DateUtils.showMessage(message, fragment.activity!!)
                                }
                            }
                            "contact_log_details" -> {
                                var decRespondedData =
                                    fragment.desCrypto.decrypt(
                                        AppUtils.cleanResponse(decResp.responseData)
                                    )

                                // Status checks run one at a time: drop the log just checked and
                                // start the next. Only after the last one finishes is the list
                                // reloaded and the first pending contact log sent.
                                fragment.dualVerifyList.remove(fragment.calledLog)

                                if (fragment.dualVerifyList.size > 0)
                                    fragment.checkPaymentStatusFor(fragment.dualVerifyList[0])
                                else {
                                    fragment.dbScope.launch {
                                        val data = fragment.appPaymentLogApiDao.findByAccountNo(fragment.calledLog.accountNo)

                                        withContext(Dispatchers.Main) {

                                            fragment.showPaymentLogs(data)

                                            if (fragment.saveContactLogList.size > 0)
                                                fragment.sendContactLogDetails(fragment.saveContactLogList[0], "", "")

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
