/*
 * Shows the consumption tab for one account at a time and fetches that account's meter readings
 * when none are stored. onViewCreated settles the shared caNumber, hooks up the data and view
 * observers and the account picker, then reads the sub-accounts and stored readings on the IO
 * scope. Back on the main thread it either shows the stored readings or calls loadBills. loadBills
 * records requestedAccount and sends the meter-info request through the view model;
 * DataStateObserver handles the reply, calling showBills and storing the rows through
 * meterReadingDao(). caNumber and selectedPosition live in the companion, so every instance of the
 * tab shares them.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.bottomnav.SubAccountDialog
import app.databinding.ConsumptionBinding
import app.meter.BillEntry
import app.meter.SubCaAccount
import app.myaccount.directions.BaseFragment
import app.account.state.ProfileRequests
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoBody
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoData
import com.ixvirel.adanielectricity.ui.BaseActivity
import f.a.a.m.meterreading.MeterReadingDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The consumption tab: the chosen account's last and next reading dates, meter number and last
 * reading (stored readings, or the meter-info request), and the cards that open the meter-reading,
 * trend and calculator screens.
 */
class ConsumptionFragment : BaseFragment() {

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Set in onCreateView; every method that touches a view needs it set first.
     */
    lateinit var binding: ConsumptionBinding

    /**
     * Runs the database reads below and the inserts that DataStateObserver launches; only the
     * block inside withContext(Dispatchers.Main) may touch views.
     */
    val viewScope = CoroutineScope(Dispatchers.IO)

    /** The account of the last meter-info request sent, the one its reply is for. */
    var requestedAccount = ""

    companion object {
        /** The chosen account, "000" + its number, as the readings are stored under it. */
        var caNumber = ""

        /**
         * Starting index handed to the account picker, kept across views of the tab.
         */
        var selectedPosition = 0
    }

    /**
     * Gives DataStateObserver the injected DAO so it can store fetched readings.
     */
    fun meterReadingDao() = meterReadingDao

    /**
     * True when the shown number differs from the chosen account; for example, a caNumber of
     * "000100000001" matches a shown "100000001".
     */
    fun isAccountChanged(): Boolean = binding.txtAccountNumber.text.toString() != caNumber.removePrefix("000")

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    fun showLoading(show: Boolean) {
        (activity as? BaseActivity)?.setLoading(show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow of the shared layout is hidden on this tab.
        view.findViewById<ImageView>(R.id.back).visibility = View.GONE
        // Read from preferences only when empty, so an account chosen earlier survives the view
        // being rebuilt.
        if (caNumber.isEmpty()) caNumber = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")
        viewModel.dataState.observe(viewLifecycleOwner, DataStateObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver)

        // Ref cells let the picker's listener see values set later, such as the account list that
        // the coroutine below fills in.
        val accounts = Ref.ObjectRef<List<SubCaAccount>?>()
        val picker = Ref.ObjectRef<SubAccountDialog?>()
        picker.element = SubAccountDialog()
        val index = Ref.IntRef()
        index.element = selectedPosition
        val firstName = Ref.ObjectRef<String>()
        firstName.element = sharedPref.getDecryptedValue(desCryptoMob, "first_name")
        val lastName = Ref.ObjectRef<String>()
        lastName.element = sharedPref.getDecryptedValue(desCryptoMob, "last_name")
        binding.accountSpinner.setOnClickListener(AccountSpinnerClickListener(this, accounts, picker, index, firstName, lastName))
        // removePrefix strips only a leading "000": "000100000001" shows as "100000001", and a
        // number without the prefix is shown unchanged.
        view.findViewById<TextView>(R.id.sp_account_no).text = caNumber.removePrefix("000")
        view.findViewById<TextView>(R.id.sp_account_name).text = firstName.element + " " + lastName.element

        binding.crdSubmitReading.setOnClickListener { findNavController().navigate(R.id.submitMeterReadingFrag) }
        binding.crdSubmittedMeterHistory.setOnClickListener { findNavController().navigate(R.id.submittedMeterReadingHistoryFrag) }
        binding.crdMeterHistory.setOnClickListener { findNavController().navigate(R.id.meterReadingHistoryFrag) }
        binding.crdConsumptionTrend.setOnClickListener { findNavController().navigate(R.id.consumptionTrendFrag) }
        binding.crdConsumptionCalc.setOnClickListener { findNavController().navigate(R.id.consumptionCalculator) }

        // Sub-accounts and stored readings are read off the main thread; if the picker is opened
        // before this finishes, accounts.element is still null.
        viewScope.launch {
            accounts.element = subCaDao.getAll()
            val list = meterReadingDao.findByAccNo(caNumber)
            withContext(Dispatchers.Main) {
                // An empty store means nothing has been fetched for this account yet, so the
                // server is asked.
                if (list.isNotEmpty()) showBills(list) else loadBills(caNumber)
            }
        }
    }

    /** Shows the newest reading of the list: its date, meter and reading, and the date a month on. */
    fun showBills(list: List<BillEntry>) {
        binding.txtAccountNumber.text = caNumber.removePrefix("000")
        // ZDATE is compared as text, which for yyyy-MM-dd strings picks the latest date; an empty
        // list returns before the loading indicator is hidden.
        val last = list.maxByOrNull { it.ZDATE } ?: return
        binding.txtLastReadingDate.text = last.ZDATE
        binding.txtMeterNumber.text = last.SERIALNO
        binding.txtLastReading.text = last.E_ZWSTNDAB
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val next = Calendar.getInstance()
            next.time = format.parse(last.ZDATE)!!
            // One calendar month on: 2026-11-01 becomes 2026-12-01, and because Calendar clamps
            // the day, 2026-01-31 becomes 2026-02-28.
            next.add(Calendar.MONTH, 1)
            binding.txtNextReadingDate.text = format.format(next.time)
        } catch (e: Exception) {
            binding.txtNextReadingDate.text = ""
        }
        showLoading(false)
    }

    /** Asks the server for the account's meter readings; DataStateObserver stores them under it and shows them while it is chosen. */
    fun loadBills(account: String) {
        // Set before the request goes out, so DataStateObserver can tell which account a reply
        // belongs to even after the user switches.
        requestedAccount = account
        binding.txtAccountNumber.text = account.removePrefix("000")
        val envelope = GetMeterInfoEnvelope()
        val body = MeterInfoBody()
        val data = MeterInfoData()
        val header = GetBillDetailsEnvelope.Header()
        header.headerContent = SoapHeaderContent()
        // The account and register go out encrypted with desCrypto; the token is read through both
        // cipher objects.
        data.caNumber = desCrypto.encrypt(account)
        data.register = desCrypto.encrypt("001")
        data.tokenNo = sharedPref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        body.meterInfoData = data
        envelope.header = header
        envelope.body = body
        // The reply comes back through viewModel.dataState to DataStateObserver, not as a return
        // value.
        viewModel.setStateEvent(ProfileRequests.MeterInfoRequest(envelope))
    }
}
