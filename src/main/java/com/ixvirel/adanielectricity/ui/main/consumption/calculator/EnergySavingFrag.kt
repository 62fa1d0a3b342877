/*
 * Puts an estimated monthly consumption, worked out from the calculator's stored appliances,
 * beside the consumption of the newest meter reading for the same account in
 * ConsumptionFragment.caNumber. Both reads run in one IO coroutine after the header and back
 * button are set. The two texts are then written on the main thread.
 */
package com.ixvirel.adanielectricity.ui.main.consumption.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.account.db.CalculatorDao
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment
import f.a.a.m.meterreading.MeterReadingDao
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Energy efficiency: the calculator's monthly estimate beside the units of the last meter reading. */
class EnergySavingFrag : BaseFragment() {

    @Inject
    lateinit var calculatorDao: CalculatorDao

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.energy_saving_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.bl_energy_efficiency)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        CoroutineScope(Dispatchers.IO).launch {
            // Uses the same rule as the calculator's monthly total, summed Wh per day times 30
            // divided by 1000: rows adding up to 1000 Wh give 30.00 kWh.
            val month = calculatorDao.getAppliances(ConsumptionFragment.caNumber).sumOf { it.consumption } * 30 / 1000.0
            // The reading with the greatest ZDATE, by that field's natural ordering, counts as the
            // newest. With no readings this is null.
            val last = meterReadingDao.findByAccNo(ConsumptionFragment.caNumber).maxByOrNull { it.ZDATE }
            withContext(Dispatchers.Main) {
                view.findViewById<TextView>(R.id.txt_estimate).text = String.format(Locale.US, "%.2f kWh", month)
                // With no reading the text is cleared. Otherwise CONSMPT is shown exactly as
                // stored, with " kWh" added after it.
                view.findViewById<TextView>(R.id.txt_billed).text = if (last == null) "" else last.CONSMPT + " kWh"
            }
        }
    }
}
