/*
 * Shows fixed text on how electric smiles are earned. The title and body come from string
 * resources, under a text header that replaces the logo. Back finishes the activity.
 */
package com.ixvirel.adanielectricity.ui.main.electrismile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.factory.ProviderFactory
import com.bumptech.glide.RequestManager
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import javax.inject.Inject

/** How electric smiles are earned. */
class HowEarnElectricSmilesAcitivity : BaseActivity() {

    @Inject
    lateinit var providerFactory: ProviderFactory

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smiles_info)
        findViewById<View>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_text).setText(R.string.es_how_earn_title)
        // The body text is a string resource, so the wording can change without touching code.
        findViewById<TextView>(R.id.txt_info).setText(R.string.es_how_earn_text)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
    }

    /**
     * Does nothing; the screen loads nothing, so it has no loading state to show.
     */
    override fun setLoading(bool: Boolean) {
    }
}
