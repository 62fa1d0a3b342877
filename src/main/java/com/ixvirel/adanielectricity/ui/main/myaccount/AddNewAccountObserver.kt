package com.ixvirel.adanielectricity.ui.main.myaccount

import android.widget.Toast
import androidx.lifecycle.Observer
import app.base.core.R
import app.bottomnav.AppUtils
import app.meter.SubCaAccount
import app.state.DataResponse
import app.state.DataState
import app.state.Event
import app.base.core.state.StateResponse
import app.account.state.ApiResponse
import app.bottomnav.DateUtils
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles responses for the add-account screen and branches on the request's action name; only the
 * four actions below have any effect.
 */
class AddNewAccountObserver(frag: AddNewAccountFrag) : Observer<DataState<ApiResponse>?> {
    private val frag: AddNewAccountFrag

    override fun onChanged(dataState: DataState<ApiResponse>?) {
        if (dataState != null) {
            val dataResponse: DataResponse<ApiResponse>? = dataState.responseData
            if (dataResponse != null) {
                val apiResponseEvent: Event<ApiResponse>? = dataResponse.rawData

                if (apiResponseEvent != null) {

                    // Reading through contentIfNotHandled gives null once the event has been
                    // handled, so repeated deliveries are skipped.
                    val apiResponse: ApiResponse? = apiResponseEvent.contentIfNotHandled

                    if (apiResponse != null) {

                        val billRequest: ApiResponse.BillRequest = apiResponse.billRequest


                        // Progress is hidden for every response with content, before its action is
                        // checked.
                        frag!!.showProgress(false)


                        val json: String? = billRequest.getJSON()

                        if (billRequest.action == "ca_meter") {

                            // The payload arrives encrypted and is decrypted into a JSON object
                            val dat: JSONObject = frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json)) as JSONObject

                            // getString throws a JSONException if STATUS or MESSAGE is missing
                            // from the decrypted object.
                            val status: String = dat.getString("STATUS")
                            val message: String = dat.getString("MESSAGE")
                            Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG).show()
                            // Only a STATUS of "1" moves on to submitOtp; any other status just
                            // shows the message.
                            if ((status.equals("1"))) {
                                frag!!.submitOtp("")
                            }
                        } else if (billRequest.action == "resend_add_account") {
                            val dat: JSONObject = frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json)) as JSONObject
                            val status: String = dat.getString("STATUS")
                            val message: String = dat.getString("MESSAGE")
                            val toast: Toast = Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG)
                            toast.show()
                        } else if (billRequest.action == "UpdateSubCA") {
                            val dat: JSONObject = frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json)) as JSONObject
                            val status: String = dat.getString("STATUS")
                            val message: String = dat.getString("MESSAGE")

                            // These preferences are read before launching, so the coroutine uses
                            // these values. A null value becomes the text "null" through
                            // toString().
                            val billLanguage: String? = frag!!.sharedPref.getString(frag!!.desCryptoMob, "bill_language")
                            val EBILL_FLAG: String? = frag!!.sharedPref.getString(frag!!.desCryptoMob, "EBILL_FLAG")

                            frag!!.dbScope.launch {

                                // requireView throws IllegalStateException if the fragment's view
                                // is gone by the time this runs.
                                val subCaAccount: SubCaAccount = SubCaAccount(
                                    frag!!.requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_acct_num).text.toString(),
                                    frag!!.requireView().findViewById<CustomSensitiveMaterialEditText>(R.id.ed_meter_num).text.toString(),
                                    frag!!.requireView().findViewById<CustomMaterialEditText>(R.id.ed_first_name).text.toString().trim(),
                                    frag!!.requireView().findViewById<CustomMaterialEditText>(R.id.ed_last_name).text.toString().trim(),
                                    frag!!.mobileStatus, billLanguage.toString(),
                                    EBILL_FLAG.toString(),"")

                                // Fields are passed in updateAccount's parameter order, not the
                                // constructor's.
                                frag!!.subCaDao.updateAccount(
                                    subCaAccount.firstName,subCaAccount.status,subCaAccount.remark,subCaAccount.accountNo,
                                    subCaAccount.ebillFlag,subCaAccount.meterNo,subCaAccount.lastName)
                            }

                            // Leave the screen shortly after the update has been started
                            frag!!.mainScope.launch {
                                // Nothing waits for the update on dbScope, so this 500 ms delay
                                // does not ensure the update has finished before leaving.
                                delay(500)
                                frag!!.getActivity()!!.onBackPressed()
                            }
                        } else if (billRequest.action == "addaccount") {
                            val dat: JSONObject = frag!!.desCrypto.decrypt(AppUtils.cleanResponse(json)) as JSONObject
                            val status: String = dat.getString("STATUS")
                            val message: String = dat.getString("MESSAGE")
                            // A new account is saved with status "0" and the stored bill language
                            // and e-bill flag.
                            if ((status.equals("1"))) {
                                DateUtils.notifyAccountAdded(frag!!.getActivity()!!, frag!!.getActivity()!!)
                                Toast.makeText(frag!!.getActivity(), message, Toast.LENGTH_LONG).show()

                                val billLanguage: String? = frag!!.sharedPref.getString(frag!!.desCryptoMob, "bill_language")
                                val EBILL_FLAG: String? = frag!!.sharedPref.getString(frag!!.desCryptoMob, "EBILL_FLAG")

                                // The in-memory list changes at once, while the database insert
                                // runs later on dbScope.
                                BaseApplication.account_list.add(frag!!.newAccount)

                                frag!!.dbScope.launch {
                                    val subCaAccount = SubCaAccount(
                                        frag!!.newAccount,
                                        frag!!.newMeterNo,
                                        frag!!.newFirstName,
                                        frag!!.newLastName,
                                        "0",
                                        billLanguage.toString(),
                                        EBILL_FLAG.toString(),
                                        ""
                                    )

                                    frag!!.subCaDao.insertAccount(subCaAccount)
                                }

                                frag!!.showSuccessDialogFrom()
                            } else {
                                // Any status other than "1" shows this fixed text instead of the
                                // server's MESSAGE.
                                val toast: Toast = Toast.makeText(frag!!.getActivity(), "Account/CA - Meter Number Pair is Invalid", Toast.LENGTH_LONG)
                                toast.show()
                            }
                        }
                    }
                }
                val authEvent: Event<StateResponse>? = dataResponse.rawResponse
                if (authEvent != null) {
                    authEvent.peekContent().message?.let { message ->
                        if (message == "Done checking for previously authenticated user.") {
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the constructor argument in the frag property.
     */
    init {
        this.frag = frag
    }
}
