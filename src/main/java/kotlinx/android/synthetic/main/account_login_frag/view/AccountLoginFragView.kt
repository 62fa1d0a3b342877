package kotlinx.android.synthetic.main.account_login_frag.view

import android.view.View
import android.widget.ImageView
import com.ixvirel.adanielectricity.R

// The views of account_login_frag that its fragment reads from the inflated layout.

val View.back: ImageView get() = findViewById(R.id.back)
