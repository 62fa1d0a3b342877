/*
 * Runs the bills screen for one electricity account and switches a shared frame between a billing
 * list and a tariff-details view. onCreate sets up the header and the two tab buttons, then starts
 * an IO coroutine. That coroutine loads the account, starts getAccountAmount (which in turn starts
 * getBillAmountStatus), and then selectAccountList picks the current account and shows the billing
 * fragment. getBillAmountStatus builds the last-payment line from payment history, lets the first
 * successful gateway payment replace it when AppUtils.daysBetween is positive, and adds a
 * next-bill date from the latest meter reading before writing to the views on the main thread.
 * Account numbers appear with and without a "000" prefix depending on the table, and the
 * companion's currentAccount together with AppConstants.currentAccount decides which account is
 * shown.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import f.a.a.m.meterreading.MeterReadingDao
import app.payment.dao.AppPaymentInfoDao
import app.payment.dao.PayHistoryDao
import app.factory.ProviderFactory
import app.meter.AccountModel
import app.meter.BillEntry
import app.meter.SubCaAccount
import app.meter.entity.AppPaymentInfo
import app.meter.payment.BillRecord
import app.di.main.MainActivityComponent
import app.bill.ui.BillingFragment
import app.bill.ui.TariffDetailFragment
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import com.bumptech.glide.RequestManager
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * Implements MainActivityComponent by handing out its injected ProviderFactory and RequestManager,
 * and keeps the tab state and the loaded account for the coroutines started in onCreate.
 */
class BillingActivity : BaseActivity(), MainActivityComponent {
    /**
     * Both fragments are created once in onCreate and reused, so every tab switch replaces the
     * frame with the same instance again.
     */
    lateinit var fragment1: BillingFragment
    lateinit var fragment2: TariffDetailFragment
    /**
     * Assigned inside the IO coroutine in onCreate; the read of it there sits inside a try, so an
     * unassigned property is caught rather than crashing the activity.
     */
    private lateinit var myAccountModel: AccountModel
    /**
     * True while the billing tab is selected. Each tab listener acts only when this flag changes,
     * so tapping the tab that is already selected just logs the analytics event.
     */
    private var yourBilling: Boolean = true
    /**
     * IO scope used by addSpinner to read sub-accounts; nothing here cancels it when the activity
     * ends.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)

    /**
     * onCreate reads sharedPref and the DAOs directly, so these fields must be filled before the
     * body of onCreate runs, or accessing them throws.
     */
    @Inject lateinit var desCrypto: DesCrypto
    @Inject lateinit var desCryptoMob: DesCryptoMob
    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var subCaDao: SubCaDao2
    @Inject lateinit var myAccountDao: MyAccountDao
    @Inject lateinit var appPaymentInfoDao: AppPaymentInfoDao
    @Inject lateinit var payhistoryDao: PayHistoryDao
    @Inject lateinit var meterReadingDao: MeterReadingDao
    @Inject
    @get:JvmName("providerFactory")
    lateinit var providerFactory: ProviderFactory

    @Inject
    @get:JvmName("requestManager")
    lateinit var requestManager: RequestManager

    fun onPageReady() {
    }

    fun updateState(bool: Boolean) {
    }

    override fun setLoading(bool: Boolean) {
    }

    override fun getProviderFactory(): ProviderFactory {
        return providerFactory
    }

    override fun getRequestManager(): RequestManager {
        return requestManager
    }

