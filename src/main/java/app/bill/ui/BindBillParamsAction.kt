/*
 * Copies the fragment's account number onto its sub-account, then shows that account's details in
 * the billing summary view.
 */
package app.bill.ui

fun bindBillParamsAction(fragment: YourBillingFragment) {

    val account = fragment.subCaAccount
    // Must run before the update so the summary shows the fragment's account number.
    account.accountNo = fragment.accountNo

    fragment.billingSummaryView.update(
        account.accountNo,
        account.customerName,
        account.tariffPlan,
        account.address,
        account.meterNumber,
        account.mobile,
        account.email
    )

}
