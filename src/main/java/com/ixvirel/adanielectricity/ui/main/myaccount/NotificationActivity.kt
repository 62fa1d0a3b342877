/*
 * Lists the stored notifications. A coroutine on the main dispatcher reads all rows from
 * notificationDao on IO and turns each into its title and body on two lines. It then sets the list
 * as the ListView's adapter. A null body shows as an empty second line.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.notification.dao.NotificationDao
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The notifications kept in the database, newest last, each as its title and text. */
class NotificationActivity : BaseActivity() {

    @Inject
    lateinit var notificationDao: NotificationDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        findViewById<android.view.View>(R.id.back).setOnClickListener { finish() }
        GlobalScope.launch(Dispatchers.Main) {
            val items = withContext(Dispatchers.IO) {
                notificationDao.getAll().map { it.notificationTitle + "\n" + (it.notificationBody ?: "") }
            }
            findViewById<ListView>(R.id.list_notifications).adapter =
                ArrayAdapter(this@NotificationActivity, android.R.layout.simple_list_item_1, items)
        }
    }

    /**
     * Left empty: this screen shows no loader.
     */
    override fun setLoading(bool: Boolean) {
    }
}
