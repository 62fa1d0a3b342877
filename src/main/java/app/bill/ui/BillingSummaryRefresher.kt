package app.bill.ui

/**
 * Calls refreshBillingSummary with the stored name each time it is invoked.
 */
class BillingSummaryRefresher(private val fragment: YourBillingFragment, private val name: String) {

    operator fun invoke() {
        fragment.refreshBillingSummary(name)
    }
}
