/*
 * Reuses the smiles-info layout for the green-energy FAQ. The logo header is hidden, the text
 * header is shown with the FAQ title, and the body text is set from a string resource. Back only
 * finishes the screen, and setLoading has an empty body because this screen has no loading state.
 */
package com.ixvirel.adanielectricity.ui.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity

/** Questions and answers on green energy. */
class GreenFAQActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smiles_info)
        findViewById<View>(R.id.head_logo).visibility = View.GONE
        findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.head_text).setText(R.string.es_green_faq_title)
        findViewById<TextView>(R.id.txt_info).setText(R.string.es_green_faq_text)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
    }

    override fun setLoading(bool: Boolean) {
    }
}
