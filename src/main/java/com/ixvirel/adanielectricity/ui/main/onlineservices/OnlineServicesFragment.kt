/*
 * Shows a two-column grid of five online-service tiles and opens a chosen service in
 * WebViewActivity. onViewCreated sets up the header and back button, then hands the tile labels
 * and this fragment to WidgetAdapter. openOnlineService checks connectivity and passes an
 * encrypted URL, a title and a module tag to the web view. onResume sets the notification badge
 * from the stored notification_count value.
 */
package com.ixvirel.adanielectricity.ui.main.onlineservices

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.BaseActivity
import com.ixvirel.adanielectricity.ui.main.WebViewActivity
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment
import app.account.db.MyAccountDao
import app.myaccount.directions.BaseFragment
import app.onlineservices.widget.WidgetAdapter
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.NetworkUtils
import app.bottomnav.SharedPref
import javax.inject.Inject

class OnlineServicesFragment: BaseFragment(){

    @Inject
    lateinit var myAccountDao : MyAccountDao

    @Inject
    lateinit var desCrypto: DesCrypto

    /**
     * Encrypts each service URL before it is placed in the launch intent.
     */
    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    fun openOnlineService(url : String, title : String){

        // context!! throws if the fragment is not attached when a service is opened.
        if(NetworkUtils.isConnected(context!!)) {
            val i = Intent(
                context,
                WebViewActivity::class.java
            )
            // The web view gets the URL only in encrypted form, so it must decrypt the extra with
            // the matching cipher.
            i.putExtra("url", desCryptoMob.encrypt("" + url))
            i.putExtra("title", "" + title)
            i.putExtra("module", "onlineServices")

            context?.startActivity(i)
        }
        else{
            // When offline, a toast is shown and no activity is started.
            AppUtils.showToast(getString(R.string.conn_error), context!!)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_online_services, container, false)

    }

    companion object {
        fun createHomeFragment(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any exception is swallowed and the badge keeps its previous text, for example when
        // requireView throws because the view is gone.
        try {
            // Skips the badge update when injection has not yet set sharedPref, which would
            // otherwise throw on access.
            if (::sharedPref.isInitialized) {
                // A missing or empty notification_count shows "0"; any stored value shows "1".
                if (sharedPref.getString("notification_count", "").isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.txt_notify_cnt).text = "0"
                } else {
                    requireView().findViewById<TextView>(R.id.txt_notify_cnt).text = "1"
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.head_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.head_text).setText(R.string.online_services)

        view.findViewById<ImageView>(R.id.back).setOnClickListener {
            // Navigation happens first; the click is logged only when the host activity is a
            // BaseActivity.
            activity!!.onBackPressed()
            if(this.context is BaseActivity){
                val bundle = Bundle()
                bundle.putString("action", "clicked")
                (context as BaseActivity).firebaseAnalytics.logEvent("back_button_click", bundle)
            }
        }

        // List order sets tile order: with two columns the five labels fill rows of 2, 2 and 1.
        val mAccountList: ArrayList<String> = ArrayList()
        mAccountList.add("Change Name On Bill")
        mAccountList.add("New Connection")
        mAccountList.add("Load Change")
        mAccountList.add("Shift Meter")
        mAccountList.add("Rooftop Solar")
        view.findViewById<RecyclerView>(R.id.recycle_widgets).run {
            layoutManager = GridLayoutManager(activity,2, RecyclerView.VERTICAL,false)
            adapter = WidgetAdapter(mAccountList, activity!!,this@OnlineServicesFragment)
            // The grid takes no part in nested scrolling with any scrolling parent.
            isNestedScrollingEnabled = false
        }

    }

}
