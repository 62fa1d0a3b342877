/*
 * Lists the stored sub-accounts as plain text rows in a ListView built in code, not from a layout.
 * Rows are read from SubCaDao2 on IO and formatted as "first last (number)" with one leading 000
 * removed. The adapter is then set on the main thread.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import app.account.db.SubCaDao2
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The accounts added to the user's profile (sub-accounts), opened when a complaint account is not among them. */
class SubCAListActivity : BaseActivity() {

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * BaseActivity requires setLoading; on this screen it has no effect.
     */
    override fun setLoading(bool: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        lifecycleScope.launch {
            val accounts = withContext(Dispatchers.IO) {
                subCaDao.getAll().map { "${it.firstName} ${it.lastName} (${it.accountNo.removePrefix("000")})" }
            }
            list.adapter = ArrayAdapter(this@SubCAListActivity, android.R.layout.simple_list_item_1, accounts)
        }
    }
}
