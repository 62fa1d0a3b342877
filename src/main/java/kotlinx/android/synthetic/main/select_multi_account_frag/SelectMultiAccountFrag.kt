/*
 * Each read searches the fragment's current view by id through requireView, so these are usable
 * only while the fragment has a view, and a missing id fails a null check. txt_num shares its id
 * with the contact_us_frag property of that name, so either import finds whichever view the
 * current layout holds.
 */
package kotlinx.android.synthetic.main.select_multi_account_frag

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText

// The views of select_multi_account_frag that its fragment reads, found in the fragment's view.

val Fragment.rec_accounts: RecyclerView get() = requireView().findViewById(R.id.rec_accounts)
val Fragment.ll_multi_mobile: LinearLayout get() = requireView().findViewById(R.id.ll_multi_mobile)
val Fragment.ll_content: LinearLayout get() = requireView().findViewById(R.id.ll_content)
val Fragment.ll_multi_accounts: LinearLayout get() = requireView().findViewById(R.id.ll_multi_accounts)
val Fragment.txt_found_accounts: TextView get() = requireView().findViewById(R.id.txt_found_accounts)
val Fragment.txt_num: TextView get() = requireView().findViewById(R.id.txt_num)
/**
 * The checked state lives on the CheckBox itself, not on this property.
 */
val Fragment.cb_all: CheckBox get() = requireView().findViewById(R.id.cb_all)
val Fragment.btn_next_selection: Button get() = requireView().findViewById(R.id.btn_next_selection)
val Fragment.edt_number: CustomSensitiveMaterialEditText get() = requireView().findViewById(R.id.edt_number)
