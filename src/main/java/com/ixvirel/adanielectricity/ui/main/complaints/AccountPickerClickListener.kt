/*
 * Handles taps on the complaint screen's account picker by opening an account dialog at the
 * fragment's remembered position, using the list held in accountsRef at tap time. Choosing an
 * account stores its position, fills the account number and a display name into the fragment's
 * views and updates the choose label. It then reads cached complaint rows for that account on
 * dbScope and switches to the main thread to show them or to request a fresh list.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.view.View
import android.widget.TextView
import app.main.core.R
import app.bottomnav.AppUtils
import app.main.core.bottomnav.AccountSelectedListener
import com.ixvirel.adanielectricity.model.ComplaintsModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AccountPickerClickListener(
    private val frag: ComplaintStatusFrag,
    private val accountsRef: Ref.ObjectRef<List<ComplaintsModel>?>,
    private val firstName: String,
    private val lastName: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A tap before any list arrives does nothing.
        if (accountsRef.element == null) return
        // No dialog is opened once the fragment has no activity.
        val activity = frag.activity ?: return

        frag.dialogUtils.showAccountDialog(
            activity,
            accountsRef.element!!,
            1,
            frag.selectedAccountPos,
            object : AccountSelectedListener {

                override fun onAccountSelected(
                    view: View?,
                    position: Int,
                    type: Int,
                    accNo: String,
                    string: String
                ) {
                    frag.selectedAccountPos = position

                    frag.requireView().findViewById<TextView>(R.id.sp_account_no).text = accNo

                    // A blank or single-space name falls back to the user's name, so " " with
                    // first name "A" and last name "B" shows "A B".
                    if (string.isNotEmpty() && string != " ") {
                        frag.requireView().findViewById<TextView>(R.id.sp_account_name).text = string
                        // The label is built from the name view's text after it is set, so it
                        // reflects the fallback.
                        AppUtils.dateUtils.updateAccountLabel(
                            frag.requireView().findViewById<TextView>(R.id.txt_choose),
                            frag.requireView().findViewById<TextView>(R.id.sp_account_name).text.toString(),
                            accNo
                        )
                    } else {
                        frag.requireView().findViewById<TextView>(R.id.sp_account_name).text =
                            "$firstName $lastName"
                        AppUtils.dateUtils.updateAccountLabel(
                            frag.requireView().findViewById<TextView>(R.id.txt_choose),
                            frag.requireView().findViewById<TextView>(R.id.sp_account_name).text.toString(),
                            accNo
                        )
                    }

                    // The DAO query runs off the main thread, and all view work returns to
                    // Dispatchers.Main.
                    frag.dbScope.launch {
                        val dbList = frag.complaintStatusDao.findByAccNo(accNo)
                        // Cached rows are shown only when present and the account is not the stored complaint account
                        if (dbList.isNotEmpty() && frag.compAcc != accNo) {
                            withContext(Dispatchers.Main) {
                                frag.showComplaintList(dbList as ArrayList<ComplaintsModel>)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // When the chosen account matches the stored complaint account,
                                // the cache is skipped even if rows exist, and the stored entry is
                                // blanked before the list is requested.
                                if (frag.compAcc == accNo) {
                                    frag.sharedPref.putString(
                                        frag.desCryptoMob,
                                        "complaint_account",
                                        ""
                                    )
                                }
                                frag.requestComplaintList(accNo)
                            }
                        }
                    }
                }
            }
        )
    }
}
