/*
 * Turns an encrypted payment history response into stored records and a chart. The observer
 * unwraps the DataState and takes the bill request from contentIfNotHandled when it is present. It
 * decodes the payload with AppUtils.cleanResponse, decrypts it with the fragment's cipher and
 * parses the result as a JSON array. When the first element reports STATUS "1", it reads the
 * account number from the fragment's view and saves the records through the DAO on the fragment's
 * coroutine scope. It then draws the chart back on the main thread.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixvirel.adanielectricity.R
import app.account.state.ApiResponse
import app.bottomnav.AppUtils
import app.meter.payment.BillRecord
import app.state.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class HistoryResponseObserver(private val fragment: PaymentHistoryFragment) : Observer<DataState<ApiResponse>> {

    override fun onChanged(dataState: DataState<ApiResponse>) {
        if (dataState == null) {
            fragment.showProgress(false)
            return
        }else{
            dataState.dataState?.let {

                it.rawData?.contentIfNotHandled?.let {

                    val data = it.billRequest
                    if (data.type == "otp_verify") {
                        val base64ByteArray = AppUtils.cleanResponse(data.payload)
                        val result = fragment.desCrypto().decrypt(base64ByteArray)
                        val jsonArray = JSONArray(result)
                    } else {
                        val base64ByteArray = AppUtils.cleanResponse(data.payload)
                        val result = fragment.desCrypto().decrypt(base64ByteArray)
                        AppUtils.log("payment history log", "${result}")
                        val jsonArray = JSONArray(result)
                        // Progress is hidden before the array's contents are checked, so an empty
                        // array or a failing status still stops the spinner.
                        fragment.showProgress(false)
                        if (jsonArray.length() > 0) {
                           // Only the first element's STATUS and MESSAGE are read, but the whole
                           // array is passed on to be saved.
                           val jsonObject = jsonArray.get(0) as JSONObject
                            val status = jsonObject.getString("STATUS")
                            val message = jsonObject.getString("MESSAGE")
                             if (status == "1") {
                                 try {
                                     val account = fragment.requireView().findViewById<TextView>(R.id.sp_account_no).text.toString()
                                     fragment.coroutineScope().launch {
                                         val items = PaymentHistoryFragment.saveHistory(fragment.payhistoryDao, account, jsonArray)
                                         // Chart setup touches views, so it switches to
                                         // Dispatchers.Main once the records have been saved.
                                         withContext(Dispatchers.Main) { PaymentHistoryFragment.setupChart(fragment, items, 1) }
                                     }
                                 }catch (e : Exception){
                                 }
                            }
                        }
                    }
                }

                if(it.rawResponse?.content?.message == "Done checking for previously authenticated user.")
                { }
            }

        }


    }
}
