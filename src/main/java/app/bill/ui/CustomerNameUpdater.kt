package app.bill.ui

import app.R.ViewIds
import com.ixvirel.adanielectricity.ui.customViews.AppTextView

class CustomerNameUpdater(
    private val fragment: YourBillingFragment,
    private val name: String
) {

    operator fun invoke() {
        fragment.requireView().findViewById<AppTextView>(ViewIds.txt_customer_name).text = name

        // Reads the tariff label as it is now, so that label must be set first. For example, text
        // " Residential " gives "Your Tariff Plan is Residential".
        fragment.requireView().findViewById<AppTextView>(ViewIds.txt_customer_name).hint = StringBuilder(
            "Your Tariff Plan is "
        ).append(fragment.requireView().findViewById<AppTextView>(ViewIds.txt_tariff_name).text.toString().trim())
            .toString()
    }
}
