/*
 * All the work happens in init, which reads the account, computes its amount text, writes the
 * rounded amount into the caller's billAmount holder, draws the amount and wires Pay Now.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import android.view.View
import app.home.adapter.account.PayNowClickListener
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.ActualAmountUiUpdater
import kotlin.jvm.internal.Ref

/**
 * Shows the chosen account's amount and due date on the Bills screen as the deposit screen does,
 * and lets its Pay Now pay that amount as the home card's Pay Now does. Runs on the main thread.
 */
class BillingUiUpdater(coroutine: ActualAmountCoroutine, billAmount: Ref.ObjectRef<String?>) {
    init {
        val activity = coroutine.activity
        // The !! throws if the coroutine's holder has no account yet, so this updater may be built
        // only after the account is loaded.
        val account = coroutine.accountRef.element!!
        val record = Ref.ObjectRef<String>()
        record.element = AmountTextCoroutine(account).invokeSuspend()
        // billAmount is read back with !! when the listener is created, so a null roundSumPay
        // throws before Pay Now is wired.
        billAmount.element = account.roundSumPay
        val screen = activity.findViewById<View>(android.R.id.content)
        ActualAmountUiUpdater.showAmount(screen, record.element, account)
        activity.findViewById<View>(R.id.pay_now)
            .setOnClickListener(PayNowClickListener(activity, record, screen, billAmount.element!!))
    }
}
