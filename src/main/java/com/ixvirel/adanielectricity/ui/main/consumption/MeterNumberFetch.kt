/*
 * Loads the stored meters for one CA number and updates the submit-reading screen to match. The
 * database query and setMeters run on the caller's dispatcher, and the view work then moves to the
 * main thread. There a non-empty frag.meterNumbers() shows the meter picker and selects its first
 * entry; a null or empty one clears the meter fields and reports the meter as unavailable.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.bottomnav.AppUtils
import com.ixvirel.adanielectricity.R.id as ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterNumberFetch(
    private val frag: SubmitMeterReadingFrag,
    private val meterNo: String,
    private val index: Int
) {
    suspend operator fun invoke() {
        val newMeter = frag.database().queryByCa(meterNo)

        frag.setMeters(newMeter)

        withContext(Dispatchers.Main){
            // Stored meters: show the meter picker; none: reset the meter fields
            if (frag.meterNumbers()!=null && frag.meterNumbers()?.isNotEmpty()!!){

                // Both hints are built from the text currently in spnr_meter_no, passed through
                // AppUtils.cleanResponse. That text is read before the view is hidden below.
                frag.requireView().findViewById<TextView>(ViewIds.txt_meter_no).setHint("is "+AppUtils.cleanResponse(frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).text.toString()))
                frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).setHint("meter number is"+AppUtils.cleanResponse(frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).text.toString()))
                frag.requireView().findViewById<RelativeLayout>(ViewIds.rlspnr).visibility=View.VISIBLE
                // INVISIBLE rather than GONE keeps the plain field's layout space while the picker
                // container is shown.
                frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).visibility =View.INVISIBLE

                frag.selectMeter(0)
            }
            else {
                // Leading zeros are trimmed before setupMeter, so "00789" is passed as "789"
                // together with the caller's index.
                frag.setupMeter(meterNo.trimStart('0'), index)
                frag.requireView().findViewById<RelativeLayout>(ViewIds.rlspnr).visibility=View.GONE
                frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).visibility =View.VISIBLE
                frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).text =""
                frag.requireView().findViewById<TextView>(ViewIds.txt_meter_no).setHint("is ")
                frag.requireView().findViewById<TextView>(ViewIds.spnr_meter_no).setHint("")

                // Only this branch clears the loading state in this method.
                frag.setLoading(false)
                frag.showToast("Meter is not available")
            }

        }
    }
}
