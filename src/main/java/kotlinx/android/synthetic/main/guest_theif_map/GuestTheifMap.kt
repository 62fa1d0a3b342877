/*
 * Looks views up by id in the fragment's current view on every read, throwing through requireView
 * when there is none; importing both these and guest_map_fagment's identical names makes them
 * ambiguous.
 */
package kotlinx.android.synthetic.main.guest_theif_map

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixvirel.adanielectricity.R

// The views of guest_theif_map that its fragment reads, found in the fragment's view.

val Fragment.back: ImageView get() = requireView().findViewById(R.id.back)
val Fragment.btn_save: Button get() = requireView().findViewById(R.id.btn_save)
val Fragment.head_logo: ImageView get() = requireView().findViewById(R.id.head_logo)
val Fragment.head_text: TextView get() = requireView().findViewById(R.id.head_text)
val Fragment.txt_address: TextView get() = requireView().findViewById(R.id.txt_address)
