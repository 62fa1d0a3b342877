/*
 * Shows one year of payments for the stored account. onViewCreated attaches
 * HistoryResponseObserver to the view model's data state, then decrypts the stored account number
 * on the IO scope. It shows that number and requests the history with an envelope from
 * historyEnvelope. The companion's saveHistory stores an answer and setupChart draws and lists it.
 * showProgress, desCrypto() and coroutineScope() expose the fragment's state to outside callers
 * such as the observer, which is handed this fragment.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.SubCaDao2
import app.account.state.ProfileRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.meter.payment.BillRecord
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.myaccount.directions.BaseFragment
import app.payment.dao.PayHistoryDao
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv.PaymentHistoryBody
import com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv.PaymentHistoryData
import com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv.PaymentHistoryEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import javax.inject.Inject

/**
 * Payment history of the account: fetched from the server (HistoryResponseObserver stores each
 * payment in payment_history_info and draws the chart) and listed.
 */
class PaymentHistoryFragment : BaseFragment() {

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    /**
     * A scope of its own on the IO dispatcher, not bound to the view's lifecycle. The launch below
     * and every caller of coroutineScope() share it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_payment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.pay_history)
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<RecyclerView>(R.id.rec_history).layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops deliveries once the view is destroyed.
        viewModel.dataState.observe(viewLifecycleOwner, HistoryResponseObserver(this))
        scope.launch {
            // The decrypt runs off the main thread. With no stored value, nothing is fetched and
            // the account field stays as inflated. The leading "000" is dropped, so "000123" shows
            // as "123".
            val account = sharedpref.getDecryptedValue(desCryptoMob, "account_number_ca")?.removePrefix("000") ?: return@launch
            // The text view and the view model request are both handled on the main thread.
            withContext(Dispatchers.Main) {
                view.findViewById<TextView>(R.id.sp_account_no).text = account
                fetchHistory(account)
            }
        }
    }

    /** The last year's payments of the account, from the server. */
    private fun fetchHistory(account: String) {
        // The bar stays visible until someone calls showProgress(false).
        showProgress(true)
        val token = sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        viewModel.setStateEvent(ProfileRequests.PaymentHistoryRequest(historyEnvelope(account, desCrypto, token)))
    }

    fun showProgress(show: Boolean) {
        // The call goes through a null check on view, so it does nothing once the view is gone.
        view?.findViewById<View>(R.id.progress_bar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun desCrypto(): DesCrypto = desCrypto

    fun coroutineScope(): CoroutineScope = scope

    companion object {
        /** The request of the account's payments of the last year. */
        @JvmStatic
        fun historyEnvelope(account: String, desCrypto: DesCrypto, token: String): PaymentHistoryEnvelope {
            // The range runs from this date one year ago to AppUtils' current date, both written
            // as yyyyMMdd.
            val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            val from = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
            val data = PaymentHistoryData()
            // The account number and both dates are encrypted with the given desCrypto; the token
            // is passed in as it is.
            data.canumber = desCrypto.encrypt(account)
            data.fromDate = desCrypto.encrypt(format.format(from.time))
            data.toDate = desCrypto.encrypt(format.format(AppUtils.getCurrentDate()))
            data.tokenNo = token
            val body = PaymentHistoryBody()
            body.setPaymentHistoryData(data)
            val header = PaymentHistoryEnvelope.Header()
            header.headerContent = SoapHeaderContent()
            val envelope = PaymentHistoryEnvelope()
            envelope.header = header
            envelope.body = body
            return envelope
        }

        /** Keeps the payments of a successful answer for the account (ids 1, 2, ... then the account). */
        @JvmStatic
        fun saveHistory(dao: PayHistoryDao, account: String, answer: JSONArray): List<BillRecord> {
            // The JSONArray is turned back into text and mapped onto BillRecord objects by Gson;
            // an empty array gives an empty list and no inserts.
            val items = Gson().fromJson(JsonParser().parse(answer.toString()), Array<BillRecord>::class.java).toList()
            items.forEachIndexed { i, item ->
                item.id = "${i + 1}$account"
                item.accountNo = account
                dao.insert(item)
            }
            return items
        }

        /** Draws the payments as bars (type 1: by amount) and lists them, newest first. */
        @JvmStatic
        fun setupChart(frag: PaymentHistoryFragment, items: List<BillRecord>, type: Int) {
            // Does nothing when the fragment's view is already gone.
            val view = frag.view ?: return
            // The list shows the newest records first. The chart takes the reverse order, so the
            // oldest record sits at x = 0 and the bars run forward in time.
            val sorted = items.sortedByDescending { it.zdate }
            // An amount that does not parse becomes a bar of height 0.
            val entries = sorted.reversed().mapIndexed { i, r -> BarEntry(i.toFloat(), r.amount.toFloatOrNull() ?: 0f) }
            val chart = view.findViewById<BarChart>(R.id.chart)
            chart.data = BarData(BarDataSet(entries, frag.getString(R.string.pay_history)))
            chart.setFitBars(true)
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            view.findViewById<RecyclerView>(R.id.rec_history).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {}

                override fun getItemCount(): Int = sorted.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Each row shows the amount after "Rs. ", then the formatted zdate and the
                    // receipt on the second line.
                    holder.itemView.findViewById<TextView>(android.R.id.text1).text = "Rs. " + sorted[position].amount
                    holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                        dateFormat.format(sorted[position].zdate) + "  " + sorted[position].receipt
                }
            }
        }
    }
}
