package com.ixvirel.adanielectricity.ui.main.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCryptoMob
import app.databinding.FragmentPaymentsBinding
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.WebViewActivity

/** The payments tab: pay all accounts (consolidate), the payment history, voluntary deposit and advance pay. */
class PaymentFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.consolidateLayout.setOnClickListener { findNavController().navigate(R.id.consolidateFragment) }
        binding.historyLayout.setOnClickListener { findNavController().navigate(R.id.paymentHistoryFragment) }
        binding.vdsLayout.setOnClickListener { findNavController().navigate(R.id.voluntaryDepositFrag) }
        binding.advancePayLayout.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", DesCryptoMob().encrypt("https://www.utility.example/advance-payment"))
            intent.putExtra("title", "Advance Pay")
            intent.putExtra("module", "onlineServices")
            startActivity(intent)
        }
    }
}
