/*
 * Unlike the Fragment properties, these search the subtree of whatever view they are called on.
 * They work on the inflated root before the fragment has a view, and a view outside that subtree
 * fails a null check.
 */
package kotlinx.android.synthetic.main.contact_us_frag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixvirel.adanielectricity.R

// The views of contact_us_frag that its fragment reads from the inflated layout.

val View.txt_search_view: TextView get() = findViewById(R.id.txt_search_view)
val View.crd_fb: View get() = findViewById(R.id.crd_fb)
val View.crd_twitter: View get() = findViewById(R.id.crd_twitter)
val View.crd_linkedin: View get() = findViewById(R.id.crd_linkedin)
val View.crd_insta: View get() = findViewById(R.id.crd_insta)
val View.crd_youtube: View get() = findViewById(R.id.crd_youtube)
val View.txt_whatsapp: TextView get() = findViewById(R.id.txt_whatsapp)
val View.logout: ImageView get() = findViewById(R.id.logout)
