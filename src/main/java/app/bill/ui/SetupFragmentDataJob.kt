package app.bill.ui

import com.ixvirel.adanielectricity.ui.main.billing.BillingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupFragmentDataJob(fragment: YourBillingFragment, accountNo: String) {
    val bills = fragment.billMonthlyDao.getByAccNo(BillingActivity.sessionState.currentAccount)

    if(bills.isNotEmpty()) {
        // Only the UI updaters switch to the main thread; the DAO reads stay on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            subAccountsUpdater(fragment, bills)
        }
    } else {
        withContext(Dispatchers.Main) {
            billingSummaryRefresher(fragment)
        }
    }

    // Tariff entries are keyed by the current account with a "000" prefix
    val billName = fragment.tariffPlanDao.getName("000${BillingActivity.sessionState.currentAccount}")
    // A null or empty tariff name both fall back to tariffNameUpdater.
    if(billName.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            tariffNameUpdater(fragment)
        }
    } else {
        withContext(Dispatchers.Main) {
            customerNameUpdater(fragment, billName)
        }
    }

}
