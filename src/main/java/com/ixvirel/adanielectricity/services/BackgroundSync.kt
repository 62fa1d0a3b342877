/*
 * Runs as a foreground service that walks every known account on a worker thread. For each one it
 * fetches the bill summary, the meter readings and the data behind the payment-history, billing,
 * meter, payment-log and complaint screens, writing each reply into its Room store. Every request
 * is a blocking Retrofit call whose body is cleaned, decrypted with desCrypto and parsed as a JSON
 * array. When all accounts are done it stamps the sync date, clears the sync flags in AppConstants
 * and stops itself.
 */
package com.ixvirel.adanielectricity.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.SoapHeaderContent
import app.client.core.network.service.MainService
import app.meter.AccountModel
import app.meter.BillEntry
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsBody
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsData
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoBody
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.MeterInfoData
import app.bill.ui.BillingFragment
import com.google.gson.Gson
import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintResponseObserver
import com.ixvirel.adanielectricity.ui.main.complaints.ComplaintStatusFrag
import com.ixvirel.adanielectricity.ui.main.consumption.MeterDataArrayHandler
import com.ixvirel.adanielectricity.ui.main.consumption.SubmitMeterReadingFrag
import com.ixvirel.adanielectricity.ui.main.payment.AppPaymentLogFrag
import com.ixvirel.adanielectricity.ui.main.payment.PaymentHistoryFragment
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.database.billing.BillMonthlyDao
import app.database.billing.TariffPlanDao
import app.meter.storage.ValidateMeterDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import dagger.android.DaggerService
import f.a.a.m.complaintstatus.ComplaintStatusDao2
import f.a.a.m.meterreading.MeterReadingDao
import javax.inject.Inject

/** Refreshes the cached bills, meter readings and the screens' other stores of the user's accounts, then stops. */
class BackgroundSync : DaggerService() {

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    @Inject
    lateinit var getBillingMonthlyDao: BillMonthlyDao

    @Inject
    lateinit var getTariffPlanDao: TariffPlanDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var validateMeterDoa: ValidateMeterDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    @Inject
    lateinit var complaintStatusDao: ComplaintStatusDao2

    /**
     * Its calls run with execute(), which blocks, so they are made only from the thread started in
     * onStartCommand.
     */
    @Inject
    lateinit var mainService: MainService

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists changes nothing but its name, so repeating this
        // on every start still leaves one "sync" channel.
        manager.createNotificationChannel(NotificationChannel("sync", "Sync", NotificationManager.IMPORTANCE_LOW))
        // A started foreground service must post its notification promptly, so this comes before
        // any work.
        startForeground(1, NotificationCompat.Builder(this, "sync").setSmallIcon(R.drawable.bl_icon)
            .setContentTitle(getString(R.string.app_name)).build())
        // Blocking network calls cannot run on the main thread, so the whole sync runs here while
        // onStartCommand returns at once.
        thread {
            // The main account last: the complaint and monthly-bill stores keep one account's rows.
            for (account in accounts(sharedpref, desCryptoMob, subCaDao).reversed()) {
                // The three refreshes run in this order, and the first exception skips the rest
                // for this account only; the catch logs it and the loop goes on, so one failing
                // account does not block the others.
                try {
                    refreshBill(account)
                    refreshReadings(account)
                    refreshStores(account)
                } catch (e: Exception) {
                    AppUtils.log("BackgroundSync", "" + e.message)
                }
            }
            // Written even when every account failed, since all failures are caught inside the
            // loop; the pattern gives a four-digit year, month and day joined by slashes.
            sharedpref.putString("sync_stamp", SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date()))
            // Both flags are cleared only after the loop, so isSyncRunning stays true for as long
            // as the sync is working.
            AppConstants.isSyncRunning = false
            AppConstants.isSyncRequired = false
            stopForeground(true)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    /**
     * accounts puts the login account first and the added ones after it, drops empty values,
     * strips one leading "000" and adds it back, and keeps the first copy of each. For example,
     * login "000123" with added "123" and "456" gives ["000123", "000456"], which onStartCommand
     * reverses to ["000456", "000123"].
     */
    companion object {
        /** The login's account and the added ones, each as "000" + number. */
        fun accounts(sharedpref: SharedPref, desCryptoMob: DesCryptoMob, subCaDao: SubCaDao2): List<String> =
            (listOf(sharedpref.getDecryptedValue(desCryptoMob, "account_number_ca")) + subCaDao.getAll().map { it.accountNo })
                .filter { it.isNotEmpty() }.map { "000" + it.removePrefix("000") }.distinct()
    }

    private fun header(): GetBillDetailsEnvelope.Header {
        val headerContent = SoapHeaderContent()
        headerContent.password = AppUtils.buildPassword(headerContent)
        return GetBillDetailsEnvelope.Header().apply { setHeaderContent(headerContent) }
    }

