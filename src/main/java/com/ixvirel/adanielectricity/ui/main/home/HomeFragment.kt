package com.ixvirel.adanielectricity.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.state.DataState
import app.di.home.PaymentRequest
import app.account.state.ApiResponse
import app.core.common.model.MyAccountModel2
import app.meter.SubmitMeterInfo
import app.bottomnav.AppConstants
import app.core.common.util.AppSharedPreferences
import app.core.common.util.AppUtils
import app.core.common.util.DESCrypto
import app.core.common.util.DESCryptoMob
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.ui.guest.SplashActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : Fragment() {

    private var accountList = ArrayList<MyAccountModel2>()

    lateinit var sharedPref: AppSharedPreferences
    lateinit var desCrypto: DESCrypto
    lateinit var desCryptoMob: DESCryptoMob
    var eBillFlag: String? = null

    private var accountApiFlag: Int =0
    private var savedCaNumber: String? = null




    inner class DataStateObserver : Observer<DataState<ApiResponse>> {

        override fun onChanged(dataState: DataState<ApiResponse>?) {

            dataState?.dataState?.let { data ->
                data.rawData?.contentIfNotHandled?.let { receivedData ->
                    var responseData: String
                    var responseObject: Any? = null
                    AppUtils.onApiResponse()
                    when (receivedData.billRequest.type) {

                        "valid_meter" -> {

                            try {
                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                if (status == "1") {
                                    val metersScheme: String = responseObject.getString("CA_NUMBER")
                                    val meterNumber = responseObject.getString("METERS")
                                    var responseMeters = JSONArray(meterNumber)
                                    try {
                                        uiScope.launch{
                                            validateMeters(responseMeters,responseObject,metersScheme,this@DataStateObserver)
                                        }
                                    } catch (ex: Exception) {
                                        AppUtils.log("HomeActivity", "" + ex.message)
                                    }
                                } else {
                                    val meterResponse = responseObject.getString("METERS")

                                    var meterMsg = Ref.ObjectRef<String?>()
                                    meterMsg.element = ""

                                    if (meterResponse != "null") {


                                        val responseMeters = JSONArray(meterResponse)
                                        var meterMsg2 = Ref.ObjectRef<String?>()
                                        meterMsg2.element = ""
                                        for (i in 0 until responseMeters.length()) {
                                            var jsonObject = responseMeters.get(i)

                                            meterMsg2.element = (jsonObject as JSONObject).getString("MESSAGE")
                                            var caNo = responseObject.getString("CA_NUMBER")
                                            var trimmedCANo = caNo.trimStart('0')
                                            meterMsg.element=trimmedCANo
                                        }

                                        uiScope.launch{
                                            showMeterDialog(meterMsg,meterMsg2,this@DataStateObserver)
                                        }

                                    } else {

                                        meterMsg.element="You can not submit meter reading"
                                        var caNo = Ref.ObjectRef<String?>()
                                        caNo.element=savedCaNumber
                                        caNo.element = caNo.element!!.trimStart('0')
                                        uiScope.launch{
                                            showNoMeterDialog(caNo,meterMsg,this@DataStateObserver)
                                        }

                                    }

                                }

                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }

                        "payment_logs" -> {


                            try {
                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")

                                val paymentLogsObject = responseObject.getString("DETAILS")
                                AppConstants.paymentDetails = ""
                                if (!paymentLogsObject.isNullOrEmpty() && paymentLogsObject != "null" && status != "0") {
                                    val responseObjectArray = JSONArray(paymentLogsObject)
                                    CoroutineScope(Dispatchers.IO).launch {
                                        loadPaymentLogs(responseObjectArray,this@DataStateObserver)
                                    }
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }
                        }

                        "bill_details" -> {


                            try {
                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                AppUtils.log("billdetail", "" + responseObject)
                                try {

                                    val status = (responseObject as JSONObject).getString("STATUS")
                                    val message = responseObject.getString("MESSAGE")
                                    if (status != "1") {
                                        if (accountApiFlag < BaseApplication.account_list.size) {
                                            var accountNumber = BaseApplication.account_list[accountApiFlag]
                                            loadAccount(desCrypto.encrypt("000"+accountNumber))
                                            accountApiFlag += 1
                                        } else {
                                            var blankAcc = MyAccountModel2()
                                            blankAcc.caNumber = "new"
                                            if (!accountList.contains(blankAcc))
                                            {
                                                accountList.add(blankAcc)
                                                adapter.notifyDataSetChanged()
                                            }
                                            val fcmToken1 = sharedPref.getValue(desCryptoMob, "fcm_token")
                                            var constants = AppConstants
                                            constants.fcmToken = ""+fcmToken1
                                            AppUtils.log("FCMtoken1", constants.fcmToken)
                                            if(constants.fcmToken!=""){
                                                refreshAccount()
                                            }
                                        }
                                    } else {

                                        val rlLoader: RelativeLayout = rlloader
                                        rlLoader.visibility = View.GONE

                                        val models = Gson().fromJson(
                                            JsonParser().parse(responseObject.toString()),
                                            MyAccountModel2::class.java
                                        )
                                        models.caNumber = desCrypto.decrypt(caNumber)

                                        if (models.accountStatus == "9") {
                                            models.meterStatus = "0"
                                        }
                                        else if (models.meterStatus == "3") {
                                            models.meterStatus = "0"
                                        }
                                        models.meterNumber = BaseApplication.meters_list[accountApiFlag-1]
                                        uiScope.launch{
                                            fetchMeterAccount(models,this@HomeFragment)
                                        }
                                        if(accountApiFlag == 1){
                                            accountList.clear()
                                        }
                                        var paymentRequest = PaymentRequest()
                                        paymentRequest.caNumber = desCrypto.decrypt(caNumber).trimStart('0')
                                        paymentRequest.dueDate = (responseObject as JSONObject).getString("PAY_DUE_DATE")
                                        paymentRequest.balance = (responseObject as JSONObject).getString("SD")

                                        accountList.add(models)
                                        adapter.notifyDataSetChanged()

                                        if (accountApiFlag < BaseApplication.account_list.size) {
                                            var accountNumber = BaseApplication.account_list[accountApiFlag]
                                            loadAccount(desCrypto.encrypt("000"+accountNumber))
                                            accountApiFlag += 1
                                        } else {

                                            var blankAcc = MyAccountModel2()
                                            blankAcc.caNumber = "new"
                                            if (!accountList.contains(blankAcc)){

                                                accountList.add(blankAcc)
                                                adapter.notifyDataSetChanged()
                                            }
                                            val fcmToken1 = sharedPref.getValue(desCryptoMob, "fcm_token")
                                            var constants = AppConstants
                                            constants.fcmToken = ""+fcmToken1
                                            AppUtils.log("FCMtoken1", constants.fcmToken)
                                            if(constants.fcmToken!=""){
                                                refreshAccount()
                                            }
                                            if(!constants.caNumber.isNullOrEmpty()){
                                                saveCaNumber("000"+constants.caNumber)
                                            }
                                            selectAccount(BaseApplication.account_list[0])
                                        }

                                    }


                                } catch (ex: Exception) {
                                    AppUtils.log("HomeActivity", "" + ex.message)
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }
                        }

                        "e_bill" -> {

                            try {

                                responseData = receivedData.billRequest.payload
                                responseData = desCrypto.decrypt( AppUtils.encode(responseData) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show()
                                if(status == "1"){
                                    if(eBillFlag != null){
                                        AppUtils.log("e_bill api saving","-"+eBillFlag)
                                        sharedPref.setValue(desCryptoMob, "EBILL_FLAG", eBillFlag!!)
                                    }else {
                                        if (sharedPref.getValue(desCryptoMob, "EBILL_FLAG") == "1")
                                            sharedPref.setValue(desCryptoMob, "EBILL_FLAG", "0")
                                        else sharedPref.setValue(desCryptoMob, "EBILL_FLAG", "1")
                                    }
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }

                        "UpdateSubCA" -> {


                            try {

                                responseData = receivedData.billRequest.payload
                                responseData = desCrypto.decrypt( AppUtils.encode(responseData) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                if(status == "1"){
                                    uiScope.launch{
                                        updateSubCa(this@DataStateObserver)
                                    }
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "upload_meter_reading" -> {

                            try {
                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                if(status == "1"){

                                    var str = jsonArray.toString()
                                    var resultArray = JsonParser().parse(str)
                                    val modelsObj = Gson().fromJson<Array<SubmitMeterInfo>>(resultArray, Array<SubmitMeterInfo>::class.java)
                                    val metersList = modelsObj.toList()
                                    val index = Ref.IntRef()
                                    index.element = 0
                                    sharedPref.setValue(desCryptoMob, "is_meter_reading_saved", "no")
                                    sharedPref.setValue(desCryptoMob, "meter_reading_ca_number", "")
                                    sharedPref.setValue(desCryptoMob, "meter_reading_meter_no", "")
                                    sharedPref.setValue(desCryptoMob, "meter_reading_image", "")
                                    sharedPref.setValue(desCryptoMob, "actual_meter_reading", "")
                                    uiScope.launch {
                                        submitMeterReadings(metersList,index,this@DataStateObserver)
                                    }
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "upload_m_read_image" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)

                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                if(status == "1"){

                                    var str = jsonArray.toString()
                                    var resultArray = JsonParser().parse(str)
                                    val gson = Gson()
                                    refreshMeterReadings()
                                }
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "push_notify" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                val str = responseObject.toString()
                                val fcmToken2 = AppConstants.fcmToken
                                AppUtils.log("FCMtoken",""+str+" "+fcmToken2)
                                AppUtils.showNotification(responseObject.toString(),requireActivity())
                                if(status == "1"){
                                    sharedPref.setValue(desCryptoMob, "fcm_token", AppConstants.fcmToken)
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                        "logout" -> {

                            try {

                                responseData = desCrypto.decrypt( AppUtils.encode(receivedData.billRequest.payload) )
                                val jsonArray = JSONArray(responseData)
                                responseObject = jsonArray.get(0)
                                val status = (responseObject as JSONObject).getString("STATUS")
                                val message = responseObject.getString("MESSAGE")
                                AppUtils.log("logouttkn",""+responseObject.toString())
                                if(status == "1"){
                                    sharedPref.setBoolean("rem_password", false)
                                    val prefs = requireActivity().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
                                    val editor = prefs.edit()
                                    editor.putString("logout", "yes")
                                    editor.apply()
                                    val mIntent = Intent(this@HomeFragment.context, SplashActivity::class.java)
                                    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(mIntent)
                                    requireActivity().finish()
                                }else{
                                    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                                }
                            } catch (ex: Exception) {
                                AppUtils.log("HomeActivity", "" + ex.message)
                            }

                        }
                    }
                }
                data.stateMessage?.let { stateMessage ->
                    stateMessage.peekContent().message?.let { authenticatedUserData ->
                        if (authenticatedUserData == "Done checking for previously authenticated user.") {

                        }
                    }
                }
            }

        }

    }

}
