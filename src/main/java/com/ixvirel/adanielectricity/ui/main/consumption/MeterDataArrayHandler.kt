/*
 * Saves the meters listed in a valid-meters JSON answer to local storage, then points the
 * submit-reading screen at them. invoke runs save on the caller's dispatcher and records the last
 * meter's number on the fragment. Only after that does it switch to the main thread to reload by
 * CA number, so the inserts are done before the reload reads them.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import app.meter.ValidateMeterModel
import app.meter.storage.ValidateMeterDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MeterDataArrayHandler(private val array: JSONArray,
                            private val json: Any,
                            private val caNumber: String,
                            private val observer: ReadingStateObserver
) {
    suspend operator fun invoke() {
        // An empty array inserts nothing and leaves meterNumber unchanged, but the reload still
        // runs.
        save(observer.fragment.database(), array, json, caNumber)
        // The last element's number is the one kept.
        if (array.length() > 0) observer.fragment.meterNumber = (array[array.length() - 1] as JSONObject).getString("METER_NUMBER").trimStart('0')
        withContext(Dispatchers.Main){
            observer.fragment.reloadMeter(caNumber.removePrefix("000"), observer.fragment.currentIndex())
        }
    }

    companion object {
        /** Stores every meter of a valid-meters answer (array = its METERS, json = its first object). */
        fun save(dao: ValidateMeterDao, array: JSONArray, json: Any, caNumber: String) {
            for (i in 0 until array.length()) {
                val obj1 = array[i] as JSONObject
                val meterNumber1 = obj1.getString("METER_NUMBER")
                // The key prefix comes from json's CA_NUMBER, not the caNumber argument. json must
                // be a JSONObject holding that field or the cast or getString throws, and
                // removePrefix drops one leading "000" only, so "0000123" becomes "0123".
                val key1 = (json as JSONObject).getString("CA_NUMBER").removePrefix("000")
                val smrd1 = obj1.getString("SMRD")
                val previousReading1 = obj1.getString("PREVIOUS_READING")
                val availability1 = obj1.getString("AVAILABILITY")
                val message1 = obj1.getString("MESSAGE")

                val meterNumber2 = meterNumber1.trimStart('0')
                val trimmedCaNumber = caNumber.removePrefix("000")

                // Worked case: CA_NUMBER "000123" and METER_NUMBER "0045" give key "1230045" and
                // meter number "45", and the last field is caNumber without its "000" prefix.
                val meter = ValidateMeterModel(key1 + meterNumber1, meterNumber2,
                    smrd1,previousReading1, availability1, message1,"",trimmedCaNumber


                )
                dao.insert(meter)
            }
        }
    }
}
