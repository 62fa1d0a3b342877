/*
 * These search the subtree of the view they are called on, so they work on the inflated root
 * before it is attached, but each read repeats the search. Several names match the
 * complaint_status_frag Fragment properties; these take a View receiver instead, so the two sets
 * do not clash.
 */
package kotlinx.android.synthetic.main.frag_app_payment_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixvirel.adanielectricity.R

// The views of frag_app_payment_info under its root view (kotlinx.android.synthetic's names).
val View.back: ImageView get() = findViewById(R.id.back)
val View.crd_notify_cnt: CardView get() = findViewById(R.id.crd_notify_cnt)
val View.head_logo: ImageView get() = findViewById(R.id.head_logo)
val View.llcall: View get() = findViewById(R.id.llcall)
val View.logout: ImageView get() = findViewById(R.id.logout)
val View.notify_img: ImageView get() = findViewById(R.id.notify_img)
val View.recycle_payment_info: RecyclerView get() = findViewById(R.id.recycle_payment_info)
val View.rl_account_list: View get() = findViewById(R.id.rl_account_list)
val View.sp_account_name: TextView get() = findViewById(R.id.sp_account_name)
val View.sp_account_no: TextView get() = findViewById(R.id.sp_account_no)
/**
 * This layout's refresh view id is swipe2, not the swipe used by complaint_status_frag.
 */
val View.swipe2: SwipeRefreshLayout get() = findViewById(R.id.swipe2)
val View.txt_choose: TextView get() = findViewById(R.id.txt_choose)
val View.txt_header: TextView get() = findViewById(R.id.txt_header)