    /**
     * Records the flag in the companion's currentFrag, then swaps the frame's content. commit only
     * schedules the change, and it throws if the activity state is already saved, which is why the
     * tab listeners wrap their calls in try.
     */
    fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, flag: String) {
        currentFrag = flag
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(frameId, fragment)
        ft.commit()
    }

    /**
     * Adds instead of replacing, so any fragment already in the frame stays under the new one.
     */
    private fun AppCompatActivity.showFragment(fragment: Fragment, frameId: Int, flag: String) {
        currentFrag = flag
        val ft = supportFragmentManager.beginTransaction()
        ft.add(frameId, fragment)
        ft.commit()
    }

    // Runs func on a new fragment transaction and commits it
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }

    // Runs func on a new fragment transaction and commits it
    private inline fun FragmentManager.commitTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }

    /**
     * The flag is set after super, which may already be finishing the activity; other screens can
     * read BaseApplication.isFromBack to tell that the user came back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        BaseApplication.isFromBack = "yes"
    }

    /**
     * The order matters: the layout must be inflated before the findViewById calls, the fragments
     * must exist before the listeners and the coroutine use them, and addSpinner runs right away
     * without waiting for the coroutine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyWindowStyle(window)
        setContentView(R.layout.activity_billing2)
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen bounds, under the system
        // bars.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        // Hides the home header's logo, call, notification and logout controls and shows the back
        // arrow and title used on this screen.
        findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llcall).visibility = View.GONE
        findViewById<ImageView>(R.id.notify_img).visibility = View.GONE
        findViewById<CardView>(R.id.crd_notify_cnt).visibility = View.GONE
        findViewById<ImageView>(R.id.logout).visibility = View.GONE
        findViewById<TextView>(R.id.txt_header).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_header).text = "Bills"
        // A standalone IO scope with no link to the activity lifecycle, so the launched work keeps
        // running after the activity is destroyed.
        val scope = CoroutineScope(Dispatchers.IO)

        findViewById<ImageView>(R.id.back).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back))
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })
        fragment1 = BillingFragment()
        fragment2 = TariffDetailFragment()

        // Billing tab: highlights this button, clears the other one, and shows fragment1 under
        // flag "1". The empty catch hides errors such as a commit after the state was saved.
        findViewById<Button>(R.id.btn_your_billing).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                try {
                    if (!yourBilling) {
                        yourBilling = true
                        findViewById<Button>(R.id.btn_your_billing).setBackgroundDrawable(ContextCompat.getDrawable(
                            this@BillingActivity, R.drawable.round_button_border))
                        findViewById<Button>(R.id.btn_your_billing)
                            .setTextColor(resources.getColor(R.color.white))
                        findViewById<Button>(R.id.btn_traiff_details)
                            .setTextColor(resources.getColor(R.color.black))
                        findViewById<Button>(R.id.btn_traiff_details).setBackgroundDrawable(null)

                        replaceFragment(fragment1, R.id.fragment_switcher, "1")
                    }
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    firebaseAnalytics.logEvent("your_billing", bundle)
                } catch (e: Exception) {
                }
            }
        })

        // Tariff tab: the mirror of the billing listener, showing fragment2 under flag "2" and
        // logging its own event.
        findViewById<Button>(R.id.btn_traiff_details).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                try{
                    if (yourBilling) {
                        yourBilling = false
                        findViewById<Button>(R.id.btn_traiff_details).setBackgroundDrawable(
                            ContextCompat.getDrawable(this@BillingActivity, R.drawable.round_button_border))
                        findViewById<Button>(R.id.btn_traiff_details)
                            .setTextColor(resources.getColor(R.color.white))
                        findViewById<Button>(R.id.btn_your_billing)
                            .setTextColor(resources.getColor(R.color.black))
                        findViewById<Button>(R.id.btn_your_billing).setBackgroundDrawable(null)
                        replaceFragment(fragment2, R.id.fragment_switcher, "2")
                    }
                    val bundle = Bundle()
                    bundle.putString("action", "clicked")
                    firebaseAnalytics.logEvent("traiff_details", bundle)
                }catch (e:Exception){
                }

            }
        })

        // The stored number is the "000"-prefixed form used by the DAO key. An override from
        // AppConstants is prefixed to match, so for example "12345" becomes "00012345".
        var accountNo: String? = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")
        if (AppConstants.currentAccount.length > 0) {
            currentAccount = AppConstants.currentAccount
            accountNo = "000" + currentAccount
        }

        // Runs in this order: load the account, start the amount and payment-status work, run
        // ActualAmountCoroutine, and then choose the current account from
        // BaseApplication.account_list.
        scope.launch {
            try {
                myAccountModel = AccountModel()
                // If getAccount returns null, the `!!` throws and is caught, and myAccountModel
                // stays the blank model set on the line above, so the check below still has an
                // object to read.
                myAccountModel = myAccountDao.getAccount(accountNo.toString())!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (!myAccountModel.accountNo.isNullOrEmpty()) {
                    // Returns right away; the real loading and the payment-status update happen in
                    // the coroutine that getAccountAmount starts.
                    getAccountAmount(myAccountModel.accountNo, applicationContext, myAccountDao)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ActualAmountCoroutine(this@BillingActivity, Ref.ObjectRef(), myAccountDao, accountNo.toString(), Ref.ObjectRef(), applicationContext)
                .invokeSuspend()
            var accountList: ArrayList<String> = ArrayList<String>()
            // Takes the shared account list held by BaseApplication in place of the empty list
            // made above.
            accountList = BaseApplication.account_list
            selectAccountList(accountList)
        }
        addSpinner()
    }

    /**
     * Fills the account header and the chooser popup with the number and the user's name from
     * preferences. It then lets a matching sub-account replace that name once the sub-account
     * table has been read.
     */
    private fun addSpinner() {
        var accountNo: String = sharedPref.getDecryptedValue(desCryptoMob, "account_number_ca")!!
        // Removes the first three characters, so "00012345" becomes "12345"; a stored value
        // shorter than three characters throws here and onCreate fails.
        accountNo = accountNo.substring(3, accountNo.length)
        if (AppConstants.currentAccount.length > 0) {
            currentAccount = AppConstants.currentAccount
            accountNo = AppConstants.currentAccount
        }
        // The `!!` calls make onCreate throw if either name is missing from preferences.
        val fName: String =  sharedPref.getDecryptedValue(desCryptoMob,"first_name")!!
        val lName: String =  sharedPref.getDecryptedValue(desCryptoMob,"last_name")!!
        var subaccountList: List<SubCaAccount>? = null

        val selectedAccountView = findViewById<TextView>(R.id.sp_account_no)
        selectedAccountView.text = accountNo

        val popUpAccountView = findViewById<MaterialTextView>(R.id.txt_number)
        popUpAccountView.text = accountNo

        val sp_account_name = findViewById<TextView>(R.id.sp_account_name)
        sp_account_name.text = "$fName $lName"

        val popupName = findViewById<AppTextView>(R.id.txt_acct_no)
        // Places the masked number inside "is … and" as the hint text.
        popupName.hint = "is " + AppUtils.maskAccountNumber(accountNo) + " and"

        val popUpMview = findViewById<TextView>(R.id.txt_choose)
        AppUtils.updateAccountLabel(
            popUpMview, findViewById<TextView>(R.id.sp_account_name).text.toString(), accountNo
        )

        // Reads sub-accounts on IO and switches to Main before touching views. If the list is
        // null, the `!!` throws and the empty catch absorbs it.
        dbScope.launch {
            subaccountList = subCaDao.getAll()
            withContext(Dispatchers.Main) {
                try {
                    for (subCaAccount in subaccountList!!) {
                        // Sub-account numbers may carry the "000", while currentAccount is
                        // kept without it, so the number is trimmed before comparing. Every
                        // match rewrites the name, so the last matching sub-account wins.
                        if (subCaAccount.accountNo.removePrefix("000").equals(currentAccount)) {
                            findViewById<TextView>(R.id.sp_account_name).text = subCaAccount.firstName + " " + subCaAccount.lastName
                            popupName.hint = "is " + AppUtils.maskAccountNumber(accountNo) + " and"
                            AppUtils.updateAccountLabel(
                                findViewById<TextView>(R.id.txt_choose),
                                findViewById<TextView>(R.id.sp_account_name).text.toString(),
                                accountNo
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        findViewById<ConstraintLayout>(R.id.rl_account_list).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
            }
        })
    }

    /**
     * Builds the last-payment and advance-payment texts off the main thread from three tables and
     * posts them to the views on Main. A blank account model gives empty keys and leaves the
     * placeholder texts.
     */
    private fun getBillAmountStatus(myAccountModel2: AccountModel) {

        CoroutineScope(Dispatchers.IO).launch {
            // These defaults are what the views show when no record supplies data: bold slots that
            // hold only a space.
            var lastPayDate = ""
            var lastPayText =
                "You can make an advance payment by clicking on the button above."
            var lastPaymentDetails =
                "Last payment made for ₹<strong> </strong> on <strong> </strong>"
            // The tables use different keys: payment history takes the number without "000", while
            // gateway payments and meter readings take it with the prefix. For "00012345", history
            // is queried with "12345" and the others with "00012345".
            val payList: List<BillRecord>? =
                payhistoryDao.getPaymentsByAccount(myAccountModel2.accountNo.removePrefix("000"))
            var lastPayAmt = ""
            val ingenicoPayList: List<AppPaymentInfo>? = appPaymentInfoDao.findByAccountNo(
                "000" + myAccountModel2.accountNo.removePrefix("000")
            )
            try {
                payList?.let {
                    // Only the first record of the history list is used; its date is formatted as
                    // "dd MMM yyyy", which the comparison below parses back.
                    if (it.size > 0) {
                        lastPayAmt = it[0].amount
                        lastPayDate = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.getDefault()
                        ).format(it[0].zdate)
                        lastPaymentDetails =
                            "Last payment made for ₹<strong>" + lastPayAmt + "</strong> on <strong>" + lastPayDate + "</strong>"
                    }
                }
            }catch (e:Exception){
            }

            // Only the first record with a success status and a non-empty txndate is compared,
            // because the break comes after the inner try. If its dates fail to parse, no later
            // record is tried.
            ingenicoPayList?.let {
                for (i in it) {
                    // The status match ignores case, so "txn_success" and "SUCCESS" both count.
                    if (i.status
                            .equals("TXN_SUCCESS", true) || i.status
                            .equals("success", true)
                    ) {
                        if (!i.txndate.isNullOrEmpty()) {

                            try {
                                val apiTransAmount: String = i.txnamount

                                val apiTransdate: String = i.txndate
                                var lastPayDt: Date
                                try {
                                    // When payList gave no record, lastPayDate is still empty.
                                    // The parse then falls back to the epoch, so the gateway
                                    // payment is used.
                                    lastPayDt = if (lastPayDate.contains("-"))
                                        SimpleDateFormat(
                                            "dd-MM-yy", Locale.getDefault()
                                        ).parse(lastPayDate)!! else
                                        SimpleDateFormat(
                                            "dd MMM yyyy", Locale.getDefault()
                                        ).parse(lastPayDate)!!
                                } catch (e: Exception) {
                                    // A non-empty date that failed both formats above is tried
                                    // once more as dd/MM/yyyy. If that also fails, the outer catch
                                    // skips the gateway record and the history-based text stays.
                                    lastPayDt = if (lastPayDate.isEmpty()) Date(0) else
                                        SimpleDateFormat(
                                            "dd/MM/yyyy", Locale.getDefault()
                                        ).parse(lastPayDate)!!
                                }
                                try {


                                    // The gateway name picks the date format, and the match is
                                    // case-sensitive. INGENICO and BILLDESK use "dd-MM-yyyy
                                    // hh:mm:ss"; others use dd/MM/yyyy when a slash is present and
                                    // "yyyy-MM-dd hh:mm:ss.S" otherwise. A parse failure goes to
                                    // the catch below and leaves the text unchanged.
                                    val apiPayDt: Date = if (i.paymentGateway.equals("INGENICO")
                                        || i.paymentGateway.equals("BILLDESK")
                                    ) {
                                        SimpleDateFormat(
                                            "dd-MM-yyyy hh:mm:ss", Locale.getDefault()
                                        ).parse(apiTransdate)!!
                                    } else {
                                        try {
                                            if (apiTransdate.contains("/")) {
                                                SimpleDateFormat(
                                                    "dd/MM/yyyy", Locale.getDefault()
                                                ).parse(apiTransdate)!!
                                            } else {
                                                SimpleDateFormat(
                                                    "yyyy-MM-dd hh:mm:ss.S",
                                                    Locale.getDefault()
                                                ).parse(apiTransdate)!!
                                            }
                                        } catch (e: Exception) {
                                            SimpleDateFormat(
                                                "yyyy-MM-dd hh:mm:ss.S", Locale.getDefault()
                                            ).parse(apiTransdate)!!
                                        }
                                    }
                                    // Only a positive result from AppUtils.daysBetween(lastPayDt,
                                    // apiPayDt) lets the gateway payment replace the amount and
                                    // date taken from history.
                                    val diffDays: Long =
                                        AppUtils.daysBetween(
                                            lastPayDt,
                                            apiPayDt
                                        )
                                    if (diffDays > 0) {
                                        // The gateway date is shown in the same "dd MMM yyyy"
                                        // style as a history date, so both sources look alike.
                                        lastPayDate =
                                            SimpleDateFormat(
                                                "dd MMM yyyy", Locale.getDefault()
                                            ).format(apiPayDt)
                                        lastPayAmt = apiTransAmount
                                        lastPaymentDetails =
                                            "Last payment made for ₹<strong>" + lastPayAmt + "</strong> on <strong>" + lastPayDate + "</strong>"
                                    }
                                }catch (e:Exception){

                                }

                            } catch (e: Exception) {
                            }
                            break
                        }
                    }
                }
            }

            // The list type is non-null, so size is read without a null check.
            val meterList: List<BillEntry> =
                meterReadingDao.findByAccNo("000" + myAccountModel2.accountNo.removePrefix("000"))
            // Writes the last-payment line and the default advance text first. Only when meter
            // readings exist is the advance text rebuilt with a next-bill date.
            withContext(Dispatchers.Main) {
                findViewById<TextView>(R.id.text_notify).text = Html.fromHtml(
                    lastPaymentDetails, Html.FROM_HTML_MODE_COMPACT
                )
                findViewById<AppTextView>(R.id.txt_advace).text =
                    Html.fromHtml(lastPayText, Html.FROM_HTML_MODE_COMPACT)
                if (meterList.size > 0) {
                    withContext(Dispatchers.Main) {
                        // Set before the date math, so a failed parse still shows the payment with
                        // an empty next-bill slot.
                        lastPayText =
                            "Last payment made for Rs <strong>" + lastPayAmt + "</strong> on <strong>" + lastPayDate + "</strong>.<br>" + "Next bill generation scheduled on <strong> </strong>.<br>" + "Tap on above button to make advance payment."
                        try {
                            var formatter =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            var calendar = Calendar.getInstance()
                            // The next bill date is the first reading's ZDATE (yyyy-MM-dd) plus
                            // one month and three days. A reading on the 10th gives the 13th of
                            // the next month; a reading on the 31st before a 30-day month is
                            // clamped to the 30th first and then ends on the 3rd of the month
                            // after.
                            var readingDate: Date? =
                                formatter.parse(meterList[0].ZDATE)
                            calendar.time = readingDate
                            calendar.add(
                                Calendar.MONTH,
                                1
                            )
                            calendar.add(Calendar.DATE, 3)
                            var nextReadingdate =
                                SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                                    .format(
                                        Date(
                                            calendar.timeInMillis
                                        )
                                    )
                            lastPayText =
                                "Last payment made for Rs <strong>" + lastPayAmt + "</strong> on <strong>" + lastPayDate + "</strong>.<br>" +
                                        "Next bill generation scheduled on <strong>" + nextReadingdate + "</strong>.<br>" +
                                        "Tap on above button to make advance payment."
                        } catch (e: Exception) {
                        }
                        findViewById<AppTextView>(R.id.txt_advace).text = Html.fromHtml(
                            lastPayText,
                            Html.FROM_HTML_MODE_COMPACT)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it sets the companion's currentAccount and shows
     * fragment1 when the billing tab is still selected, and any exception is only logged.
     */
    private fun selectAccountList(accountNum: List<String>) {
        try {

            if (accountNum.isNotEmpty()) {
                val allAccountList: ArrayList<String> = ArrayList<String>()
                // The first account, without the "000", becomes current unless
                // AppConstants.currentAccount already names one.
                currentAccount = accountNum[0].removePrefix("000")
                if (AppConstants.currentAccount.length > 0) {
                    currentAccount = AppConstants.currentAccount
                }
                // The main fragment replaces a restored one, unless tariff details were chosen meanwhile
                if (yourBilling) this.replaceFragment(fragment1, R.id.fragment_switcher, "1")
                // Strips the prefix from each entry, so ["00012345", "00067890"] becomes ["12345",
                // "67890"].
                for (i in accountNum.indices) {

                    allAccountList.add(accountNum[i].removePrefix("000"))
                }
            }
        } catch (e: Exception) {
            AppUtils.log("BillingActivity", "" + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to Analytics as "Billing", with the activity's toString as the class
        // name.
        firebaseAnalytics.setCurrentScreen(this, "Billing", this.toString());
    }

    // Draws the bitmap onto a new ARGB_8888 bitmap through an RGB-to-YUV color matrix
    fun toGrayscale(srcImage: Bitmap): Bitmap {
        var width: Int
        var height: Int
        width = srcImage.width
        height = srcImage.height

        // The output has the source's size and is drawn at 0,0, so it covers the whole new bitmap;
        // the source is only read.
        val bmpRedscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmpRedscale)
        val paint = Paint()
        val cm = ColorMatrix()
        // setRGB2YUV places Y in the red channel and U and V in green and blue, so only the red
        // channel carries luminance.
        cm.setRGB2YUV()
        val f = ColorMatrixColorFilter(cm)
        paint.colorFilter = f
        c.drawBitmap(srcImage, 0f, 0f, paint)
        return bmpRedscale
    }

    /**
     * Launches the load on IO and returns at once, so the caller receives the initial "amount"
     * string. A null account makes the `!!` throw inside the coroutine; the throw is caught, so
     * getBillAmountStatus is not called.
     */
    fun getAccountAmount(
        accountNum: String, context: Context, myAccountDao: MyAccountDao
    ): String {

        var model: AccountModel = AccountModel()
        var amount = "amount"

        CoroutineScope(Dispatchers.IO).launch {
            try {
                model = myAccountDao.getAccount(accountNum)!!
                amount = getAmountText(model, accountNum, context)
                getBillAmountStatus(model)
            } catch (ex: Exception) {

            }
        }
        return amount
    }

    /**
     * Switches to Main and returns the payable sum formatted for en-IN, or an empty string when
     * the model is null or the amount is not numeric.
     */
    suspend fun getAmountText(
        myAccountModel: AccountModel?, accountNum: String, context: Context
    ): String {
        return withContext(Dispatchers.Main) {
            var balance = ""
            try {
                val format =
                    NumberFormat.getCurrencyInstance(Locale("en", "in"))
                // The balance is the rounded sum payable (ROUNDSUM_PAY), for example "1500" gives
                // 1500.0. A missing account or a non-numeric amount throws, and the
                // balance stays empty.
                val amt: Double = myAccountModel!!.roundSumPay.toDouble()
                // substring(1) drops the first character, which for this locale is the rupee sign,
                // so 1500.0 formatted as "₹1,500.00" becomes "1,500.00".
                balance = format.format(amt).substring(1)
            } catch (e: Exception) {
            }
            balance
        }
    }

    /**
     * A null model throws at the `!!`, and the field keeps its previous value.
     */
    fun updateMyAccountModel(model: AccountModel?) {
        myAccountModel = model!!
    }

    /**
     * These values live on the companion, so they are shared by every BillingActivity instance and
     * outlive any one of them. currentAccount is held without the "000".
     */
    companion object sessionState {
        /**
         * Holds the flag of the last fragment requested through replaceFragment or showFragment,
         * "1" for billing and "2" for tariff details, set before the commit runs.
         */
        var currentFrag: String = ""
        var currentAccount = ""
    }

}
