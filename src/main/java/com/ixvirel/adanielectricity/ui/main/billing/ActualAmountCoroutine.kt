/*
 * Looks up an account by number, asks BillingActivity for its amount text, passes the account back
 * to the activity and, only if that text is non-empty, builds a BillingUiUpdater on the main
 * thread. Results go back through the shared Ref holders, which the caller can read afterwards.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import android.content.Context
import app.account.db.MyAccountDao
import app.meter.AccountModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualAmountCoroutine(
    val activity: BillingActivity,
    val accountRef: Ref.ObjectRef<AccountModel?>,
    private val myAccountDao: MyAccountDao,
    private val accountNumber: String,
    private val amountRef: Ref.ObjectRef<String?>,
    private val context: Context
) {
    suspend fun invokeSuspend() {
        try {
            // If the lookup throws or returns null, the error is only printed and accountRef keeps
            // its previous value, so getAmountText may receive null.
            accountRef.element =
                myAccountDao.getAccount(accountNumber)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        amountRef.element = activity.getAmountText(
            accountRef.element,
            accountNumber,
            context
        )

        var billAmount = Ref.ObjectRef<String?>()
        billAmount.element = ""
        // A failure while updating the activity's account model is swallowed, so the amount check
        // below still runs.
        try {
            activity.updateMyAccountModel(accountRef.element)
        } catch (e: Exception) {
            // ignored
        }
        if (amountRef.element.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            BillingUiUpdater(this@ActualAmountCoroutine,billAmount)
        }
    }
}
