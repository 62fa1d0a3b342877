/*
 * Builds the list of accounts. The main account's number and name come from encrypted preferences,
 * and the sub accounts are read from subCaDao on the IO dispatcher. Once that read finishes, rows
 * are inflated into ll_accounts on the main thread, the main row first and then one row per sub
 * account in the order getAll returns them. The add button and each sub account's edit icon mark
 * BaseApplication as opened from "myaccount" before navigating to the add-account destination. The
 * edit icon also passes the SubCaAccount in the bundle.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.meter.SubCaAccount
import app.myaccount.directions.BaseFragment
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The consumer's accounts: the main one from the login, then those added (sub accounts, kept in
 * sub_ca_accounts), each of these with an edit entry; and the button that adds one.
 */
class MyAccountFrag : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    /**
     * Scope for the database read; the code launched here switches to Main before it touches any
     * view.
     */
    val dbScope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_account_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.head_logo).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_header).text = getString(R.string.myaccount_accounts)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<Button>(R.id.btn_add_account).setOnClickListener {
            BaseApplication.setOpenedFrom("myaccount")
            findNavController().navigate(R.id.action_myaccount_to_add_account)
        }
        // A single leading "000" is stripped for display: "000123456789" shows as "123456789", and
        // a number without that prefix is unchanged.
        val main = sharedpref.getDecryptedValue(desCryptoMob, "account_number_ca").removePrefix("000")
        dbScope.launch {
            val subAccounts = subCaDao.getAll()
            withContext(Dispatchers.Main) {
                // The main row is passed a null sub account, which addRow uses to hide its edit
                // icon.
                addRow(null, sharedpref.getDecryptedValue(desCryptoMob, "first_name") + " " +
                        sharedpref.getDecryptedValue(desCryptoMob, "last_name"), main)
                for (sub in subAccounts) {
                    addRow(sub, sub.firstName + " " + sub.lastName, sub.accountNo)
                }
            }
        }
    }

    /** One account's row; a sub account's edit entry opens the add-account screen to edit its name. */
    private fun addRow(sub: SubCaAccount?, name: String, account: String) {
        // view is null if the fragment's view has gone by the time the database read returns, and
        // then the row is dropped.
        val list = view?.findViewById<LinearLayout>(R.id.ll_accounts) ?: return
        val row = layoutInflater.inflate(R.layout.my_account_item, list, false)
        row.findViewById<TextView>(R.id.txtname).text = name
        row.findViewById<TextView>(R.id.txtca).text = account
        val edit = row.findViewById<ImageView>(R.id.img_edit)
        if (sub == null) {
            edit.visibility = View.GONE
        } else {
            edit.setOnClickListener {
                BaseApplication.setOpenedFrom("myaccount")
                // The add-account screen receives the account under the key subCaAccounts;
                // bundleOf needs sub to be a type a Bundle can hold.
                findNavController().navigate(R.id.action_myaccount_to_add_account, bundleOf("subCaAccounts" to sub))
            }
        }
        list.addView(row)
    }
}
