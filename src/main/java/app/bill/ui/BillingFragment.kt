package app.bill.ui

import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.main.core.R
import app.main.core.bottomnav.AppUtils
import app.main.core.data.meter.BillEntry
import app.state.DataState
import app.account.state.ApiResponse
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class BillingFragment : Fragment() {

    private val dataStateObserver = Observer<DataState<ApiResponse>> { dataState ->
        dataState?.run {
            data?.run {
                rawData?.contentIfNotHandled?.run {
                    with(body) {
                        var res = response

                        with(AppUtils.DateUtils) {
                            reset()

                            if (type == "bill_details") {
                                // The payload is decoded before it is decrypted, and the plain
                                // text must be a JSON array whose first element carries STATUS and
                                // MESSAGE.
                                val plainText = crypto.decrypt(decode(res))
                                val itemList = JSONArray(plainText)

                                var bills: List<BillEntry>
                                if (itemList.length() > 0) {
                                    var json_obj = itemList.get(0) as JSONObject
                                    var status = json_obj.getString("STATUS")
                                    var msg = json_obj.getString("MESSAGE")
                                    if (status == "1") {
                                        var jsonArray: JsonElement =
                                            JsonParser().parse(itemList.toString())

                                        // The whole array, including the first element that held
                                        // STATUS, is mapped to BillEntry objects.
                                        var bean = Gson().fromJson(jsonArray, Array<BillEntry>::class.java)
                                        bills = bean.toList()
                                        var flag = 1
                                        // Only updateBills is launched on scope; setBills below
                                        // runs at once on this thread with the same list.
                                        scope.launch {
                                            updateBills(bills, flag)
                                        }
                                    } else {
                                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                                        bills = ArrayList()
                                    }
                                } else {
                                    Toast.makeText(activity, "No data available", Toast.LENGTH_LONG)
                                        .show()
                                    bills = ArrayList()
                                }
                                // This runs on every path, so a failed status or an empty array
                                // replaces the shown bills with an empty list.
                                setBills(bills)
                            } else if (type == "download_bill") {
                                reset()
                                log("billpdf", res.toString())

                                // falls back to the raw payload when decoding fails
                                try {
                                    // This payload is only decoded, not decrypted.
                                    res = decode(res)
                                    log("billpdf2", res.toString())
                                } catch (e: Exception) {
                                    log("Exception", " " + e.message)
                                }

                                try {
                                    var json_obj = JSONArray(res)
                                    var data_obj = json_obj.get(0) as JSONObject
                                    var pdf = data_obj.getJSONArray("PDF")
                                    val sb_ = StringBuilder()
                                    // The PDF text is rebuilt by joining the "PDF" pieces in array
                                    // order, so their order must be kept.
                                    for (i in 0 until pdf.length()) {
                                        var eachBill = pdf.getJSONObject(i)
                                        sb_.append(eachBill.getString("PDF"))
                                    }
                                    // The dialog is dismissed only after the whole payload has
                                    // parsed. On a parse error it stays open and the error is only
                                    // logged.
                                    getDialog()?.dismiss()
                                    showStatement(sb_.toString())
                                    // The title is shown only when the statement produced text.
                                    if (statementText.isNotEmpty())
                                        showTitle(title)
                                } catch (ex: Exception) {
                                    log("Exception", " " + ex.message)
                                }

                            } else if (type == "e_bill") {

                                val plainText = crypto.decrypt(decode(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                // MESSAGE is shown whatever the STATUS is.
                                Toast.makeText(activity, msg.toString(), Toast.LENGTH_LONG).show()

                                if (status == "1") {
                                    // A success toggles EBILL_FLAG. Any stored value other than
                                    // "1" counts as off, so it becomes "1" and the e-bill data is
                                    // refreshed. Turning the flag off does not refresh.
                                    if (prefs[billKey, "EBILL_FLAG"] == "1") {
                                        prefs.put(billKey, "EBILL_FLAG", "0")
                                    } else {
                                        prefs.put(billKey, "EBILL_FLAG", "1")
                                        with(AppUtils.DateUtils) {
                                            refreshEbill(activity!!, activity!!)
                                        }
                                    }
                                }
                            } else if (type == "user_info") {
                                val plainText = crypto.decrypt(decode(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                if (status == "1") {
                                    var fname = json_obj.getString("FIRSTNAME")
                                    var lname = json_obj.getString("LASTNAME")
                                    val name = fname.toString() + " " + lname.toString()

                                    // view!! throws if the response arrives after the fragment's
                                    // view is gone.
                                    view!!.findViewById<AppTextView>(R.id.txt_customer_name).text =
                                        name

                                    // The hint takes the tariff name from whatever txt_tariff_name
                                    // shows at this moment.
                                    view!!.findViewById<AppTextView>(R.id.txt_customer_name).hint =
                                        "Your Tariff Plan is " + view!!.findViewById<AppTextView>(R.id.txt_tariff_name)
                                            .text.toString().trim()
                                    scope.launch {
                                        updateCustomerName(name)
                                    }

                                }
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            } else if (type == "UpdateSubCA") {
                                val plainText = crypto.decrypt(decode(res))
                                val json_obj: JSONObject = JSONArray(plainText).get(0) as JSONObject
                                var msg = ""
                                var status = "0"
                                status = json_obj.getString("STATUS")
                                msg = json_obj.getString("MESSAGE")
                                if (status == "1") {
                                    with(AppUtils.DateUtils) {
                                        // On success the e-bill data is refreshed first, then the
                                        // sub-accounts are updated on scope.
                                        refreshEbill(activity!!, activity!!)
                                    }
                                    scope.launch {
                                        updateSubAccounts()
                                    }
                                }
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            } else if (type == "account_statement") {
                                reset()

                                try {
                                    res = decode(res)
                                } catch (e: Exception) {
                                    log("Exception", " " + e.message)
                                }

                                try {
                                    // Each element supplies one "LINE", and the statement is those
                                    // lines joined in array order. If decoding above failed, the
                                    // raw payload is parsed instead.
                                    var jsonData = JSONArray(res)

                                    val sb_ = StringBuilder()
                                    for (i in 0 until jsonData.length()) {
                                        var eachBill = jsonData.getJSONObject(i)
                                        sb_.append(eachBill.getString("LINE"))

                                    }
                                    getDialog()?.dismiss()
                                    showStatement(sb_.toString())
                                    if (statementText.isNotEmpty())
                                        showTitle("Account Statement")

                                    // The card is shown only once parsing succeeded, even if the
                                    // statement came out empty.
                                    view!!.findViewById<CardView>(R.id.cardview).visibility = View.VISIBLE

                                } catch (ex: Exception) {
                                    log("Exception", " " + ex.message)
                                }

                            }
                        }
                    }
                }

                response?.run {
                    content.message?.let { msg ->
                        if (msg == "Done checking for previously authenticated user.") {
                        }
                    }
                }
            }
        }
    }

    private val viewStateObserver = Observer<ApiResponse> { }
}
