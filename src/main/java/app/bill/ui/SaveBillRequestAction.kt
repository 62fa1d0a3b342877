package app.bill.ui

import app.meter.request.BillRequest
import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity

fun saveBillRequestAction(accountNo: String, observer: BillStateObserver) {
    // This key uses the same "000" prefix that setupFragmentDataJob looks up.
    observer.fragment.tariffPlanDao.insert(
        BillRequest(
            accountNo = accountNo,
            billName = "000${BillingActivity.sessionState.currentAccount}"
        )
    )
}
