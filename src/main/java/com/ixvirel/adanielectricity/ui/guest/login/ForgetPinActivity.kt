/*
 * Extends BaseActivity with injected fields only: a view-model factory, the DesCrypto and
 * DesCryptoMob ciphers and SharedPref, none read in this class. The empty setLoading override
 * means a loading state shows no indicator.
 */
package com.ixvirel.adanielectricity.ui.guest.login

import androidx.lifecycle.ViewModelProvider
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject

/**
 * Guest sign-in screen known only from ForgetPinActivityInjector: it holds the fields that injector
 * sets. No screen, graph or link in the app opens it.
 */
class ForgetPinActivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ViewModelProvider.Factory

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    override fun setLoading(bool: Boolean) {
    }
}