    /**
     * A null body becomes an empty string; a reply that cannot be cleaned, decrypted or parsed as
     * a JSON array throws, and the per-account catch handles it.
     */
    private fun answer(reply: String?): JSONArray = JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(reply ?: "")))

    private fun refreshBill(account: String) {
        val data = GetBillDetailsData()
        data.setCaNumber(desCrypto.encrypt(account))
        data.setTokenNo(sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))
        val envelope = GetBillDetailsEnvelope()
        envelope.setHeader(header())
        envelope.setBody(GetBillDetailsBody().apply { setGetBillDetailsData(data) })
        // Only the first element is read; an empty array throws here.
        val bill = answer(mainService.billDetails(envelope).execute().body()).getJSONObject(0)
        // getString throws when STATUS is missing and any value but "1" stores nothing, while
        // optString below turns a missing field into an empty string.
        if (bill.getString("STATUS") != "1") return
        myAccountDao.insert(
            AccountModel(
                tariff = bill.optString("TARIFF"), accountNo = account, meterNo = bill.optString("METERNO"),
                roundSumPay = bill.optString("ROUNDSUM_PAY"), payDueDate = bill.optString("PAY_DUE_DATE"),
                billMonth = bill.optString("BILL_MONTH"), wsdlStatus = bill.optString("WSDLSTATUS"),
                flag = bill.optString("FLAG"), billDate = bill.optString("BILL_DATE"),
                payPpiDate = bill.optString("PAY_PPI_DATE"), ppiBillAmt = bill.optString("PPI_BILL_AMT"),
                dpcBillAmt = bill.optString("DPC_BILL_AMT"), sd = bill.optString("SD"),
                sdMessage = bill.optString("SD_MESSAGE"), status = "1", message = bill.optString("MESSAGE")
            )
        )
    }

    /** The other stores the screens read, filled through those screens' own requests and storing. */
    private fun refreshStores(account: String) {
        // Some envelopes take the account with its prefix and some take the bare number; ca is the
        // bare form, e.g. "000123" becomes "123", and most rows are stored under it.
        val ca = account.removePrefix("000")
        val token = sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new")
        val mobile = sharedpref.getEncrypted(desCryptoMob, desCrypto, "mobile_num")
        // Each of the six steps throws on an empty or unreadable reply, which skips the steps
        // after it, so their order decides which stores still refresh.
        val history = answer(mainService.paymentHistory(PaymentHistoryFragment.historyEnvelope(account, desCrypto, token)).execute().body())
        if (history.getJSONObject(0).getString("STATUS") == "1") PaymentHistoryFragment.saveHistory(payhistoryDao, ca, history)
        val bills = answer(mainService.billMonthly(BillingFragment.billMonthlyEnvelope(ca, desCrypto, token)).execute().body())
        // The whole reply array is mapped into bill entries with Gson, and the counter handed to
        // saveBills starts at 1.
        if (bills.getJSONObject(0).getString("STATUS") == "1") BillingFragment.saveBills(getBillingMonthlyDao, ca,
            Gson().fromJson(bills.toString(), Array<app.meter.bill.BillEntry>::class.java).toList(), Ref.IntRef().apply { element = 1 })
        val user = answer(mainService.getUserDetails(BillingFragment.userInfoEnvelope(desCrypto.encrypt(ca), token)).execute().body()).getJSONObject(0)
        if (user.getString("STATUS") == "1") BillingFragment.saveName(getTariffPlanDao, ca, user.getString("FIRSTNAME") + " " + user.getString("LASTNAME"))
        val meters = answer(mainService.getValidMeters(SubmitMeterReadingFrag.validMetersEnvelope(account, desCrypto, mobile, token)).execute().body()).getJSONObject(0)
        // METERS arrives as a JSON string and is parsed into its own array; the meters are stored
        // under the reply's CA_NUMBER, not under ca.
        if (meters.getString("STATUS") == "1") MeterDataArrayHandler.save(validateMeterDoa, JSONArray(meters.getString("METERS")), meters, meters.getString("CA_NUMBER"))
        val log = answer(mainService.paymentLog(AppPaymentLogFrag.paymentLogEnvelope(account, desCrypto, token, mobile)).execute().body()).getJSONObject(0)
        val details = log.optString("DETAILS")
        // Saves only when DETAILS is present and is not the text "null", and STATUS is any value
        // other than "0".
        if (details.isNotEmpty() && details != "null" && log.getString("STATUS") != "0") AppPaymentLogFrag.savePaymentLogs(appPaymentLogApiDao, JSONArray(details))
        val complaints = answer(mainService.complaintList(ComplaintStatusFrag.complaintListEnvelope(ca, desCrypto, mobile, token)).execute().body()).getJSONObject(0)
        if (complaints.getString("STATUS") == "1") ComplaintStatusFrag.saveComplaints(complaintStatusDao, ca, ComplaintResponseObserver.complaints(JSONArray(complaints.getString("LIST"))))
    }

    private fun refreshReadings(account: String) {
        val data = MeterInfoData()
        data.setCaNumber(desCrypto.encrypt(account))
        data.setTokenNo(sharedpref.getEncrypted(desCryptoMob, desCrypto, "adani_token_new"))
        val envelope = GetMeterInfoEnvelope()
        envelope.setHeader(header())
        envelope.setBody(MeterInfoBody().apply { setMeterInfoData(data) })
        val readings = answer(mainService.getMeterInfo(envelope).execute().body())
        // Every element is visited: a row whose STATUS is not "1" is skipped alone, where
        // refreshBill stops at its single row.
        for (i in 0 until readings.length()) {
            val r = readings.getJSONObject(i)
            if (r.getString("STATUS") != "1") continue
            // The row id joins account, serial number and reading date, so "000123", "S1" and "D"
            // give "000123S1D", and the same reading fetched again gets the same id.
            meterReadingDao.insert(
                BillEntry(
                    account + r.optString("SERIALNO") + r.optString("ZDATE"), r.optString("ZDATE"),
                    r.optString("SERIALNO"), r.optString("SY_ST_TEXT"), r.optString("CONSMPT"),
                    r.optString("E_ZWSTNDAB"), r.optString("MASSBILL"), r.optString("MESSAGE"), "1", account
                )
            )
        }
    }
}
