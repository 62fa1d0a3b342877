/*
 * Shows the payment's amount under a header taken from paymentType, and turns each gateway button
 * into a screen swap. Every button first writes its gateway's key into the shared
 * AppConstants.gatewayKey. It then replaces this screen in payment_container and records the swap
 * on the back stack, so the key is already set when the gateway screen starts and back returns to
 * this list. Callers build the screen through create.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomnav.AppConstants
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import javax.inject.Inject

/**
 * First screen of PaymentGatewayActivity: the amount of the payment in progress and the gateways
 * to pay it through; a gateway's screen replaces this one in payment_container.
 */
class PaymentSelectionFrag : BaseFragment() {

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * create fills these on a new instance, otherwise they stay empty strings; of the six, only
     * paymentType is read here, as the header text.
     */
    var requestId = ""
    var dueDate = ""
    var isAdvancePay = ""
    var accountNo = ""
    var sdAmount = ""
    var paymentType = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_payment_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_header).text = paymentType
        // The amount comes from shared AppConstants state, not from this screen's fields, so it
        // must be set before the view is created; an amount of 450.00 shows as Rs. 450.00.
        view.findViewById<TextView>(R.id.txt_amount).text = "Rs. " + AppConstants.amount
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btn_cashfree).setOnClickListener {
            AppConstants.gatewayKey = AppConstants.gatewayTypeC
            // commit is asynchronous, so the swap happens after the click handler returns;
            // addToBackStack(null) lets back undo it without a named entry.
            parentFragmentManager.beginTransaction()
                .replace(R.id.payment_container, CashfreeGatewayFragment())
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<View>(R.id.btn_ingenico).setOnClickListener {
            AppConstants.gatewayKey = AppConstants.typeOneIngenico
            parentFragmentManager.beginTransaction()
                .replace(R.id.payment_container, IngenicoGatewayFragment())
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<View>(R.id.btn_paytm).setOnClickListener {
            // Unlike the other buttons, this key is a literal string, so anything comparing
            // gatewayKey must use exactly this text.
            AppConstants.gatewayKey = "paytm"
            parentFragmentManager.beginTransaction()
                .replace(R.id.payment_container, PayTMIntegration())
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<View>(R.id.btn_safexpay).setOnClickListener {
            // SafexpayGatewayFragment puts the same gatewayTypeA constant into the PaymentLogEntry
            // it builds.
            AppConstants.gatewayKey = AppConstants.gatewayTypeA
            parentFragmentManager.beginTransaction()
                .replace(R.id.payment_container, SafexpayGatewayFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        fun create(
            requestId: String,
            dueDate: String,
            isAdvancePay: String,
            accountNo: String,
            sdAmount: String,
            paymentType: String
        ): BaseFragment = PaymentSelectionFrag().also {
            it.requestId = requestId
            it.dueDate = dueDate
            it.isAdvancePay = isAdvancePay
            it.accountNo = accountNo
            it.sdAmount = sdAmount
            it.paymentType = paymentType
        }
    }
}
