/*
 * Every property searches the fragment's current view by R.id on each read. It therefore works
 * only between the view's creation and destruction, and it finds any view with that id, whatever
 * layout it came from. Same-named Fragment properties such as back and txt_header exist for other
 * layouts, so a file should import one layout's names only, since importing two packages' back
 * makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.complaint_status_frag

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvirel.adanielectricity.R

// The views of complaint_status_frag on the fragment that shows it (kotlinx.android.synthetic's names).
val Fragment.back: ImageView get() = requireView().findViewById(R.id.back)
val Fragment.crd_notify_cnt: CardView get() = requireView().findViewById(R.id.crd_notify_cnt)
val Fragment.head_logo: ImageView get() = requireView().findViewById(R.id.head_logo)
val Fragment.llcall: LinearLayout get() = requireView().findViewById(R.id.llcall)
val Fragment.logout: ImageView get() = requireView().findViewById(R.id.logout)
val Fragment.notify_img: ImageView get() = requireView().findViewById(R.id.notify_img)
val Fragment.rec_complaints: RecyclerView get() = requireView().findViewById(R.id.rec_complaints)
val Fragment.rl_account_list: RelativeLayout get() = requireView().findViewById(R.id.rl_account_list)
val Fragment.sp_account_name: TextView get() = requireView().findViewById(R.id.sp_account_name)
val Fragment.sp_account_no: TextView get() = requireView().findViewById(R.id.sp_account_no)
/**
 * The refreshing state lives on the view, so a later read sees what an earlier read set.
 */
val Fragment.swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)
val Fragment.txt_choose: TextView get() = requireView().findViewById(R.id.txt_choose)
val Fragment.txt_header: TextView get() = requireView().findViewById(R.id.txt_header)
