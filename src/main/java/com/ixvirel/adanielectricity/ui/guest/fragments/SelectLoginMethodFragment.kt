/*
 * Adds nothing to BaseFragment but one injected DesCrypto field, which no code in this class
 * reads.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import app.bottomnav.DesCrypto
import app.di.fragment.BaseFragment
import javax.inject.Inject

/**
 * Guest fragment known only from SelectLoginMethodFragmentInjector and its module: it holds the
 * fields they set. No screen, graph or link in the app opens it.
 */
class SelectLoginMethodFragment : BaseFragment() {
    @Inject
    lateinit var desCrypto: DesCrypto
}
