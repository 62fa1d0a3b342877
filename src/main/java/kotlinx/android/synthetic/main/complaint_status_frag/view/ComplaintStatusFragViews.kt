package kotlinx.android.synthetic.main.complaint_status_frag.view

import android.view.View
import android.widget.ImageView
import com.ixvirel.adanielectricity.R

// The views of complaint_status_frag under a view of it (kotlinx.android.synthetic's names).
val View.back: ImageView get() = findViewById(R.id.back)
