/*
 * Handles API results for ChangeLanguageActivity. Each emission first dismisses the progress
 * dialog, then takes the payload through contentIfNotHandled, decrypts it and reads the first JSON
 * object of the array. For UpdateSubCA, the code shows the server message. On STATUS "1" it also
 * picks the matching stored account and updates it in the activity's scope before finishing. Any
 * other type except otp_verify saves the bill language and finishes on success. The activity
 * supplies the dialog, crypto helpers, DAO, scope and current selections.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.state.ApiResponse
import app.bottomnav.AppUtils
import app.state.DataState
import com.ixvirel.adanielectricity.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class DataStateObserver(private val activity: ChangeLanguageActivity) : Observer<DataState<ApiResponse>> {
    override fun onChanged(dataState: DataState<ApiResponse>) {
        val apiResponse: ApiResponse?
        if (dataState == null) return

        // Dismiss progress dialog
        val dialog = activity.getProgressDialog()
        dialog?.dismiss()

        // Handle response data
        val response = dataState.dataState
        if (response != null) {
            // When contentIfNotHandled yields null, no payload action runs, but the raw-response
            // check below still does.
            apiResponse = response.rawData?.contentIfNotHandled
            if (apiResponse != null) {
                val billRequest = apiResponse.billRequest
                val strResponse = billRequest.payload

                // If API was otp_verify
                if (billRequest.type == "otp_verify") {
                    // The payload is cleaned, decrypted, then parsed as a JSON array whose first
                    // element must be a JSONObject; JSONArray, get(0) and getString throw on
                    // malformed input.
                    val jsonObject = JSONArray(activity.desCrypto.decrypt(
                        AppUtils.cleanResponse(
                            strResponse
                        )
                    )).get(0) as JSONObject
                    jsonObject.getString("STATUS")
                } else if (billRequest.type == "UpdateSubCA") {
                    val jsonObject = JSONArray(activity.desCrypto.decrypt(
                        AppUtils.cleanResponse(
                            strResponse
                        )
                    )).get(0) as JSONObject
                    val status = jsonObject.getString("STATUS")
                    val message = jsonObject.getString("MESSAGE")

                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

                    // A status other than "1" still shows the message above but leaves the
                    // activity open.
                    if (status == "1") {
                        // Remember the selected sub CA and refresh the stored account
                        // The database write runs in the activity's scope, and finish is switched
                        // back to Main because it acts on the activity.
                        activity.getCoroutineScope().launch {
                            // Stored account numbers are compared with the prefix "000" removed,
                            // so "000123" matches a selected sub CA of "123". If none matches,
                            // first throws NoSuchElementException.
                            val account = activity.getAccountDao().getAll().first { it.accountNo.removePrefix("000") == activity.getSelectedSubCa() }
                            // The match becomes the application-wide sub account before it is
                            // written back with the selected language.
                            BaseApplication.subAccount = account
                            // Save the account to the local db
                            activity.getAccountDao().updateAccount(account.firstName, account.lastName, account.whatsappAlert, account.accountNo, account.notifications,
                                account.ebill, activity.getSelectedLanguage())

                            // Perform UI operations on the main thread
                            withContext(Dispatchers.Main) {
                                activity.finish()
                            }
                        }
                    }
                } else {
                    // General API call
                    val jsonObject = JSONArray(activity.desCrypto.decrypt(
                        AppUtils.cleanResponse(billRequest.payload)
                    )).get(0) as JSONObject
                    val status = jsonObject.getString("STATUS")

                    // Only STATUS "1" saves the language and closes the screen; any other status
                    // leaves the activity open.
                    if (status == "1") {
                        // Store the chosen bill language
                        activity.sharedPref.saveEncrypted(activity.desCryptoMob, "bill_language", activity.getSelectedLanguage())

                        // Close the activity
                        activity.finish()
                    } else {
                        System.out.print("else")
                    }
                }
            }

            // Handle raw response data
            val rawResponse = response.rawResponse
            if (rawResponse != null) {
                val content = rawResponse.content
                val strResponse = content.message
                if (strResponse == "Done checking for previously authenticated user.") {
                }
            }
        }
    }
}
