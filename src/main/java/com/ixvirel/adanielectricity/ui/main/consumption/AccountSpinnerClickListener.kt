/*
 * Handles taps on the consumption screen's account selector. It opens a SubAccountDialog over the
 * loaded sub-accounts. On a pick, it updates the account number, name and label views and records
 * the position in the shared IntRef and in ConsumptionFragment.selectedPosition. It reloads
 * readings only if the account changed. Readings come from MeterReadingDao on the fragment's IO
 * scope: stored rows go to showBills, an empty result goes to loadBills, both on the main thread.
 * ConsumptionFragment.caNumber is the shared key that links this listener to the fragment and its
 * observer.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import android.view.View
import android.widget.TextView
import com.ixvirel.adanielectricity.R
import app.meter.BillEntry
import app.meter.SubCaAccount
import app.bottomnav.AccountSelectListener
import app.bottomnav.AppUtils
import app.bottomnav.SubAccountDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Ref holders are shared with the fragment, so writes made here, such as the selected index,
 * are seen by its other code.
 */
class AccountSpinnerClickListener(private val fragment: ConsumptionFragment, private val billList: Ref.ObjectRef<List<SubCaAccount>?>, private val pickerRef: Ref.ObjectRef<SubAccountDialog?>, private val selectedIndex: Ref.IntRef, private val labelRef: Ref.ObjectRef<String>, private val subLabelRef: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The click does nothing unless the account list, the activity and the picker are all
        // present.
        if (billList.element != null) {
            val activity = fragment.getActivity()
            if (activity != null) {
                val picker = pickerRef.element
                if (picker != null) {
                    // billList is filled by the fragment's IO job from subCaDao.getAll(). A tap
                    // before that job finishes does nothing.
                    picker.showSubCaAccounts(activity, billList.element!! as MutableList<SubCaAccount>, 1, selectedIndex.element, object : AccountSelectListener {
                        override fun onItemSelected(view: View?, position: Int, type: Int, acc: String, name: String) {
                            // The stored index is passed to the next picker.show so the picker
                            // opens on the current choice.
                            selectedIndex.element = position
                            (fragment.requireView().findViewById<View>(R.id.sp_account_no) as TextView).text = acc.removePrefix("000")
                            // A blank or single-space name falls back to the two label parts
                            // joined by a space.
                            if (name.isNotEmpty() && !name.equals(" ")) {
                                (fragment.requireView().findViewById<View>(R.id.sp_account_name) as TextView).text = name
                                // updateAccountLabel receives the name and number just written to
                                // the two views, read back from them.
                                AppUtils.updateAccountLabel(fragment.requireView().findViewById<View>(R.id.txt_choose) as TextView, (fragment.requireView().findViewById<View>(R.id.sp_account_name) as TextView).getText().toString(), (fragment.requireView().findViewById<View>(R.id.sp_account_no) as TextView).getText().toString())
                            } else {
                                (fragment.requireView().findViewById<View>(R.id.sp_account_name) as TextView).text = labelRef.element.toString() + " " + subLabelRef.element
                                // labelRef and subLabelRef hold the profile's first and last name,
                                // which the fragment reads from preferences.
                                AppUtils.updateAccountLabel(fragment.requireView().findViewById<View>(R.id.txt_choose) as TextView, (fragment.requireView().findViewById<View>(R.id.sp_account_name) as TextView).getText().toString(), (fragment.requireView().findViewById<View>(R.id.sp_account_no) as TextView).getText().toString())
                            }
                            // The companion field outlives this view. When the fragment is
                            // rebuilt, it seeds the index, so the picker opens on this position
                            // again.
                            ConsumptionFragment.selectedPosition = position
                            val selected = billList.element!!.get(position)
                            // Reload only when the account key changes or the fragment reports a
                            // change. The key keeps acc's own zeros: acc "0123" shows as "0123" and
                            // keys as "0000123".
                            if (ConsumptionFragment.caNumber != "000" + acc || fragment.isAccountChanged()) {
                                fragment.showLoading(false)
                                // The key is set before launching, so the DAO lookup and loadBills
                                // both use the new account.
                                ConsumptionFragment.caNumber = "000" + acc
                                // viewScope runs on Dispatchers.IO, so the DAO query stays off the
                                // main thread. The view updates hop back with withContext(Main).
                                fragment.viewScope.launch {
                                    // Stored bills of the selected account decide what the main thread shows
                                    var currentList: List<BillEntry> = fragment.meterReadingDao().findByAccNo(ConsumptionFragment.caNumber)
                                    // Stored bills are shown as they are; an empty result falls
                                    // back to loadBills.
                                    if (currentList.size > 0) {
                                        withContext(Dispatchers.Main) { fragment.showBills(currentList) }
                                    } else {
                                        withContext(Dispatchers.Main) { fragment.loadBills(ConsumptionFragment.caNumber) }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
