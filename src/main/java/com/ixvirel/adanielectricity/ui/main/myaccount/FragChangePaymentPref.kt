/*
 * Lets the user choose the preferred payment gateway with a radio group and stores the choice,
 * encrypted through desCryptoMob, under preferred_payment_gateway. On opening, only a stored
 * "paytm" checks rb_paytm; any other value, including an empty or unset one, checks rb_cashfree.
 * Saving writes the choice and shows a confirmation toast; nothing else happens here.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import app.bottomnav.AppConstants
import app.bottomnav.AppUtils
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.R
import javax.inject.Inject

/**
 * The payment preference: the gateway that the payment screen offers (the keys it sets as
 * gatewayKey), stored as preferred_payment_gateway, which the payment screen reads.
 */
class FragChangePaymentPref : BaseFragment() {

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_change_payment_pref, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.bl_change_payment)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        val gateways = view.findViewById<RadioGroup>(R.id.rg_gateway)
        if (sharedPref.getDecryptedValue(desCryptoMob, "preferred_payment_gateway") == "paytm")
            gateways.check(R.id.rb_paytm)
        else
            gateways.check(R.id.rb_cashfree)
        view.findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Any checked id other than rb_paytm saves AppConstants.gatewayTypeC, so only one of
            // two values is ever written, and the next opening reads it back to pick the button.
            val gateway = if (gateways.checkedRadioButtonId == R.id.rb_paytm) "paytm" else AppConstants.gatewayTypeC
            sharedPref.saveEncrypted(desCryptoMob, "preferred_payment_gateway", gateway)
            AppUtils.showToast(getString(R.string.payment_pref_saved), requireContext())
        }
    }
}
