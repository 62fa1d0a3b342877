/*
 * Loads the first saved account on the IO dispatcher and hands it to ActualAmountFetcher with this
 * fragment, a fresh AccountModel holder, the DAO, an empty string holder and the context. The
 * listeners below read the account through updater.fetcher.accountRef, so they see whatever model
 * is in that holder when they are clicked. PayNowListener passes payment data to
 * PaymentGatewayActivity both as intent extras and through the global AppConstants fields, so
 * those globals are set before the activity is started.
 */
package com.ixvirel.adanielectricity.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.meter.AccountModel
import app.myaccount.directions.BaseFragment
import app.payment.dao.AppPaymentInfoDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity
import f.a.a.m.meterreading.MeterReadingDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Voluntary deposit: the saved account's amount and due date (ActualAmountFetcher and
 * ActualAmountUiUpdater lay them out), paid now or deposited in advance through
 * PaymentGatewayActivity's deposit (VDS) payment.
 */
class VoluntaryDepositFrag : BaseFragment() {

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var appPaymentInfoDao: AppPaymentInfoDao

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.voluntary_deposit_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.vds_header)
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        // The context is taken here, while the fragment is attached, so the background work never
        // calls requireContext itself.
        val context = requireContext()
        // The coroutine is launched in the view's lifecycleScope, so the load is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Only the first saved account is used; with no saved account the coroutine simply
            // ends and the screen keeps its layout defaults.
            val accountNo = myAccountDao.getAccountNumbers().firstOrNull() ?: return@launch
            // Ref.ObjectRef is a mutable holder, so whatever element the fetcher stores is seen by
            // everyone holding the same ref, including the listeners; the string holder starts
            // with a null element.
            ActualAmountFetcher(
                this@VoluntaryDepositFrag, Ref.ObjectRef<AccountModel>().also { it.element = AccountModel() },
                myAccountDao, accountNo, Ref.ObjectRef<String>(), context
            ).fetch()
        }
    }

    /** The account's pay record (AppUtils.calculateAmount) as text. */
    suspend fun fetchAmountDetails(amountModel: AccountModel, accountNo: String, context: Context): String =
        withContext(Dispatchers.Default) {
            // Runs on the Default dispatcher, and the result of AppUtils.calculateAmount is turned
            // into text with toString.
            AppUtils.calculateAmount(amountModel).toString()
        }

    fun bindAccountDetails(account: AccountModel) {
        // A leading "000" is dropped for display, so "000123456789" shows as "123456789"; numbers
        // without the prefix are shown unchanged.
        requireView().findViewById<TextView>(R.id.txt_number).text = account.accountNo.removePrefix("000")
    }
}

/** Know more on the bill card: the account's security-deposit note. */
class KnowMoreListener(private val updater: ActualAmountUiUpdater) : View.OnClickListener {
    override fun onClick(v: View) {
        // Reads sdMessage from whichever account is in the fetcher's holder at click time.
        AlertDialog.Builder(v.context).setMessage(updater.fetcher.accountRef.element.sdMessage)
            .setPositiveButton("OK", null).show()
    }
}

/** Know more on the advance part: what a voluntary deposit is. */
class KnowMoreListener2(private val updater: ActualAmountUiUpdater) : View.OnClickListener {
    override fun onClick(v: View) {
        // Always shows the same fixed text, whatever the account.
        AlertDialog.Builder(v.context).setMessage(R.string.vds_know_more_advance)
            .setPositiveButton("OK", null).show()
    }
}

/**
 * Pay: the amount shown goes to PaymentGatewayActivity as a deposit (VDS) payment; after it, the
 * activity registers the deposit from AppConstants.paymentData (account;amount;paid by).
 */
class PayNowListener(private val updater: ActualAmountUiUpdater, private val paidby: String) : View.OnClickListener {
    override fun onClick(v: View) {
        val frag = updater.fetcher.frag
        val account = updater.fetcher.accountRef.element
        // The amount is taken as typed in the balance field at click time, so any edit the user
        // made goes to the gateway.
        val amount = frag.requireView().findViewById<EditText>(R.id.balance).text.toString()
        AppConstants.transactionRef = "VDS"
        // For example, account "000123456789", amount "500" and paidby "self" give
        // "123456789;500;self".
        AppConstants.paymentData = account.accountNo.removePrefix("000") + ";" + amount + ";" + paidby
        val intent = Intent(frag.requireContext(), PaymentGatewayActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("bill_amount", amount)
        intent.putExtra("due_date", account.payDueDate)
        // Sent as the string "true" or "false"; it is "true" only when the button text is exactly
        // "Advance Pay".
        intent.putExtra("is_advance_pay", (frag.requireView().findViewById<TextView>(R.id.pay_now).text == "Advance Pay").toString())
        intent.putExtra("account_no", account.accountNo.removePrefix("000"))
        // Fixed at "0" for every payment started from this screen.
        intent.putExtra("sd_amount", "0")
        intent.putExtra("payment_type", frag.requireView().findViewById<TextView>(R.id.pay_now).text.toString())
        intent.putExtra("vds", paidby)
        frag.startActivity(intent)
    }
}
