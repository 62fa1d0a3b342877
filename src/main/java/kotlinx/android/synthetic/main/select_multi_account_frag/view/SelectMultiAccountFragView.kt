/*
 * These search below the view they are called on, so they work on the inflated root before the
 * fragment owns it.
 */
package kotlinx.android.synthetic.main.select_multi_account_frag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixvirel.adanielectricity.R

// The views of select_multi_account_frag that its fragment reads from the inflated layout.

val View.txt_re_register: TextView get() = findViewById(R.id.txt_re_register)
val View.back: ImageView get() = findViewById(R.id.back)
