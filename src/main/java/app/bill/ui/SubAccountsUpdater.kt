package app.bill.ui

import app.meter.SubCaAccount

/**
 * Passes the given list to updateSubAccounts each time it is invoked.
 */
class SubAccountsUpdater(
    private val fragment: YourBillingFragment,
    private val list: List<SubCaAccount>
) {

    operator fun invoke() {
        fragment.updateSubAccounts(list)
    }
}
