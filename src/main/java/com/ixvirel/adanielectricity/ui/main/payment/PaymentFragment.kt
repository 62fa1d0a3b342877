package com.ixvirel.adanielectricity.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPaymentsBinding
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R

/** The payments tab: pay all accounts (consolidate) and the payment history. */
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
    }
}
