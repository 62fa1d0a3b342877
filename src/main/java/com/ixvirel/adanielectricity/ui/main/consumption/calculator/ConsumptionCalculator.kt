/*
 * Keeps a per-account list of appliances in calculate_consumption through CalculatorDao and shows
 * the daily, monthly and yearly totals. onViewCreated sets the header, the link to
 * energySavingFrag and the add button, then calls loadAppliances. loadAppliances reads on the
 * dbScope IO coroutine and passes the rows to showAppliances on the main thread, which replaces
 * the adapter and recomputes the totals. The add dialog builds one CalculatedConsumption, inserts
 * it and calls loadAppliances again, so what is shown always comes straight from the stored rows.
 * binding is set in onCreateView, so nothing may use it before that.
 */
package com.ixvirel.adanielectricity.ui.main.consumption.calculator

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.CalculatorDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.ConsumptionCalculatorFragBinding
import app.meter.CalculatedConsumption
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment
import f.a.a.m.meterreading.MeterReadingDao
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account's appliances (wattage x number x hours a day, in Wh) and their total per day, month
 * and year in kWh; appliances are added through a dialog and kept in calculate_consumption.
 */
class ConsumptionCalculator : BaseFragment() {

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

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ConsumptionCalculatorFragBinding

    /**
     * A single IO scope serves both loading and inserting, so neither touches the database on the
     * main thread.
     */
    private val dbScope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConsumptionCalculatorFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.bl_consumption_calc)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        binding.recAppliances.layoutManager = LinearLayoutManager(activity)
        binding.rlEnergyEff.setOnClickListener { findNavController().navigate(R.id.energySavingFrag) }
        binding.btnAddAppliances.setOnClickListener { showAddAppliance() }
        loadAppliances()
    }

    /**
     * Called on start and after every insert. Each call reloads the whole list for the current
     * account instead of adding one row to what is already shown.
     */
    private fun loadAppliances() {
        dbScope.launch {
            val list = calculatorDao.getAppliances(ConsumptionFragment.caNumber)
            withContext(Dispatchers.Main) { showAppliances(list) }
        }
    }

    private fun showAppliances(list: List<CalculatedConsumption>) {
        binding.recAppliances.adapter = ApplianceAdapter(list)
        // Each row holds Wh per day, so the sum divided by 1000 is kWh per day. For example, rows
        // of 600 and 400 Wh give 1.00 kWh.
        val day = list.sumOf { it.consumption } / 1000.0
        binding.txtTotalConsumption.text = String.format(Locale.US, "%.2f kWh", day)
        // Month and year use fixed factors of 30 and 365 days, so 1.00 kWh a day shows 30.00 and
        // 365.00 kWh. Locale.US keeps the decimal separator a dot.
        binding.txtTotalConsumptionMonth.text = String.format(Locale.US, "%.2f kWh", day * 30)
        binding.txtTotalConsumptionYear.text = String.format(Locale.US, "%.2f kWh", day * 365)
    }

    private fun showAddAppliance() {
        // Inflated without a parent because the dialog attaches it through setView.
        val form = layoutInflater.inflate(R.layout.dialog_add_appliance, null)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.bl_add_appliances)
            .setView(form)
            .setPositiveButton(R.string.cs_add) { _, _ ->
                val name = form.findViewById<EditText>(R.id.edt_appliance).text.toString()
                // Blank or non-numeric entries become 0, so such an appliance is still stored,
                // with 0 Wh, rather than rejected.
                val wattage = form.findViewById<EditText>(R.id.edt_wattage).text.toString().toIntOrNull() ?: 0
                val number = form.findViewById<EditText>(R.id.edt_number).text.toString().toIntOrNull() ?: 0
                val hours = form.findViewById<EditText>(R.id.edt_hours).text.toString().toIntOrNull() ?: 0
                // Consumption is stored as Wh per day: 100 W times 2 units times 5 h gives 1000
                // Wh. A fresh random UUID is the key, so adding the same appliance twice stores
                // two rows.
                val appliance = CalculatedConsumption(UUID.randomUUID().toString(), name, number, wattage * number * hours,
                    hours, wattage.toString(), ConsumptionFragment.caNumber)
                // The insert and the reload run in order inside one coroutine, so the reload
                // already sees the new row.
                dbScope.launch {
                    calculatorDao.insert(appliance)
                    loadAppliances()
                }
            }
            .setNegativeButton(R.string.bl_cancel, null)
            .show()
    }

    /** Rows: appliance, number x wattage, hours a day and its Wh a day. */
    class ApplianceAdapter(private val list: List<CalculatedConsumption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Reuses the meter-reading row layout, so the view ids name reading fields but hold
         * appliance values.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_meter_reading, parent, false)) {}

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            holder.itemView.findViewById<TextView>(R.id.txt_date).text = item.applianceName
            // wattage is kept as a string and is joined as text, giving for example "2 x 100 W".
            holder.itemView.findViewById<TextView>(R.id.txt_reading).text = item.quantity.toString() + " x " + item.wattage + " W"
            holder.itemView.findViewById<TextView>(R.id.txt_units).text = item.hours.toString() + " h"
            holder.itemView.findViewById<TextView>(R.id.txt_status).text = item.consumption.toString() + " Wh"
        }
    }
}
