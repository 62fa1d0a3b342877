/*
 * Shows the fixed escalation-matrix layout under a text header that replaces the logo, with a
 * visible back button that finishes the activity.
 */
package com.ixvirel.adanielectricity.ui.main.contactus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity

/** The escalation matrix: whom to contact, level by level, when a complaint is not resolved. */
class MatrixClassActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matrix_class)
        findViewById<TextView>(R.id.txt_header).apply {
            visibility = View.VISIBLE
            setText(R.string.matrix_title)
        }
        findViewById<View>(R.id.head_logo).visibility = View.GONE
        findViewById<View>(R.id.back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }

    /**
     * Does nothing, so any loading state passed to it changes nothing on this screen.
     */
    override fun setLoading(bool: Boolean) {
    }
}
