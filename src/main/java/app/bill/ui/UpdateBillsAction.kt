package app.bill.ui

import app.meter.bill.BillEntry
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity
import kotlin.jvm.internal.Ref

fun updateBillsAction(list: List<BillEntry>, ref: Ref.IntRef, observer: BillStateObserver) {

    // All stored bills are cleared first, so only this list remains afterwards.
    observer.fragment.billMonthlyDao.deleteAll()

    // Each bill number is the running index followed by the current account
    list.forEach { bills->
        bills.billNo = ""+ref.element + BillingActivity.sessionState.currentAccount
        bills.accNo = BillingActivity.sessionState.currentAccount
        observer.fragment.billMonthlyDao.insert(bills)
        // The index is left at the next value for the caller. With index 3 and account 123, the
        // bill number is "3123".
        ref.element = ref.element + 1
    }
}
