/*
 * Handles each DataState carrying an ApiResponse by routing its billRequest on the type string:
 * valid_meter, upload_meter_reading or upload_m_read_image. Each branch cleans and decrypts the
 * payload with the fragment's desCrypto, then reads STATUS and MESSAGE from the first JSON object
 * of the decrypted array. It then either updates the fragment's views directly or launches a
 * helper in fragment.uiScope. The helpers take this observer and reach the fragment, its database
 * and its DAO through it, so the fragment holds all the state they share.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.widget.Toast
import androidx.lifecycle.Observer
import app.account.state.ApiResponse
import app.bottomnav.AppUtils
import app.meter.SubmitMeterInfo
import app.state.DataState
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * fragment is a public val because the launched helpers read and write the fragment through
 * observer.fragment.
 */
class ReadingStateObserver(val fragment: SubmitMeterReadingFrag) :
    Observer<DataState<ApiResponse>> {

    override fun onChanged(dataState: DataState<ApiResponse>) {

        // Each ?.let skips the rest of the handling when its layer (DataState, dataState, rawData)
        // is null.
        dataState?.let { data ->
            data.dataState?.let {
                it.rawData?.let { event ->
                    // Do not update UI for data that have been handled before. Calling
                    // contentIfNotHandled returns the data only if it hasn't been handled.


                    event.getContentIfNotHandled()?.billRequest?.let { billrequest ->


                        var sresponse = billrequest.payload

                        // The type strings are compared exactly, so any other type reaches none of
                        // the branches and nothing in the UI changes.
                        if (billrequest.type == "valid_meter") {
                            sresponse =
                                fragment.desCrypto.decrypt(AppUtils.cleanResponse(sresponse))


                            // Only element 0 of the decrypted array is read, and STATUS and
                            // MESSAGE are required keys; getString throws if either is absent.
                            val obj = JSONArray(sresponse).get(0) as JSONObject
                            val statusnew = obj.getString("STATUS")
                            val message = obj.getString("MESSAGE")
                            var sampleMeterNumber = ""
                            // STATUS is compared as the string "1". Any other value, such as "0",
                            // takes the else branch.
                            if (statusnew == "1") {

                                // A missing CA_NUMBER or METERS, or METERS text that is not a JSON
                                // array, throws inside this try. The exception is swallowed, and
                                // then no handler is launched.
                                try {
                                    sampleMeterNumber = obj.getString("CA_NUMBER")
                                    // getString returns the array's JSON text even when METERS is
                                    // a nested array, and JSONArray parses that text again.
                                    var meters = obj.getString("METERS")
                                    val jsarray = JSONArray(meters)

                                    // The launch returns at once; MeterDataArrayHandler finishes
                                    // after onChanged has returned.
                                    fragment.uiScope.launch {
                                        MeterDataArrayHandler(
                                            jsarray,
                                            obj,
                                            sampleMeterNumber,
                                            this@ReadingStateObserver
                                        ).invoke()
                                    }

                                } catch (exception: Exception) {

                                }
                            } else {
                                // The meter list arrives as the string "null" when there are no meters
                                var meters = obj.getString("METERS")
                                if (meters != "null") {

                                    val jsarray = JSONArray(meters)
                                    var strErrorMessage = ""
                                    // Each pass overwrites strErrorMessage, so only the last
                                    // meter's MESSAGE reaches ConsumptionSubmitHandler. An empty
                                    // array leaves it "".
                                    for (i in 0..jsarray.length() - 1) {
                                        //CHECK ERROR MESSAGE
                                        val lst = jsarray.get(i) as JSONObject
                                        strErrorMessage = lst.getString("MESSAGE")
                                        // removePrefix("000") drops the "000" only, e.g. "00012300"
                                        // becomes "12300".
                                        sampleMeterNumber = obj.getString("CA_NUMBER").removePrefix("000")
                                    }
                                    // The handler gets the CA number with its "000" prefix removed
                                    // and the last meter's MESSAGE, as built by the loop above.
                                    fragment.uiScope.launch {
                                        ConsumptionSubmitHandler(
                                            sampleMeterNumber,
                                            strErrorMessage,
                                            this@ReadingStateObserver
                                        ).invoke()
                                    }
                                } else {
                                    //You Can't Submit Meter Reading i.e. for No meter
                                    sampleMeterNumber = "You can not submit meter reading"
                                    // trim('0') strips zeros from both ends, unlike removePrefix
                                    // above; for example "0001200" becomes "12". The !! throws if
                                    // fragment.meterNumber was never set.
                                    val meterNumber = fragment.meterNumber!!.trim('0')
                                    fragment.uiScope.launch {
                                        // SubmitReadingCoroutine writes the trimmed number back to
                                        // fragment.meterNumber, inserts a ValidateMeterModel
                                        // flagged "N" with the refusal text, and then calls
                                        // saveMeterInfo on the main dispatcher.
                                        SubmitReadingCoroutine(
                                            meterNumber,
                                            sampleMeterNumber,
                                            this@ReadingStateObserver
                                        ).invoke()
                                    }
                                }
                            }
                        } else if (billrequest.type == "upload_meter_reading") {


                            sresponse =
                                fragment.desCrypto.decrypt(AppUtils.cleanResponse(sresponse))
                            val jsarray = JSONArray(sresponse)
                            val lst = jsarray.get(0) as JSONObject
                            val statusnew = lst.getString("STATUS")
                            val strSomething = lst.getString("MESSAGE")
                            // This toast shows the server's MESSAGE whatever STATUS holds.
                            Toast.makeText(fragment.activity, strSomething, Toast.LENGTH_LONG)
                                .show()
                            if (statusnew == "1") {
                                try {
                                    // The whole decrypted array is turned back into text so that
                                    // Gson can map every element, not only element 0, to
                                    // SubmitMeterInfo.
                                    var sampleMeterNumber = jsarray.toString()
                                    val parser: com.google.gson.JsonParser =
                                        com.google.gson.JsonParser()
                                    val gson = Gson()
                                    val jsonElement: com.google.gson.JsonElement =
                                        parser.parse(sampleMeterNumber)
                                    // Gson fills each SubmitMeterInfo from the matching keys.
                                    // UploadMeterImagesCoroutine then gives each entry the result
                                    // of one imageOf() call and inserts it into submitMeterDao.
                                    val modelArray = gson.fromJson(
                                        jsonElement,
                                        Array<SubmitMeterInfo>::class.java
                                    )
                                    val meters = modelArray.toList()
                                    fragment.uiScope.launch {
                                        UploadMeterImagesCoroutine(
                                            meters,
                                            this@ReadingStateObserver
                                        ).invoke()
                                    }
                                } catch (ex: Exception) {
                                    fragment.showProgress(false)
                                }
                            }
                            Toast.makeText(fragment.activity, strSomething, Toast.LENGTH_LONG)
                                .show()
                            // These steps run for any STATUS, so the reading field is emptied, the
                            // progress indicator is hidden and the keyboard is closed whether or
                            // not the upload succeeded.
                            fragment.edt_reading.text!!.clear()
                            fragment.showProgress(false)
                            (fragment.activity!! as BaseActivity).hideKeyboard()
                        }
                        // This is a plain if rather than else if, but the type can equal only one
                        // string, so at most one of the three branches runs for each event.
                        if (billrequest.type == "upload_m_read_image") {
                            sresponse = fragment.desCrypto.decrypt(AppUtils.cleanResponse(sresponse))
                            val jsarray = JSONArray(sresponse)
                            // uploadImageInfo runs before STATUS is read, with the CA number,
                            // meter number and the current text of the reading field, so it is
                            // called even when the server reports a failure.
                            fragment.uploadImageInfo(fragment.caNumberOf(),fragment.meterNumberOf(),fragment.edt_reading.text.toString())
                            val lst = jsarray.get(0) as JSONObject
                            val statusnew = lst.getString("STATUS")
                            val strSomething = lst.getString("MESSAGE")
                            Toast.makeText(fragment.activity, strSomething, Toast.LENGTH_LONG)
                                .show()
                            if (statusnew == "1") {

                                try {
                                    val sampleMeterNumber = jsarray.toString()
                                    val parser: com.google.gson.JsonParser =
                                        com.google.gson.JsonParser()
                                    val jsonElement: com.google.gson.JsonElement =
                                        parser.parse(sampleMeterNumber)
                                    val gson = Gson()
                                } catch (ex: Exception) {

                                }
                            }
                            Toast.makeText(fragment.activity, strSomething, Toast.LENGTH_LONG)
                                .show()
                            // The stored image path and the camera placeholder are reset so that
                            // the next reading starts with no picture attached.
                            fragment.setImagePath("")
                            fragment.img.setImageResource(R.drawable.ic_camera)
                            fragment.showProgress(false)

                        }
                    }
                }

                it.rawResponse?.let {
                    it.content.message?.let { message ->
                        if (message == "Done checking for previously authenticated user.") {
                        }
                    }
                }
            }
        }

    }
}
