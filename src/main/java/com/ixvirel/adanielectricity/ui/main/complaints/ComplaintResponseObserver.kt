/*
 * Handles complaint API results for a ComplaintStatusFrag by decrypting each payload with the
 * fragment's desCrypto and branching on the request type. A complaint_feedback answer hides the
 * loader, toasts its MESSAGE and, on STATUS "1", asks the fragment for a fresh complaint list for
 * the account shown on screen. Any other answer is cached under "complaints" and toasted. Its LIST
 * is then turned into ComplaintItems by complaints() and saved on the IO dispatcher. An empty,
 * unparseable or non-"1" list shows an empty list instead.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixvirel.adanielectricity.R
import app.account.state.ApiResponse
import app.bottomnav.AppUtils
import app.meter.ComplaintItem
import app.state.DataState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ComplaintResponseObserver(private val handler: ComplaintStatusFrag) :Observer<DataState<ApiResponse>>{
    override fun onChanged(it: DataState<ApiResponse>) {
        // The chain of safe calls skips the whole block when any link is null.
        it?.dataState?.rawData?.contentIfNotHandled?.let { apiRequest ->
            val encryptedData = AppUtils.cleanResponse(apiRequest.billRequest.payload)
            val plainText = handler.desCrypto.decrypt(encryptedData)
            if(apiRequest.billRequest.type == "complaint_feedback"){
                AppUtils.hideLoader()
                // Both branches expect a JSON array whose first element holds STATUS and MESSAGE.
                // An empty array or a non-object element makes get(0) or the cast throw.
                val complaintFeedbackRes = JSONArray(plainText).get(0) as JSONObject
                val status = complaintFeedbackRes.getString("STATUS")
                val message = complaintFeedbackRes.getString("MESSAGE")
                Toast.makeText(handler.activity, message, Toast.LENGTH_LONG).show()
                if (status == "1") {
                    // requireView throws if the fragment has no view, so this path needs the
                    // fragment to be on screen.
                    val spAccNo = handler.requireView().findViewById<TextView>(R.id.sp_account_no).text.toString()
                        .trim()
                    handler.requestComplaintList(
                        spAccNo
                    )
                }
            }
            else {
                val json = JSONArray(plainText).get(0) as JSONObject
                val status = json.getString("STATUS")
                val messageStr = json.getString("MESSAGE")
                // The first object is cached before STATUS is checked, so failure answers are
                // stored too.
                AppUtils.saveString("complaints", json.toString())
                Toast.makeText(handler.activity, messageStr, Toast.LENGTH_LONG).show()
                if (status == "1") {
                    val lst = json.getString("LIST")
                    try {
                        val response_list = JSONArray(lst)
                        if (response_list.length() > 0) {
                            val complaintitems = complaints(response_list)

                            // Saving runs off the main thread. Unlike the empty and failing paths,
                            // this path does not call showComplaintList.
                            handler.lifecycleScope.launch(Dispatchers.IO) {
                                handler.saveComplaintsList(complaintitems)
                            }
                        } else {
                            handler.lifecycleScope.launch(Dispatchers.IO) {
                                handler.clearAllSavedComplaints()
                            }
                            val complaintsdata: List<ComplaintItem> = ArrayList()
                            handler.showComplaintList(complaintsdata)
                        }
                    } catch (e:Exception){
                        val complaintsdata: List<ComplaintItem> = ArrayList()
                        handler.showComplaintList(complaintsdata)
                    }
                } else {
                    val complaintsdata: List<ComplaintItem> = ArrayList()
                    handler.showComplaintList(complaintsdata)
                }
            }
        }
        it?.dataState?.rawResponse?.content?.message?.let {
            if (it.equals("Done checking for previously authenticated user.")) {
            }
        }
    }

    companion object {
        /** The complaints of a complaint-list answer's LIST. */
        @JvmStatic
        fun complaints(response_list: JSONArray): List<ComplaintItem> {
            val complaintitems: MutableList<ComplaintItem> = ArrayList()
            // Each element must be a JSONObject with all eight keys. getString throws on a missing
            // key, which aborts the whole list.
            for (i in 0 until response_list.length()) {
                val jsonObject = response_list[i] as JSONObject
                val number = jsonObject.getString("NUMBER")
                val type = jsonObject.getString("TYPE")
                val subtype = jsonObject.getString("SUBTYPE")
                val compStatus = jsonObject.getString("COMPSTATUS")
                val createdOn = jsonObject.getString("CREATEDON")
                val modifiedOn = jsonObject.getString("MODIFIEDON")
                val feedbackFlag = jsonObject.getString("FEEDBACK_FLAG")
                val compstatusMsg = jsonObject.getString("COMPSTATUSMESSAGE")

                // Dates containing '-' come in the short ISO form
                var pattern = "MM/dd/yyyy hh:mm:ss a"
                // Any CREATEDON with a dash is read as year-month-day. parse reads only a leading
                // match, so a trailing time part is ignored.
                if (createdOn.contains("-")) pattern = "yyyy-MM-dd"
                // parse throws a ParseException rather than returning null on bad input, so the
                // date!! below only unwraps the type.
                val date = SimpleDateFormat(pattern, Locale.US).parse(createdOn.toString())
                val complaintItem = ComplaintItem(
                    number,
                    type,
                    subtype,
                    compStatus,
                    date!!,
                    modifiedOn,
                    "",
                    feedbackFlag,
                    compstatusMsg
                )
                complaintitems.add(complaintItem)
            }
            return complaintitems
        }
    }
}
