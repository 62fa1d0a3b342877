/*
 * Shows the meter readings stored for the account in ConsumptionFragment.caNumber. The layout is
 * inflated in onCreateView. onViewCreated then sets a text header in place of the logo, makes back
 * act like the system back key, and reads the stored records on an IO coroutine. It switches to
 * the main thread to show or hide the empty-list text and attach a SubmittedAdapter. The adapter
 * writes each SubmitMeterInfo into a reused item_meter_reading row, looking the views up on every
 * bind.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.meter.SubmitMeterInfo
import app.meter.storage.SubmitMeterDao
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The meter readings submitted from this app for the chosen account, newest first. */
class SubmittedMeterReadingHistoryFrag : BaseFragment() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * Source of the stored submissions, queried by account number once each time the view is
     * created.
     */
    @Inject
    lateinit var submitMeterDao: SubmitMeterDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.submitted_meter_reading_history_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.bl_submitted_history)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        // The database read runs on the IO dispatcher to keep it off the main thread; only the
        // view changes are moved back to Main, because views may be touched only there.
        CoroutineScope(Dispatchers.IO).launch {
            // The account is whatever ConsumptionFragment.caNumber holds when this view is
            // created, so that value has to be set before this screen opens.
            val list = submitMeterDao.findByCa(ConsumptionFragment.caNumber)
            withContext(Dispatchers.Main) {
                // An empty result shows the no-data text, but the recycler still gets an adapter,
                // which then simply has no rows.
                view.findViewById<TextView>(R.id.txt_no_data).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val rec = view.findViewById<RecyclerView>(R.id.rec_submitted_list)
                rec.layoutManager = LinearLayoutManager(activity)
                rec.adapter = SubmittedAdapter(list)
            }
        }
    }

    /** Rows: meter number, previous reading, the server's message and its status. */
    class SubmittedAdapter(private val list: List<SubmitMeterInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder keeps no view references; onBindViewHolder finds each TextView in itemView
         * again on every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_meter_reading, parent, false)) {}

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = list[position]
            // The shared row layout's ids don't match what they hold here: txt_reading gets the
            // meter number, txt_units the previous reading and txt_status the message.
            holder.itemView.findViewById<TextView>(R.id.txt_date).text = info.getSMRD()
            holder.itemView.findViewById<TextView>(R.id.txt_reading).text = info.getMETER_NUMBER()
            holder.itemView.findViewById<TextView>(R.id.txt_units).text = info.getPREVIOUS_READING()
            holder.itemView.findViewById<TextView>(R.id.txt_status).text = info.getMESSAGE()
        }
    }
}
