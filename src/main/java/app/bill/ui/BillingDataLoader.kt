package app.bill.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import app.R.ViewIds
import app.bottomnav.AppUtils
import app.meter.AccountModel
import app.meter.SubCaAccount
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.ui.customViews.AppTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.support.AppUtils as LogUtils

/**
 * Loads the account for key, refills the sub-account list when position is above 0, then updates
 * the billing views on the main thread.
 */
class BillingDataLoader(
    private val fragment: YourBillingFragment,
    private val key: String,
    private val position: Int
) {

    private val dateUtils = AppUtils.DateUtils

    suspend operator fun invoke() {
        // Reset first, so a failed fetch leaves a blank model and the tariff label is never taken
        // from an earlier account.
        fragment.accountModel = AccountModel()
        try {
            // The !! throws when no account is stored for the encoded key. The catch below then
            // keeps the blank model.
            fragment.accountModel = fragment.accountDao().fetchAccount(fragment.keyMapper().encode(key))!!

            // Position 0 leaves subAccList and the selected sub-account unchanged.
            if (position != 0) {
                fragment.subAccList.clear()
                val subCaAccounts = fragment.subAccountRepository().getSubAccounts()
                val temp = arrayListOf<SubCaAccount>()
                temp.addAll(subCaAccounts) // copy into a new list before refilling
                fragment.subAccList.addAll(temp)
            }
        } catch (e: Exception) {
            LogUtils.log(e, LogUtils.tag(" "), dateUtils, "Exception")
        }

        withContext(Dispatchers.Main) {
            fragment.requireView().findViewById<AppTextView>(ViewIds.txt_tariff_name).text =
                fragment.accountModel.tariffName

            // The stored preference is the default. A selected sub-account's own flag replaces it.
            var billFlag: String? = fragment.prefs().getString("EBILL_FLAG", "")

            // Position N maps to index N-1, so with 3 sub-accounts only positions 1 to 3 select
            // one.
            if (position != 0 && position <= fragment.subAccList.size) {
                try {
                    // sub-accounts are selected from position 1 onwards
                    fragment.selectedSubAccount = fragment.subAccList.get(position - 1)

                    BaseApplication.subAccount = fragment.selectedSubAccount

                    billFlag = fragment.selectedSubAccount.billFlag

                    val language = fragment.selectedSubAccount.language
                    if (!language.isNullOrEmpty()) {
                        // The radio is checked either way. Its text changes only when a language
                        // is present.
                        fragment.requireView().findViewById<RadioButton>(ViewIds.rad_language).isChecked = true
                        fragment.requireView().findViewById<RadioButton>(ViewIds.rad_language).text = language
                    } else {
                        fragment.requireView().findViewById<RadioButton>(ViewIds.rad_language).isChecked = true
                    }
                } catch (e: Exception) {
                    LogUtils.log(e, LogUtils.tag(" "), dateUtils, "Exception")
                }
            }

            if (!billFlag.isNullOrEmpty()) {
                // The flag is decoded before it is compared.
                val flag = fragment.mapper().decode(billFlag)
                // "1" and "R" mean the e-bill is on
                val isEBill = flag == "1" || flag == "R"
                fragment.requireView().findViewById<Switch>(ViewIds.switch_e_bill).isChecked = isEBill
                val billingLayout = fragment.requireView().findViewById<LinearLayout>(ViewIds.llBilling)

                if (isEBill) {
                    billingLayout.visibility = View.GONE
                } else {
                    billingLayout.visibility = View.VISIBLE
                }
            } else {
                fragment.requireView().findViewById<Switch>(ViewIds.switch_e_bill).isChecked = false
                val billingLayout = fragment.requireView().findViewById<LinearLayout>(ViewIds.llBilling)
                billingLayout.visibility = View.VISIBLE
            }

            // When unchecking, e-bill is switched off through sendEBillFlag("D") if it is
            // currently enabled. Otherwise setEBill(true) is called.
            fragment.requireView().findViewById<Switch>(ViewIds.switch_e_bill).setOnClickListener {
                if (fragment.requireView().findViewById<Switch>(ViewIds.switch_e_bill).isChecked) {
                    fragment.requireView().findViewById<LinearLayout>(
                        ViewIds.llBilling
                    ).visibility = View.GONE
                    fragment.hideBillingSection()
                } else {
                    fragment.requireView().findViewById<LinearLayout>(
                        ViewIds.llBilling
                    ).visibility = View.VISIBLE
                    if (fragment.isEBillEnabled()) {
                        fragment.sendEBillFlag("D")
                    } else {
                        fragment.setEBill(true)
                    }
                }
            }
        }
    }
}
