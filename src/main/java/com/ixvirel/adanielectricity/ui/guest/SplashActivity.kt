/*
 * Shows the splash layout, waits two seconds, then picks the next screen from stored flags and
 * finishes itself.
 */
package com.ixvirel.adanielectricity.ui.guest

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject

/**
 * The launcher screen. After a short pause it opens the home screen for a logged-in user (login
 * stores "auth" = "yes") and the guest welcome screen otherwise. Logout stores "logout" = "yes"
 * and restarts this screen, which then ends the stored session.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory2: ViewModelProvider.Factory

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The delay is posted to the main looper rather than slept, so the layout is drawn while
        // it waits.
        Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, 2000)
    }

    private fun openNextScreen() {
        // Logout is handled before the auth check: clearing both keys makes the test below fail,
        // so a logged-out user lands on the welcome screen.
        if (sharedPref.getString("logout", "") == "yes") {
            sharedPref.putString("logout", "")
            sharedPref.putString("auth", "")
        }
        val intent = if (sharedPref.getString("auth", "") == "yes") {
            // Home is named by a class-name string, so moving or renaming HomeActivity still
            // compiles but fails only when startActivity runs.
            Intent().setClassName(this, "com.ixvirel.adanielectricity.ui.main.HomeActivity")
        } else {
            Intent(this, WelcomeActivity::class.java)
        }
        startActivity(intent)
        // Finishing takes the splash off the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    override fun setLoading(bool: Boolean) {
    }
}
