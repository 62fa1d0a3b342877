/*
 * Handles DataState updates for the consumption screen by turning a decrypted meter_info response
 * into bills that are shown and stored. The observer unwraps the event content, decrypts the bill
 * payload with the fragment's desCrypto and parses it as a JSON array. A STATUS of "1" makes it
 * map the array to BillEntry objects, show them on the fragment when the requested account still
 * matches caNumber, and insert them through the fragment's DAO. The response MESSAGE is then shown
 * as a toast.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.widget.Toast
import androidx.lifecycle.Observer
import app.meter.BillEntry
import app.state.DataState
import app.account.state.ApiResponse
import app.bottomnav.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class DataStateObserver(private val fragment: ConsumptionFragment) : Observer<DataState<ApiResponse>> {
    override fun onChanged(dataState: DataState<ApiResponse>) {
        if (dataState != null) {
            val resource = dataState.getDataState()
            if (resource != null) {
                val viewState = resource.rawData?.contentIfNotHandled
                if (viewState != null) {
                    val bill = viewState.billRequest
                    if (bill != null) {
                        val payload = bill.payload
                        if (bill.type.equals("meter_info")) {
                            try {
                                // A failure here, in parsing or in the cast below ends in the
                                // catch, which prints the trace and shows no toast.
                                val resp = fragment.desCrypto.decrypt(AppUtils.cleanResponse(payload))
                                val jsonArr = JSONArray(resp)
                                // STATUS and MESSAGE are read from the first element only, and an
                                // empty array throws and is caught.
                                val json = jsonArr.get(0) as JSONObject
                                val status = json.getString("STATUS")
                                val message = json.getString("MESSAGE")
                                if (status == "1") {
                                    val parser = JsonParser()
                                    val jsonElement = parser.parse(jsonArr.toString())
                                    // On success the whole array, first element included, is
                                    // mapped to BillEntry objects.
                                    val billInfoArray = Gson().fromJson(jsonElement, Array<BillEntry>::class.java)
                                    val billInfo = billInfoArray.toList()
                                    // Each stored bill gets its own id plus its 1-based position,
                                    // so three bills with id 0 are stored as 1, 2 and 3.
                                    var subId = 1
                                    // Bills are stored under the account they were asked for and shown,
                                    // before they are stored, only while that account is still the chosen one.
                                    val account = fragment.requestedAccount
                                    if (account == ConsumptionFragment.caNumber) fragment.showBills(billInfo)
                                    // DAO inserts run in a coroutine launched on the fragment's
                                    // viewScope, not in this callback.
                                    fragment.viewScope.launch {
                                        billInfo.forEach { bill ->
                                            bill.ACCNO = account
                                            bill.id = bill.id + subId
                                            fragment.meterReadingDao().insert(bill)
                                            subId++
                                        }
                                    }
                                }
                                // The message is shown whatever STATUS was, once the response has
                                // parsed.
                                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) { ex.printStackTrace() }
                        }
                    }
                }
                // This check runs even when the event content was null.
                val response = resource.rawResponse?.content?.message
                if (response != null) {
                    response.equals("Done checking for previously authenticated user.")
                }
            }
        }
    }
}
