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
import org.json.JSONObject

/**
 * Handles replies on the language screen, choosing the branch by the API name of the request that
 * produced the response.
 */
class DataStateObserver(private val activity: ChangeLanguageActivity) : Observer<DataState<ApiResponse?>> {
    override fun onChanged(dataState: DataState<ApiResponse?>?) {
        val apiResponse: ApiResponse?
        if (dataState == null) return

        // Dismiss progress dialog
        val dialog = activity.getProgressDialog()
        // Dismissed before any parsing, so the dialog closes even when the reply carries no
        // content.
        dialog?.dismiss()

        // Handle response data
        val response = dataState.dataState
        if (response != null) {
            // When this is null, API handling is skipped but the raw response below is still
            // inspected.
            apiResponse = response.rawData?.contentIfNotHandled
            if (apiResponse != null) {
                val billRequest = apiResponse.getRequest()
                // Initialized ahead of the decodeResponse calls made in every branch below.
                AppUtils.DateUtils.initialize()
                val strResponse = billRequest.getResponse()

                // If API was otp_verify
                if (billRequest.getApiName() == "otp_verify") {
                    val jsonObject = activity.getJsonParser().parse(
                        AppUtils.cleanResponse(
                            strResponse
                        )
                    ) as JSONObject
                    jsonObject.getString("STATUS")
                } else if (billRequest.getApiName() == "UpdateSubCA") {
                    val jsonObject = activity.getJsonParser().parse(
                        AppUtils.cleanResponse(
                            strResponse
                        )
                    ) as JSONObject
                    // getString throws if STATUS or MESSAGE is absent, so no toast is shown for
                    // such a reply.
                    val status = jsonObject.getString("STATUS")
                    val message = jsonObject.getString("MESSAGE")

                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

                    // Only status "1" stores the sub CA and closes the screen; any other status
                    // leaves the activity open after the toast.
                    if (status == "1") {
                        // Remember the selected sub CA and refresh the stored account
                        BaseApplication.Companion.setSelectedSubCa(activity.getSelectedSubCa())
                        // The database write runs in the activity's scope, and finish is switched
                        // back to Main because it acts on the activity.
                        activity.getCoroutineScope().launch {
                            val subCa = BaseApplication.Companion.getAccountDetails()
                            subCa.setSubCa(activity.getSelectedSubCa())

                            val account = subCa
                            // Save the account to the local db
                            activity.getAccountDao().insertAccount(account.getCaNumber(), account.getSubCa(), account.getName(), account.getAddress(), account.getMobileNumber(),
                                account.getEmail(), account.getBillLanguage())

                            // Perform UI operations on the main thread
                            withContext(Dispatchers.Main) {
                                activity.finish()
                            }
                        }
                    }
                } else {
                    // General API call
                    val jsonObject = activity.getJsonParser().parse(
                        AppUtils.cleanResponse(billRequest.getResponse())
                    ) as JSONObject
                    val status = jsonObject.getString("STATUS")

                    // Only "1" saves the chosen language and closes the screen.
                    if (status == "1") {
                        // Store the chosen bill language
                        val context = activity.context
                        activity.getPreferenceHelper().saveString(activity.getSelectedLanguage(), "bill_language", context)

                        // Close the activity
                        activity.finish()
                    } else {
                        System.out.print("else")
                    }
                }
            }

            // Handle raw response data
            val rawResponse = response.rawResponse
            // Checked separately from the API content above.
            if (rawResponse != null) {
                val content = rawResponse.content
                val strResponse = content.getMessage()
                if (strResponse == "Done checking for previously authenticated user.") {
                }
            }
        }
    }
}
