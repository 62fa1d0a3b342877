/*
 * Each property repeats the lookup on every read through requireView. Reading one before the
 * fragment has a view, or after it is destroyed, throws IllegalStateException. A missing id fails
 * a null check, and a wrong view type throws ClassCastException. Nothing is cached, so code using
 * a view several times can keep it in a local.
 */
package kotlinx.android.synthetic.main.account_login_frag

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText

// The views of account_login_frag that its fragment reads, found in the fragment's view.

val Fragment.edt_meter1: CustomSensitiveMaterialEditText get() = requireView().findViewById(R.id.edt_meter1)
val Fragment.edt_meter2: CustomSensitiveMaterialEditText get() = requireView().findViewById(R.id.edt_meter2)
val Fragment.edt_account_no: CustomSensitiveMaterialEditText get() = requireView().findViewById(R.id.edt_account_no)
val Fragment.ll_meter_no: LinearLayout get() = requireView().findViewById(R.id.ll_meter_no)
val Fragment.ll_ac_meter: LinearLayout get() = requireView().findViewById(R.id.ll_ac_meter)
val Fragment.btn_next_meter: Button get() = requireView().findViewById(R.id.btn_next_meter)
val Fragment.btn_next_acc_meter: Button get() = requireView().findViewById(R.id.btn_next_acc_meter)
