/*
 * Builds the pay-all screen. It loads every saved account off the main thread, keeps the accounts
 * whose rounded amount parses above zero, lists them, and writes their sum into the total field.
 * The pay button passes that same list to payAll. payAll reads the total back from the field and
 * starts PaymentGatewayActivity once, with all the account numbers joined into one list.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.FragmentConsolidateBinding
import app.meter.AccountModel
import app.myaccount.directions.BaseFragment
import app.payment.dao.AppPaymentInfoDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import f.a.a.m.meterreading.MeterReadingDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * Pay all: every saved account with the amount it owes, their total, and one payment of the
 * total through PaymentGatewayActivity.
 */
class ConsolidateFragment : BaseFragment() {

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var appPaymentInfoDao: AppPaymentInfoDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    /**
     * Set in onCreateView; onViewCreated and payAll both assume it is already inflated.
     */
    private lateinit var binding: FragmentConsolidateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsolidateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleAccounts.layoutManager = LinearLayoutManager(requireContext())
        // The work runs in the view's lifecycle scope, so it is cancelled with the view and never
        // touches a destroyed layout. mapNotNull drops account numbers that getAccount no longer
        // resolves.
        viewLifecycleOwner.lifecycleScope.launch {
            val accounts = withContext(Dispatchers.IO) {
                myAccountDao.getAccountNumbers().mapNotNull { myAccountDao.getAccount(it) }
            }
            val due = accounts.filter { (it.roundSumPay.toDoubleOrNull() ?: 0.0) > 0.0 }
            binding.recycleAccounts.adapter = AccountAmountAdapter(due)
            binding.edTotalAmount.setText(String.format(Locale.US, "%.2f", due.sumOf { it.roundSumPay.toDouble() }))
            // The listener captures the filtered list, so the accounts paid are exactly the ones
            // shown.
            binding.btnPayAllAmount.setOnClickListener { payAll(due) }
        }
    }

    private fun payAll(due: List<AccountModel>) {
        // The total comes from the field as it reads when the button is tapped; it is not
        // recomputed from the list.
        val total = binding.edTotalAmount.text.toString()
        // Nothing starts when no account is due, or when the field is empty, unparseable or not
        // above zero.
        if (due.isEmpty() || (total.toDoubleOrNull() ?: 0.0) <= 0.0) return
        val intent = Intent(requireContext(), PaymentGatewayActivity::class.java)
        intent.putExtra("amount", total)
        intent.putExtra("bill_amount", total)
        // Only the first due account's due date goes with the combined payment.
        intent.putExtra("due_date", due[0].payDueDate)
        intent.putExtra("is_advance_pay", "false")
        // Each number loses a leading "000" before the comma join, so "000123" and "000456" become
        // "123,456".
        intent.putExtra("account_no", due.joinToString(",") { it.accountNo.removePrefix("000") })
        intent.putExtra("sd_amount", "0")
        intent.putExtra("payment_type", "Pay All")
        startActivity(intent)
    }

    /**
     * Uses the platform's two-line rows: the account number without "000" on top and the amount
     * after "Rs. " below. The list is fixed when the adapter is built.
     */
    private class AccountAmountAdapter(val accounts: List<AccountModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount(): Int = accounts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = accounts[position].accountNo.removePrefix("000")
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = "Rs. " + accounts[position].roundSumPay
        }
    }
}
