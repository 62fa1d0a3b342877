/*
 * Properties search the fragment's current view by id on each read, and requireView throws if the
 * fragment has no view. back, head_logo and txt_header resolve to the same ids as the
 * complaint_status_frag properties of those names, so either package's import finds the same
 * views.
 */
package kotlinx.android.synthetic.main.contact_us_frag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixvirel.adanielectricity.R

// The views of contact_us_frag that its fragment reads, found in the fragment's view.

val Fragment.head_logo: ImageView get() = requireView().findViewById(R.id.head_logo)
val Fragment.txt_header: TextView get() = requireView().findViewById(R.id.txt_header)
val Fragment.back: ImageView get() = requireView().findViewById(R.id.back)
/**
 * escalation_matrix and fab_report_issue are typed as plain View, so only View members such as
 * click listeners are reachable without a cast.
 */
val Fragment.escalation_matrix: View get() = requireView().findViewById(R.id.escalation_matrix)
val Fragment.notify_img: ImageView get() = requireView().findViewById(R.id.notify_img)
val Fragment.txt_notify_cnt: TextView get() = requireView().findViewById(R.id.txt_notify_cnt)
val Fragment.txt_toll_free: TextView get() = requireView().findViewById(R.id.txt_toll_free)
val Fragment.txt_email: TextView get() = requireView().findViewById(R.id.txt_email)
val Fragment.txt_num: TextView get() = requireView().findViewById(R.id.txt_num)
val Fragment.txt_address: TextView get() = requireView().findViewById(R.id.txt_address)
val Fragment.txt_vcc_link: TextView get() = requireView().findViewById(R.id.txt_vcc_link)
val Fragment.fab_report_issue: View get() = requireView().findViewById(R.id.fab_report_issue)
