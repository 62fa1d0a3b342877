/*
 * Sets up analytics before the layout and lets the guest fragments reach it through
 * analyticsTracker; its loading hook shows or hides the layout's progress bar.
 */
package com.ixvirel.adanielectricity.ui.guest

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the guest screens (welcome, login by mobile or account, OTP, theft report, street-light
 * location) through the guest navigation graph.
 */
class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory2: ViewModelProvider.Factory

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Returns BaseActivity's firebaseAnalytics, which is assigned in onCreate, so it must be read
     * only after that.
     */
    val analyticsTracker: FirebaseAnalytics
        get() = firebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.activity_welcome)
    }

    override fun setLoading(bool: Boolean) {
        // The safe call does nothing when the layout has no progress_bar; false hides the bar with
        // GONE, so it takes no space.
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = if (bool) View.VISIBLE else View.GONE
    }
}
