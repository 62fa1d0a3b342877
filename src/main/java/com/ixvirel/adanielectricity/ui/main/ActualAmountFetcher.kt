/*
 * Loads an account from the DAO, asks the fragment for its pay record and binds the account,
 * keeping both in shared refs. A non-empty record then drives ActualAmountUiUpdater on the main
 * thread.
 */
package com.ixvirel.adanielectricity.ui.main

import android.content.Context
import app.account.db.MyAccountDao
import app.meter.AccountModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualAmountFetcher(
    val frag: VoluntaryDepositFrag,
    val accountRef: Ref.ObjectRef<AccountModel>,
    private val dao: MyAccountDao,
    private val accountNo: String,
    val amountRef: Ref.ObjectRef<String>,
    private val context: Context
) {
    suspend fun fetch() {
        // A null account makes !! throw. The exception is only printed, and accountRef keeps its
        // earlier value.
        try { accountRef.element = dao.getAccount(accountNo)!! } catch (e: Exception) { e.printStackTrace() }

        amountRef.element = frag.fetchAmountDetails(
            accountRef.element,
            accountNo,
            context
        )

        try { frag.bindAccountDetails(accountRef.element) } catch (e: Exception) {}

        if (!amountRef.element.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                ActualAmountUiUpdater(this@ActualAmountFetcher).update()
            }
        }
    }
}
