/*
 * One activity class plays two roles, chosen by the "picker" extra. Without the extra it hosts the
 * report form; with it, a second instance of the same class hosts the location map. The form's
 * instance starts the map instance for a result under request code 1. The map instance ends itself
 * through finishWithResult, whose result code tells the form whether a point was chosen.
 */
package com.ixvirel.adanielectricity.ui.guest.reporttheft

import android.content.Intent
import android.os.Bundle
import app.factory.ProviderFactory
import app.ui.guest.inject.AccountSession
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.guest.fragments.GuestTheifMapFragment
import com.ixvirel.adanielectricity.ui.guest.fragments.ReportTheftFragment
import javax.inject.Inject

/**
 * The theft report of a logged-in consumer: the report form, or (opened by the form with
 * "picker") the theft-location map, which hands the point back through MapStore.
 */
class ReportTheftActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ProviderFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var viewModel: AccountSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Skipped on recreation because the fragment manager restores the fragment that was
        // already shown; replacing again would rebuild the screen and lose its state.
        if (savedInstanceState == null) {
            val screen = if (intent.getBooleanExtra("picker", false)) GuestTheifMapFragment() else ReportTheftFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commit()
        }
    }

    /** Opens the map over the form (the form is in the logged-in flow here, [quick] false). */
    fun openLocationPicker(quick: Boolean) {
        // Starts a new instance of this same activity with picker=true, so its onCreate shows the
        // map instead of the form.
        startActivityForResult(Intent(this, ReportTheftActivity::class.java).putExtra("picker", true), 1)
    }

    /** Closes the map, telling the form whether a location was chosen. */
    fun finishWithResult(chosen: Boolean) {
        setResult(if (chosen) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    override fun setLoading(bool: Boolean) {
    }
}
