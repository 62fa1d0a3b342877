/*
 * Each property searches below the view it is called on, on every read. The five star images have
 * separate ids, so code treating them as one row reads each property in turn.
 */
package kotlinx.android.synthetic.main.rating_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixvirel.adanielectricity.R

// The views of rating_dialog under its root view (kotlinx.android.synthetic's names).
val View.btn_rating: TextView get() = findViewById(R.id.btn_rating)
val View.edt_comment: EditText get() = findViewById(R.id.edt_comment)
val View.iv_start1: ImageView get() = findViewById(R.id.iv_start1)
val View.iv_start2: ImageView get() = findViewById(R.id.iv_start2)
val View.iv_start3: ImageView get() = findViewById(R.id.iv_start3)
val View.iv_start4: ImageView get() = findViewById(R.id.iv_start4)
val View.iv_start5: ImageView get() = findViewById(R.id.iv_start5)
