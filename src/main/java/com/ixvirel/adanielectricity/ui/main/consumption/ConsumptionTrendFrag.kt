/*
 * Shows an account's electricity consumption as a line chart (current readings against their
 * average) and a grouped bar chart (current against previous period), built from BillEntry rows.
 * When the view is created, rows cached for ConsumptionFragment.caNumber are read from
 * meterReadingDao. If there are none, fetchMeterInfo sends an encrypted SOAP request through
 * viewModel, and MeterInfoObserver decrypts the reply, caches it and redraws. refreshLineChart and
 * refreshBarChart split rows into series and pick the visible window from the switch flags, then
 * setLineGraph and setBarChart configure the chart views. The field list, the two month flags and
 * flagLableEntry are state shared between these steps and the click and axis-label callbacks.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.content.Intent
import android.graphics.Color.rgb
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import f.a.a.f.userdetails.ConsumerUserDetails
import f.a.a.f.userdetails.SoapEnvelope
import f.a.a.f.userdetails.UserDetailsBody
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import f.a.a.m.meterreading.MeterReadingDao
import app.meter.BillEntry
import app.base.core.meter.UserDetail
import app.state.DataState
import app.myaccount.directions.BaseFragment
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoBody
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoData
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.guest.SplashActivity
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ConsumptionTrendFrag : BaseFragment() {

    /**
     * Holds the session values read through getEncrypted (token and account number), and is wiped
     * when a reply of an unrecognised type carries STATUS 1.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Encrypts outgoing request fields and decrypts every response payload; it is also passed to
     * getEncrypted together with desCryptoMob.
     */
    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * Cache of BillEntry rows keyed by ACCNO; it is read when the view is created and written
     * after each successful meter-info reply.
     */
    @Inject
    lateinit var meterReadingDao: MeterReadingDao
    /**
     * 0 while the line switch is off (six-month label, at most six points), 1 when it is on;
     * refreshLineChart reads it.
     */
    private var monthFlagLine = 0
    /**
     * Set by the stored-readings load in onViewCreated and by each meter-info response. The
     * switches redraw from it.
     */
    var list: List<BillEntry>? = null
    /**
     * Same convention for the bar switch; refreshBarChart and setBarChart read it.
     */
    private var monthFlagBar = 0
    /**
     * Set by refreshBarChart before it calls setBarChart, and read by the bar axis label formatter
     * each time labels are drawn, so it reflects the trim made by the last bar refresh.
     */
    var flagLableEntry = false
    /**
     * A plain IO scope with no link to the lifecycle, so database inserts launched on it keep
     * running after the view goes away.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)


    /**
     * Builds the meter-info SOAP envelope and dispatches it. The reply arrives later on
     * viewModel.dataState, where MeterInfoObserver hides the loader shown here and redraws the
     * charts. The account number and register are encrypted with desCrypto, while the token is
     * passed in the form getEncrypted returns it.
     */
    private fun fetchMeterInfo(account_no: String) {
        AppUtils.showLoader(requireActivity())
        val apiEndpoint = GetMeterInfoEnvelope()
        val apiBody = MeterInfoBody()
        val apiPayload = MeterInfoData()
        val header = SoapHeaderContent()
        header.password =
            AppUtils.buildPassword(header)
        val apiHeader = GetBillDetailsEnvelope.Header()
        apiHeader.headerContent = header
        apiPayload.caNumber = desCrypto.encrypt(account_no)
        apiPayload.register = desCrypto.encrypt("001")
        apiPayload.tokenNo =
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        apiBody.setMeterInfoData(apiPayload)
        apiEndpoint.header = apiHeader
        apiEndpoint.body = apiBody
        viewModel.setStateEvent(ProfileRequests.MeterInfoRequest(apiEndpoint))

    }

    /**
     * Routes each response by its type. meter_info replies feed the cache and the charts,
     * user_details replies produce a toast, and any other type, when its STATUS is 1, clears
     * stored preferences and restarts at SplashActivity. Nothing happens when contentIfNotHandled
     * or billRequest yields null.
     */
    class MeterInfoObserver(private val frag: ConsumptionTrendFrag) : Observer<DataState<ApiResponse>> {
        override fun onChanged(dataState: DataState<ApiResponse>) {
            if (dataState != null) {
                dataState.dataState?.rawData?.contentIfNotHandled?.billRequest?.let { data ->
                    val payload: String = data.payload
                    var raw: String
                    var message: String
                    // The loader is hidden for every typed reply, before any parsing that could
                    // throw.
                    AppUtils.hideLoader()
                    if (data.type == "meter_info") {
                        raw = frag.desCrypto.decrypt(AppUtils.cleanResponse(payload))
                        // The decrypted payload must be a JSON array whose first element is an
                        // object with a STATUS field; an empty array makes get(0) throw.
                        val arr = JSONArray(raw)
                        val firstItem = arr.get(0) as JSONObject
                        val status = firstItem.getString("STATUS")
                        // Only STATUS 1 is acted on; any other value leaves list and both charts
                        // as they were.
                        if (status == "1") {
                            raw = arr.toString()
                            val json = JsonParser()
                            val element: JsonElement = json.parse(raw)
                            val gson: Gson = Gson()
                            // Every element of the array becomes a BillEntry, including the one
                            // STATUS was read from.
                            val meterInfo = gson.fromJson(element, Array<BillEntry>::class.java)
                            val list_meter = meterInfo.toList()
                            var counter = 1
                            // The inserts are launched on dbScope and not awaited, so the charts
                            // below are drawn from list_meter while rows may still be written.
                            // Each row gets the current account number, and its id is raised by
                            // its 1-based position; for example, an id of 10 at position 3 becomes
                            // 13.
                            frag.dbScope.launch {
                                for (item in list_meter) {
                                    item.ACCNO = ConsumptionFragment.caNumber
                                    item.id = item.id + counter
                                    frag.meterReadingDao.insert(item)
                                    counter++
                                }
                            }
                            // Both charts are redrawn from a network response, and the switches
                            // use these rows from now on.
                            frag.list = list_meter
                            frag.refreshLineChart(list_meter)
                            frag.refreshBarChart(list_meter)

                        }
                    } else if (data.type == "user_details") {

                        raw = frag.desCrypto.decrypt(AppUtils.cleanResponse(payload))
                        val arr = JSONArray(raw)
                        val firstItem = arr.get(0) as JSONObject
                        val status = firstItem.getString("STATUS")
                        // MESSAGE is read before the status check, and the toast below shows it
                        // whatever STATUS holds.
                        message = firstItem.getString("MESSAGE")
                        if (status == "1") {
                            raw = arr.toString()
                            val json = JsonParser()
                            val element: JsonElement = json.parse(raw)
                            val gson: Gson = Gson()
                            gson.fromJson(element, Array<UserDetail>::class.java).toList()
                        }
                        Toast.makeText(frag.activity, message, Toast.LENGTH_LONG).show()

                    } else {
                        // Any type other than meter_info and user_details lands here.
                        raw = frag.desCrypto.decrypt(AppUtils.cleanResponse(payload))
                        val arr = JSONArray(raw)
                        val firstItem = arr.get(0) as JSONObject
                        val status = firstItem.getString("STATUS")
                        if (status == "1") {
                            // With STATUS 1, stored preferences are cleared and SplashActivity is
                            // started with FLAG_ACTIVITY_CLEAR_TOP before the host activity
                            // finishes. The decrypted text is toasted in either case.
                            frag.sharedPref.clear()
                            val i = Intent(
                                frag.context,
                                SplashActivity::class.java
                            )
                            i.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            frag.startActivity(i)
                            frag.activity!!.finish()
                        }
                        Toast.makeText(frag.activity, raw, Toast.LENGTH_LONG).show()

                    }
                }
                dataState.dataState?.rawResponse?.content?.apply {
                    val message = this.message
                    if (message != null && "Done checking for previously authenticated user." == message) {

                    }
                }
            }
        }
    }

    /**
     * Gives viewState an active observer that ignores every update.
     */
    object EmptyObserver : Observer<ApiResponse> {
        override fun onChanged(t: ApiResponse) {
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated. This call runs last in onViewCreated. A request
     * made from the IO load still finds the observer in place, because that load's main-thread
     * block is queued behind the onViewCreated call that is still running.
     */
    private fun subscribeObservers() {
        viewModel.dataState.observe(viewLifecycleOwner, MeterInfoObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, EmptyObserver)
    }

    /**
     * Builds a user-details request the same way as fetchMeterInfo, with two differences: the
     * stored account number is passed as getEncrypted returns it, with no further desCrypto call,
     * and there is no register field. The reply takes the user_details branch of
     * MeterInfoObserver.
     */
    private fun fetchUserDetails() {
        val account_no =
            sharedPref.getEncrypted(desCryptoMob, desCrypto, "account_number_ca")
        val apiEndpoint = SoapEnvelope()
        val apiBody = UserDetailsBody()
        val apiPayload = ConsumerUserDetails()
        val header = SoapHeaderContent()
        header.password = AppUtils.buildPassword(header)
        val apiHeader = SoapEnvelope.SoapHeader()
        apiHeader.headerContent = header
        apiPayload.caNumber = account_no
        apiPayload.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto,
            "adani_token_new"
        )
        apiBody.setUserDetails(apiPayload)
        apiEndpoint.header = apiHeader
        apiEndpoint.body = apiBody
        viewModel.setStateEvent(ProfileRequests.GetUserDetails(apiEndpoint))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.consumption_trend, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to Firebase Analytics, but only when the host is a BaseActivity.
        if (activity is BaseActivity) (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(
            activity!!,
            "Consumption Trends",
            this.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared header shows the title text in place of the logo.
        var logo: ImageView = requireView().findViewById(R.id.head_logo)
        logo.visibility = View.GONE
        var headTxt: TextView = requireView().findViewById(R.id.head_text)
        headTxt.visibility = View.VISIBLE
        headTxt.setText(R.string.consumption_trend2)

        var back: ImageView = requireView().findViewById(R.id.back)
        back.setOnClickListener {
            activity!!.onBackPressed()
        }
        // Stored readings are loaded off the main thread; the charts are drawn on it
        CoroutineScope(Dispatchers.IO).launch {
            // Reads the cached rows for the account in ConsumptionFragment.caNumber. An empty
            // result triggers a network fetch; otherwise the cache is drawn without contacting the
            // server.
            val entries = meterReadingDao.findByAccNo(ConsumptionFragment.caNumber)
            list = entries
            if (entries.isEmpty()) {
                withContext(Dispatchers.Main) {

                    fetchMeterInfo(ConsumptionFragment.caNumber)
                }
            } else {
                withContext(Dispatchers.Main) {
                    refreshLineChart(entries)
                    refreshBarChart(entries)
                }
            }
        }

        var pullToRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipe)
        pullToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, because fetchMeterInfo shows its own loader
            // while the request is in flight. Each swipe sends a new request, even when cached
            // rows exist.
            pullToRefresh.isRefreshing = false
            fetchMeterInfo(ConsumptionFragment.caNumber)
        }

        // Both switch listeners reassign text_month, each looking up its own label view before
        // setting its text.
        var text_month = requireView().findViewById<TextView>(R.id.txt_month)
        val switchBtn: SwitchCompat = requireView().findViewById(R.id.month_switch_line)
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                monthFlagLine = 1
                text_month = requireView().findViewById(R.id.txt_month)
                text_month.setText(R.string.month)
            } else {
                monthFlagLine = 0
                text_month = requireView().findViewById(R.id.txt_month)
                text_month.setText(R.string.six_month)
            }
            // list stays null until the IO load has finished; toggling before then redraws
            // nothing.
            list?.let { refreshLineChart(it) }
        }

        val switchBtn_bar: SwitchCompat = requireView().findViewById(R.id.month_switch_bar)
        switchBtn_bar.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                monthFlagBar = 1
                text_month = requireView().findViewById(R.id.txt_month_bar)
                text_month.setText(R.string.month)
            } else {
                monthFlagBar = 0
                text_month = requireView().findViewById(R.id.txt_month_bar)
                text_month.setText(R.string.six_month)
            }
            list?.let { refreshBarChart(it) }
        }
        subscribeObservers()
    }

    /**
     * Turns BillEntry rows into a current series and a flat average series and passes both to
     * setLineGraph. Rows whose ZDATE has no hyphen are skipped. The text after the first hyphen is
     * read as the month number; for example, a segment 04 gives APR. Any uncaught failure,
     * including a non-numeric month, is logged by the outer catch, and the chart keeps its
     * previous data.
     */
    private fun refreshLineChart(list: List<BillEntry>) {

        try {
            val value1: MutableList<DataEntry> = ArrayList()
            val value2: MutableList<DataEntry> = ArrayList()
            var prev_month = 0
            var prev_temp = 0
            var total_c = 0L

            // Entries after the first month repeats belong to the previous period
            var newmonth = false
            for (item in list) {
                val bill_month = item.ZDATE
                if (bill_month.isNotEmpty() && bill_month.contains("-")) {
                    val month = bill_month.split("-")[1]
                    val month_convert = monthName(month.toInt())
                    // The first usable row fixes the reference month. When a later row carries the
                    // same month number, newmonth turns true and stays true. For example, months
                    // 5, 4, 3, 2, 1, 12, 11, 10, 9, 8, 7, 6, 5, 4 put the first twelve rows in
                    // value1 and the last two in value2.
                    if (prev_temp == 0) {
                        prev_month = month.toInt()
                        prev_temp++
                    } else {
                        if (prev_month == month.toInt()) {
                            newmonth = true
                        }
                    }
                    var consumption = item.CONSMPT
                    // Only the text before the first comma is parsed.
                    if (consumption.contains(",")) {
                        consumption = consumption.split(",")[0]
                    }
                    // A value that fails to parse drops just that row, but the row has already
                    // counted toward the month-repeat check above.
                    try {

                        if(!newmonth){
                            value1.add(ValueDataEntry(month_convert, consumption.toLong()))
                            total_c += consumption.toLong()
                        }else{
                            value2.add(ValueDataEntry(month_convert, consumption.toLong()))
                        }
                    } catch (ex: java.lang.Exception) {
                        AppUtils.logError("ConsumptionTrendFrag", "Exception: " + ex.message)
                    }
                }
            }


            // This is integer division: totals of 100 + 150 + 120 over three points give 123. With
            // no usable rows, value1 is empty, the division throws, and nothing is drawn. avr
            // repeats the average under each month label, which draws a flat line.
            val average = total_c / value1.size
            var avr: MutableList<DataEntry> = ArrayList()
                for(c in  value1){
                    avr.add(ValueDataEntry(c.getValue("x").toString(), average))
                }


            if (monthFlagLine == 0) {
                // In six-month mode with more than six points, only the first six are kept, and
                // the average is recomputed over those six alone; for example, a total of 600
                // gives 100.
                if (value1.size > 6) {
                    var value_six: List<DataEntry> = value1.subList(0, 6)
                    var six_month = 0L
                    for (item in value_six) {
                        var item_val = item.getValue("value").toString()
                        six_month = six_month + item_val.toLong()

                    }
                    var average = six_month / value_six.size
                    avr.clear()
                    for(c in  value_six){
                        avr.add(ValueDataEntry(c.getValue("x").toString(), average))
                    }
                    setLineGraph(avr,value_six)
                    return

                } else {
                    // When the source has exactly 23 rows, the last point of both series is
                    // removed in either mode, which keeps avr the same length as value1.
                    if (list.size == 23) {
                        value1.removeAt(value1.size - 1)
                        avr.removeAt(avr.size - 1)

                    }
                }
            } else {
                if (list.size == 23) {
                    value1.removeAt(value1.size - 1)
                    avr.removeAt(avr.size - 1)
                }
            }


            // avr goes in as list1 (drawn as Average) and value1 as list2 (drawn as Current).
            setLineGraph(avr, value1)
        } catch (ex: java.lang.Exception) {
            AppUtils.logError("ConsumptionTrendFrag", "setupChart1-Exception: " + ex.message)

        }


    }

    /**
     * Splits rows into a current series (value1) and a previous series (value2) using the same
     * month-repeat rule as refreshLineChart, trims them for the chosen mode, records the trim in
     * flagLableEntry and calls setBarChart. There is no per-row catch here, so a single
     * non-numeric consumption sends the whole draw into the outer catch.
     */
    private fun refreshBarChart(list: List<BillEntry>) {

        try {
            val value1: MutableList<DataEntry> = ArrayList()
            val value2: MutableList<DataEntry> = ArrayList()
            var prev_month = 0
            var prev_temp = 0

            var newmonth = false
            for (item in list) {

                val bill_month = item.ZDATE
                if (bill_month.isNotEmpty() && bill_month.contains("-")) {
                    val month = bill_month.split("-")[1]
                    val month_convert = monthName(month.toInt())
                    if (prev_temp == 0) {
                        prev_month = month.toInt()
                        prev_temp++
                    } else {
                        if (prev_month == month.toInt()) {
                            newmonth = true
                        }
                    }
                    var consumption = item.CONSMPT
                    if (consumption.contains(",")) {
                        consumption = consumption.split(",")[0]
                    }

                    if(!newmonth){
                        value1.add(ValueDataEntry(month_convert, consumption.toLong()))
                    }
                    else{
                        value2.add(ValueDataEntry(month_convert, consumption.toLong()))
                    }
                }
            }

            // Reset on every call, so a trim from an earlier draw does not carry over.
            flagLableEntry = false
            if (monthFlagBar == 0) {
                // If either series exceeds six, each series longer than six is cut to its first
                // six. A series of six or fewer is passed whole.
                if (value1.size > 6 || value2.size > 6) {
                    setBarChart(
                        if (value1.size > 6) value1.subList(0, 6) else value1,
                        if (value2.size > 6) value2.subList(0, 6) else value2,
                    )
                    return
                } else {
                    try {
                        // When value1 exceeds value2 by fewer than three, or value2 is the longer
                        // one, the last current entry is dropped; for example, sizes 6 and 5
                        // become 5 and 5. An empty value1 makes removeAt throw into the empty
                        // catch, with flagLableEntry already set to true.
                        if ((value1.size - value2.size) < 3) {
                            flagLableEntry = true
                            value1.removeAt(value1.size - 1)
                        }
                    } catch (ex: java.lang.Exception) {

                    }
                }
            } else {

                // In month mode, the last current entry is dropped only when the previous series
                // is shorter; for example, 12 and 11 become 11 and 11.
                if (value2.size < value1.size) {
                    flagLableEntry = true
                    value1.removeAt(value1.size - 1)
                }
            }
            setBarChart(value1, value2)
        } catch (ex: java.lang.Exception) {
            AppUtils.logError("ConsumptionTrendFrag", "setupChart2-Exception: " + ex.message)

        }


    }

    /**
     * Draws list1 as the Current bars and list2 as the Previous bars, side by side for each month.
     * The x labels come from the longer list, or from list1 on a tie.
     */
    private fun setBarChart(list1: List<DataEntry>, list2: List<DataEntry>) {

        try {
            val allxstamp = ArrayList<BarEntry>()
            val allystamp = ArrayList<BarEntry>()
            val list_x = ArrayList<String>()

            var count = 0
            list2.forEach {
                // Each series gets x positions 0, 1, 2 and so on in its own order, so bars pair up
                // by position, not by month name.
                allxstamp.add(BarEntry((count++).toFloat(), it.getValue("value").toString().toLong().toFloat()))
            }

            count = 0
            list1.forEach {
                allystamp.add(BarEntry((count++).toFloat(), it.getValue("value").toString().toLong().toFloat()))
            }
            if (list2.size > list1.size) {
                count = 0
                list2.forEach {
                    println("the element at $count is " + it.getValue("x"))
                    list_x.add(it.getValue("x").toString())
                    count++
                }

            } else {
                count = 0
                list1.forEach {
                    println("the element month bar at $count is " + it.getValue("x"))
                    list_x.add(it.getValue("x").toString())
                    count++
                }
            }

            val set1 = BarDataSet(allystamp, "Current")
            val set2 = BarDataSet(allxstamp, "Previous")
            set1.setColor(rgb(142, 39, 143))
            set2.setColor(rgb(0, 109, 183))

            val dataSets: ArrayList<BarDataSet> = ArrayList()
            dataSets.add(set1)
            dataSets.add(set2)
            val data = BarData(set1, set2)
            val chart = requireView().findViewById<BarChart>(R.id.chart)
            chart.setData(data)
            data.setBarWidth(0.3f)
            // groupBars must follow setData and the 0.3 bar width, since it lays out the chart's
            // current bar data. Each group spans 0.5 + 2 × (0.3 + 0.01) = 1.12 x units starting at
            // 0, which is the granularity used for the labels below.
            chart.groupBars(
                0f,
                0.5f,
                0.01f
            )
            val barData = chart.barData
            barData.setBarWidth(0.3f)
            chart.setFitBars(true)
            chart.xAxis!!.setLabelCount(list_x.size)
            chart.setVisibleXRangeMaximum(6f)
            chart.setDrawBarShadow(false)
            chart.setDrawGridBackground(true)
            chart.setGridBackgroundColor(rgb(255, 255, 255))
            val desc = chart.getDescription()
            desc.setEnabled(false)

            val mLegend = chart.getLegend()
            mLegend.setEnabled(false)
            val axis = chart.getAxisRight()
            axis.setEnabled(false)


            //format axis
            val formaxis = chart.xAxis
            formaxis!!.setPosition(XAxis.XAxisPosition.BOTTOM)
            formaxis.setLabelCount(list_x.size)
            // The axis end leaves room past the last group: with 8 labels it is 9.7, with 6 labels
            // it is 7.1.
            if (list_x.size > 6) {
                formaxis.setGranularity(1.12f)
                formaxis.setAxisMaximum(list_x.size + 1.7f)
            } else {
                formaxis.setGranularity(1.12f)
                formaxis.setAxisMaximum(list_x.size + 1.1f)
            }

            // With centred labels, the chart passes group-centre positions to the formatter below,
            // which maps them back to indexes in list_x.
            formaxis.setCenterAxisLabels(true)
            formaxis.setDrawAxisLine(true)
            formaxis.setGranularityEnabled(true)
            // The integer part of the value indexes list_x, except that values of 9 and above
            // shift down by one; for example, 10.x reads list_x[9]. Past the end of list_x, only
            // position 11 (after a trim) or 12 (without one) gets a label, taken from index 10 or
            // 11. Any other position, or an index error, gives an empty label.
            formaxis.setValueFormatter(
                IAxisValueFormatter { value, axis ->
                    if (value >= 0) {
                        if (list_x.size > value.toInt()) {
                            list_x[if (value.toInt() >= 9) (value.toInt() - 0.5).toInt() else value.toInt()]
                        } else {
                            try {
                                if (flagLableEntry) {
                                    if (value.toInt() == 11) list_x[10] else ""
                                } else {
                                    if (value.toInt() == 12) list_x[11] else ""
                                }
                            } catch (ex: java.lang.Exception) {
                                ""
                            }
                        }
                    } else ""
                })



            // Both modes pin the visible window to exactly six x units; six-month mode also resets
            // the zoom with fitScreen.
            if (monthFlagBar == 0) {
                chart.setVisibleXRangeMaximum(6f)
                chart.setVisibleXRangeMinimum(6f)
                chart.fitScreen()
                chart.setFitBars(true)

            } else {
                chart.setVisibleXRangeMaximum(6f)
                chart.setVisibleXRangeMinimum(6f)

            }


            chart.getAxisRight().setDrawGridLines(false)
            chart.getAxisLeft().setDrawGridLines(true)
            chart.getXAxis().setDrawGridLines(false)

            val yAxisbar = chart.getAxisLeft()
            yAxisbar.setAxisMinimum(-1f)


            chart.notifyDataSetChanged()

            chart.invalidate()
            chart.setScaleEnabled(false)

        } catch (ex: java.lang.Exception) {
            AppUtils.logError("ConsumptionTrendFrag", "setBarChart-Exception: " + ex.message)
        }
    }

    /**
     * Draws list1 as the thicker Average line and list2 as the Current line, with each point at x
     * equal to its index. Labels come from the longer list, or list2 on a tie, and LabelFormatter
     * resolves them. BarEntry objects serve as line points because BarEntry extends Entry. A value
     * text size of 0 hides the numbers on the points.
     */
    private fun setLineGraph(list1: List<DataEntry>, list2: List<DataEntry>) {
        try {

            val allxstamp = ArrayList<Entry>()
            val allystamp = ArrayList<Entry>()
            val list_val2 = ArrayList<String>()

            var count = 0

            list1.forEach {
                allxstamp.add(BarEntry((count++).toFloat(), it.getValue("value").toString().toLong().toFloat()))
            }

            count = 0
            list2.forEach {
                allystamp.add(BarEntry((count++).toFloat(), it.getValue("value").toString().toLong().toFloat()))
            }

            if (list1.size > list2.size) {
                list1.forEach {
                    list_val2.add(it.getValue("x").toString())
                }
            } else {
                list2.forEach {
                    list_val2.add(it.getValue("x").toString())
                }
            }


            val set1 = LineDataSet(allxstamp, "Average")
            val set2 = LineDataSet(allystamp, "Current")
            set1.setColor(rgb(0, 109, 183))
            set2.setColor(rgb(142, 39, 143))

            set1.setCircleColor(rgb(0, 109, 183))
            set1.setCircleRadius(8f)
            set1.setLineWidth(3f)
            set1.setValueTextSize(0f)

            set2.setCircleColor(rgb(142, 39, 143))
            set2.setCircleRadius(6f)
            set2.setLineWidth(2f)
            set2.setValueTextSize(0f)


            val dataSets: ArrayList<LineDataSet> = ArrayList()
            dataSets.add(set1)
            dataSets.add(set2)
            val data = LineData(set1, set2)


            val lineChart = requireView().findViewById<LineChart>(R.id.lineChart)
            lineChart.setData(data)

            lineChart.setPinchZoom(false)
            lineChart.setDrawGridBackground(true)
            lineChart.setGridBackgroundColor(rgb(255, 255, 255))
            val desc = lineChart.getDescription()
            desc.setEnabled(false)
            val mLegend = lineChart.getLegend()
            mLegend!!.setEnabled(false)
            val yAxis = lineChart!!.getAxisRight()
            val yAxisleft = lineChart!!.getAxisLeft()
            yAxisleft.setAxisMinimum(0f)
            yAxis!!.setEnabled(false)

            val xAxis = lineChart.getXAxis()
            xAxis!!.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis!!.setLabelCount(list_val2.size)
            xAxis?.setGranularity(1f)
            xAxis!!.setAxisMaximum(list_val2.size + 1.1f)
            xAxis!!.setCenterAxisLabels(false)
            xAxis!!.setDrawAxisLine(false)
            xAxis!!.setGranularityEnabled(true)
            xAxis!!.setValueFormatter(LabelFormatter(list_val2))


            // axisYRight holds the X axis returned by getXAxis. With n labels, the X range
            // therefore runs from -1 to n + 1.1, for example -1 to 7.1 for six months.
            val axisYRight = lineChart.getXAxis()
            axisYRight.setAxisMinimum(-1f)


            lineChart.notifyDataSetChanged()
            lineChart.invalidate()
            lineChart!!.setScaleEnabled(false)
            // At most ten x units are visible at once, and setScaleEnabled(false) just above
            // blocks zooming.
            lineChart!!.setVisibleXRangeMaximum(10f)
        } catch (ex: java.lang.Exception) {
            AppUtils.logError("ConsumptionTrendFrag", "setLineGraph-Exception: " + ex.message)

        }
    }

    /**
     * Maps an x value to a label by its integer part; for example, 2.7 gives labels[2]. Negative
     * values and indexes past the end give an empty label.
     */
    internal class LabelFormatter(private val labels: ArrayList<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return if (value >= 0) {
                if (labels.size > value.toInt()) {
                    labels[value.toInt()]
                } else {
                    ""
                }
            } else ""
        }
    }

    /**
     * A ValueDataEntry that also stores value2 and value3 keys beside x and value.
     */
    inner class TrendEntry(x: String?, value: Number?, value2: Number?, value3: Number?) : ValueDataEntry(x, value) {
        init {
            setValue("value2", value2)
            setValue("value3", value3)
        }
    }

    /**
     * Maps 1 to 11 to three-letter month names; every other number, 12 as well as 0 or 13, gives
     * DEC.
     */
    private fun monthName(month: Int): String {

        return when (month) {
            1 -> "JAN"
            2 -> "FEB"
            3 -> "MAR"
            4 -> "APR"
            5 -> "MAY"
            6 -> "JUN"
            7 -> "JUL"
            8 -> "AUG"
            9 -> "SEP"
            10 -> "OCT"
            11 -> "NOV"
            else -> "DEC"
        }
    }
}
