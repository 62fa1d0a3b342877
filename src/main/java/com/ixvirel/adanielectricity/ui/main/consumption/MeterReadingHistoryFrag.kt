/*
 * Shows the meter readings for the account number held in ConsumptionFragment.caNumber, with the
 * greatest ZDATE first. When the view is created it asks MeterReadingDao on a background
 * coroutine. If rows exist they are shown; if not, it builds an encrypted envelope and passes it
 * to the view model, and a swipe to refresh always does the same. Replies come back through
 * MeterInfoObserver, which decrypts the payload, parses it into BillEntry objects, stores them
 * through the DAO and shows them. A reply of any other type that reports STATUS "1" clears shared
 * preferences and restarts at SplashActivity.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import f.a.a.m.meterreading.MeterReadingDao
import app.meter.BillEntry
import app.state.DataState
import app.myaccount.directions.BaseFragment
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.core.common.state.ui.consumption.adapter.MeterListAdapter
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoBody
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoData
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.guest.SplashActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MeterReadingHistoryFrag : BaseFragment() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    /**
     * The initial lookup and the inserts both run on the Default dispatcher. Results are passed
     * back with withContext(Dispatchers.Main) because views may only be touched on the main
     * thread.
     */
    val dbScope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds only the initial lookup, so onDestroyView can cancel it. Otherwise populateMeterList
     * could call requireView after the view is gone, which throws IllegalStateException.
     */
    private var lookupJob: Job? = null

    /**
     * Only assembles the request and raises a state event; nothing is returned here. The reply
     * reaches MeterInfoObserver through viewModel.dataState.
     */
    private fun fetchMeterInfo(caNo: String) {
        val envelope = GetMeterInfoEnvelope()
        val body = MeterInfoBody()
        val data = MeterInfoData()

        val content = SoapHeaderContent()
        content.password = AppUtils.buildPassword(content)

        val hdr = GetBillDetailsEnvelope.Header()
        hdr.headerContent = content

        // The CA number and the register value are encrypted with desCrypto. The token is read
        // from shared preferences through both crypto helpers.
        data.caNumber = desCrypto.encrypt(caNo)
        data.register = desCrypto.encrypt("001")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")

        body.meterInfoData = data

        envelope.header = hdr
        envelope.body = body

        viewModel.setStateEvent(ProfileRequests.MeterInfoRequest(envelope))
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and are not kept across view recreations.
     */
    private fun subscribeObservers() {
        viewModel.dataState.observe(viewLifecycleOwner, MeterInfoObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, EmptyStateObserver.instance)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.meter_reading_history_frag, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Screen analytics are logged only when the host activity is a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(
                activity!!,
                "Meter Reading History",
                toString()
            )
        }
    }

    override fun onDestroyView() {
        lookupJob?.cancel()
        lookupJob = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.head_text).setText(R.string.meter_reading_history2)
        // Goes back first and then logs the click, but only when the context is a BaseActivity.
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity!!.onBackPressed()
                if (context is BaseActivity) {
                    val bundle = bundleOf("action" to "clicked")
                    (context as BaseActivity).firebaseAnalytics.logEvent(
                        "back_button_click",
                        bundle
                    )
                }
            }
        })
        // If the DAO returns, for example, three stored entries, they are shown and no request is
        // made. An empty list leads to fetchMeterInfo on the main thread instead.
        lookupJob = dbScope.launch {
            val list = meterReadingDao.findByAccNo(ConsumptionFragment.caNumber)
            if (list.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    populateMeterList(list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    fetchMeterInfo(ConsumptionFragment.caNumber)
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    // The spinner is cleared at once rather than when the reply arrives. A refresh
                    // always goes to the network, whatever is stored locally.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    fetchMeterInfo(ConsumptionFragment.caNumber)
                }
            })

        subscribeObservers()
    }

    /**
     * Must run on the main thread while the view exists. Each call sorts a new copy of the list
     * and replaces both the layout manager and the adapter.
     */
    private fun populateMeterList(list: List<BillEntry>) {
        val recMeterList = requireView().findViewById<RecyclerView>(R.id.rec_meter_list)
        recMeterList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = MeterListAdapter(activity!!, list.sortedWith(ReverseBillDateComparator()), this)
        requireView().findViewById<RecyclerView>(R.id.rec_meter_list).adapter = adapter
    }

    class MeterInfoObserver(
        private val frag: MeterReadingHistoryFrag
    ) : Observer<DataState<ApiResponse>> {
        override fun onChanged(it: DataState<ApiResponse>) {
            if (it != null) {
                // Work continues only when contentIfNotHandled yields a value; otherwise only the
                // message check below runs.
                val content = it.dataState?.rawData?.contentIfNotHandled

                if (content != null) {
                    val request = content.billRequest

                    val key = request.payload

                    when (request.type) {
                        "meter_info" -> {
                            val soapData = AppUtils.cleanResponse(key)
                            val decryptedData = frag.desCrypto.decrypt(soapData)

                            val obj = JSONArray(decryptedData)
                            // Only the first element's STATUS is checked, but the whole array,
                            // including that element, is then parsed into BillEntry objects.
                            if ((obj[0] as JSONObject).getString("STATUS") == "1") {

                                val meterData = obj.toString()
                                val jsonElem: JsonElement = JsonParser().parse(meterData)
                                val meterEntries = Gson().fromJson<Array<BillEntry>>(jsonElem, Array<BillEntry>::class.java)
                                val meterList = meterEntries.toList()

                                // Each entry's id is raised by its position, counting from 1.
                                // Three entries arriving with id 0 are stored as 1, 2 and 3, and
                                // each gets the current account number in ACCNO.
                                var cnt = 1
                                frag.dbScope.launch {
                                    meterList.forEach { entry ->
                                        entry.ACCNO = ConsumptionFragment.caNumber
                                        entry.id = entry.id + cnt
                                        frag.meterReadingDao.insert(entry)
                                        cnt += 1
                                    }
                                }
                                // Display does not wait for the inserts launched on dbScope to
                                // finish.
                                frag.populateMeterList(meterList)
                            }
                        }
                        else -> {
                            // Any reply type other than "meter_info" is decrypted the same way. On
                            // STATUS "1" the preferences are cleared, SplashActivity is started
                            // with FLAG_ACTIVITY_CLEAR_TOP, and the host activity finishes. The
                            // decrypted text is shown as a toast in every case.
                            val respOTP = AppUtils.cleanResponse(key)
                            val data = frag.desCrypto.decrypt(respOTP)

                            val obj = JSONArray(data)[0] as JSONObject

                            if (obj.getString("STATUS") == "1") {
                                frag.sharedPref.clear()
                                val intent = Intent(frag.context, SplashActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                frag.startActivity(intent)
                                frag.activity!!.finish()
                            }
                            Toast.makeText(frag.activity, data, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                val state = it.dataState?.rawResponse?.content?.message
                if (state != null) {
                    if (state == "Done checking for previously authenticated user.") {
                    }
                }
            }
        }
    }

    /**
     * The view state is observed but ignored. One shared instance serves every subscription
     * because it holds no state.
     */
    class EmptyStateObserver : Observer<ApiResponse> {
        override fun onChanged(viewState: ApiResponse) {
        }

        companion object {
            val instance = EmptyStateObserver()
        }
    }

    class ReverseBillDateComparator : Comparator<BillEntry> {
        override fun compare(o1: BillEntry, o2: BillEntry): Int {
            // Passing o2 before o1 reverses the natural order, so the greater ZDATE sorts first.
            // Because compareValues ranks null below non-null, entries with a null ZDATE end up
            // last.
            return compareValues(o2.ZDATE, o1.ZDATE)
        }

    }
}
