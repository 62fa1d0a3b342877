/*
 * A guest-side screen that works in one of three modes, chosen by the "type" argument: typing a
 * 10-digit mobile number ("mobile"), picking a single account ("login_accounts"), or checking
 * several accounts found for a mobile number (any other value). acc_list backs the RecyclerView,
 * and the adapter receives this fragment. The onAccountChecked, onAccountUnchecked and
 * onAccountSelected callbacks change the selection flags and then rebuild the list through
 * refreshAccountList. Shared results go into accountSession: selected_acc_list, caNumber,
 * mobileNumber, meterNumber and name. The Next button reads those values, saves some of them
 * encrypted through sharedPref and navigates.
 */
package com.ixvirel.adanielectricity.ui.guest.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileBody
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileData
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope
import com.ixvirel.adanielectricity.ui.BaseActivity
import app.bottomnav.AppConstants
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.bottomnav.SoapHeaderContent
import app.bottomnav.AppUtils
import app.meter.AccountItem
import app.di.fragment.BaseFragment
import app.main.core.ui.guest.fragments.SelectAdapter
import app.json.callback.JsonHandler
import app.auth.state.ApiRequests
import javax.inject.Inject
import kotlinx.android.synthetic.main.select_multi_account_frag.*
import kotlinx.android.synthetic.main.select_multi_account_frag.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class SelectMultiAccountFragment : BaseFragment(), JsonHandler {
    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
   lateinit var desCryptoMob: DesCryptoMob
    /**
     * Rebuilt on every refreshAccountList call rather than updated in place.
     */
    lateinit var select_adapter: SelectAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * In multi-account mode this holds the same AccountItem objects as accountSession.accounts, so
     * setSelected and setStatus change those shared items too.
     */
    var acc_list = ArrayList<AccountItem>()
    /**
     * Anything other than "mobile" or "login_accounts" picks multi-account mode, including "" when
     * there are no arguments, or "null" when the key is missing.
     */
    var type = ""

    val activityScope = CoroutineScope(Dispatchers.Main)

    // "all" / "none" select or clear every account; any other value only re-marks the primary account
    private fun refreshAccountList(type: String) {
        // Example with three accounts and "all": index 0 gets status "primary", all three get "1",
        // and they are added in list order, so selected_acc_list[0] is the first row.
        if (type == "all" || type == "none") {
            accountSession.selected_acc_list.clear()
            for (i in acc_list.indices) {
                acc_list[i].setStatus("")
                if (type == "all") {
                    if (i == 0) {
                        acc_list[i].setStatus("primary")
                    }
                    acc_list[i].setSelected("1")

                    accountSession.selected_acc_list.add(acc_list[i])

                } else {
                    acc_list[i].setSelected("0")
                }
            }
        } else {
            // The primary account is whichever item sits first in selected_acc_list, matched by
            // account number. If nothing is selected, the existing statuses are left as they are.
            if (accountSession.selected_acc_list.size > 0) {
                val primaryAcc = accountSession.selected_acc_list[0].accountNumber()
                for (i in acc_list.indices) {
                    if (primaryAcc == acc_list[i].accountNumber()) {
                        acc_list[i].setStatus("primary")
                    } else {
                        acc_list[i].setStatus("")
                    }
                }
            }
        }
        // A new layout manager replaces the old one each time, which resets scrolling. Callers
        // therefore save state from the old manager before the call and restore it into this new
        // one afterwards.
        linearLayoutManager = LinearLayoutManager(activity)
        try {
            rec_accounts.layoutManager = linearLayoutManager
        } catch (e: Exception) {
        }
        // The fragment is passed in as the target for row callbacks.
        select_adapter = SelectAdapter(acc_list, this, 0)
        rec_accounts.adapter = select_adapter
    }

    /**
     * The contains check keeps duplicates out. Because of insertion order, the first account
     * checked stays primary, for example checking B and then A makes B primary.
     */
    fun onAccountChecked(model: AccountItem, position: Int) {
        // The state is read before refreshAccountList reassigns linearLayoutManager. The restore
        // below therefore goes to the new manager.
        val mStateRecycler = linearLayoutManager.onSaveInstanceState()
        if (!accountSession.selected_acc_list.contains(model)) accountSession.selected_acc_list.add(model)
        acc_list[position].setSelected("1")
        refreshAccountList("")
        linearLayoutManager.onRestoreInstanceState(mStateRecycler)

    }

    /**
     * Unchecking the primary account promotes the next one in selected_acc_list: after checking B,
     * then A, then unchecking B, A becomes primary.
     */
    fun onAccountUnchecked(model: AccountItem, position: Int) {
        val mStateRecycler = linearLayoutManager.onSaveInstanceState()
        if (accountSession.selected_acc_list.contains(model)) accountSession.selected_acc_list.remove(model)
        acc_list[position].setSelected("0")
        acc_list[position].setStatus("")
        refreshAccountList("")
        linearLayoutManager.onRestoreInstanceState(mStateRecycler)
    }

    /**
     * accountSession keeps the plain number, but the request carries "000" + number encrypted with
     * desCrypto, so "1234" is sent as the encryption of "0001234".
     */
    fun requestCaByNumber(number: String) {
        accountSession.caNumber = number
        val envelope = GetCaMobileEnvelope()
        val body = GetCaMobileBody()

        val getCaMobileData = GetCaMobileData()

        val headContent = SoapHeaderContent()
        // The password is derived from the header content before that content is attached to the
        // header.
        headContent.password = AppUtils.buildPassword(headContent)

        val header = GetCaMobileEnvelope.Header()
        header.headerContent = headContent

        val numContent = "000" + number
        getCaMobileData.caNumber = desCrypto.encrypt(numContent)

        body.getCaMobileData = getCaMobileData

        envelope.header = header
        envelope.body = body


        // The request is only handed to accountSession here, and the reply is not read in this
        // method.
        accountSession.setStateEvent(ApiRequests.GetCaMobileRequest(envelope))
    }

    /**
     * getString throws if "MOBILE" or "METERNO" is missing, and then navigation does not happen.
     * Leading zeros are stripped from the meter number, so "000123" becomes "123" and "0000"
     * becomes "".
     */
    override fun handleJson(obj: JSONObject) {

        val mobile = obj.getString("MOBILE")
        accountSession.mobileNumber = mobile
        val meterNo = obj.getString("METERNO")
        accountSession.meterNumber = meterNo.trimStart('0')

        findNavController().navigate(R.id.action_acc_no_to_select_frag)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.select_multi_account_frag, container, false)
        view.txt_re_register.setOnClickListener {
            findNavController().navigate(R.id.action_select_acc_to_welcome)
        }
        view.back.setOnClickListener {
            activity!!.onBackPressed()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported to analytics only when the host is a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).firebaseAnalytics.setCurrentScreen(
                activity!!,
                "Account Login",
                this.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountSession.bind(this)
        // The fragment instance can outlive its view, so rows from an earlier view are dropped
        // before the list is refilled.
        acc_list.clear()
        if (arguments != null) {
            type = arguments!!.getString("type").toString()
        }
        if (type == "mobile") {
            ll_multi_mobile.visibility = View.VISIBLE
            ll_content.visibility = View.GONE
            rec_accounts.visibility = View.GONE
        } else if (type == "login_accounts") {
            ll_multi_mobile.visibility = View.GONE
            ll_content.visibility = View.GONE
            rec_accounts.visibility = View.VISIBLE
            ll_multi_accounts.visibility = View.VISIBLE

            // Each entry becomes a row with selection "0". If accountList is empty,
            // refreshAccountList never runs, so no adapter is set and linearLayoutManager stays
            // uninitialised.
            for (i in accountSession.accountList.indices) {
                val accountItem = accountSession.accountList[i]
                val accModel = AccountItem(accountItem, "", "", "", "0", "")
                acc_list.add(accModel)
                refreshAccountList("")
            }
        } else {
            acc_list.clear()
            txt_found_accounts.text =
                "We have found ${accountSession.accounts.size} Accounts linked with mobile number"
            acc_list.addAll(accountSession.accounts)
            // No account starts selected, and the "" refresh marks no primary.
            accountSession.selected_acc_list.clear()
            refreshAccountList("")
            txt_num.text = accountSession.mobileNumber

            // Toggling this box replaces any individual checks: unchecking clears every selection,
            // and checking selects all rows with the first as primary.
            cb_all.setOnCheckedChangeListener { buttonView, isChecked ->
                refreshAccountList(if (isChecked) "all" else "none")
            }

        }

        btn_next_selection.setOnClickListener {
            if (type == "mobile") {
                val mEdtNumber = edt_number
                // Input that is not exactly 10 characters does nothing and shows no error.
                if (mEdtNumber.text!!.length == 10) {
                    val number = mEdtNumber.text.toString()
                    if (number == "0000000000" || !AppUtils.isValidNumber(number)) {
                        mEdtNumber.error = "Enter Valid Number"
                        return@setOnClickListener
                    }
                    // The typed number must equal an entry in accountSession.accountList.
                    // Otherwise a dialog offers to go back.
                    if (accountSession.accountList.contains(number)) {
                        sharedPref.saveEncrypted(desCryptoMob, "mobile_num", number)
                        accountSession.mobileNumber = number
                        val bundle = Bundle()
                        bundle.putString("type", "meter")
                        findNavController().navigate(R.id.action_go_to_enter_number3, bundle)
                    } else {
                        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

                        builder.setTitle("Number did not match")
                        builder.setMessage("Entered number does not match with any registered numbers. Go Back?")

                        builder
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(
                                "OK"
                            ) { dialog, which ->
                                activity!!.onBackPressed()
                            }
                        builder.setNegativeButton("Cancel") { dialog, which ->
                            dialog.cancel()
                        }
                        // Create the Alert dialog
                        val alertDialog: AlertDialog = builder.create()
                        // The dialog cannot be dismissed by tapping outside it or pressing back,
                        // so the user must choose OK or Cancel.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
            } else if (type == "login_accounts") {
                // selected_acc is set only by onAccountSelected, so an empty value means no row
                // was picked.
                if (selected_acc.isNotEmpty()) {
                    accountSession.caNumber = selected_acc
                    // The saved value carries the "000" prefix, while accountSession.caNumber keeps the
                    // plain number.
                    sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", "000"+selected_acc)
                    val bundle = Bundle()
                    bundle.putString("type","meter")
                    findNavController().navigate(R.id.action_go_to_enter_number3, bundle)
                }else{
                    AppUtils.showMessage("Please select an account number to continue", activity!!)
                }

            }else {

                // Only the first selected account is used for the fields below. Unlike the
                // login_accounts branch, its CA number is saved without the "000" prefix.
                if (accountSession.selected_acc_list.size > 0) {
                    val primaryAcc = accountSession.selected_acc_list[0]
                    accountSession.caNumber = primaryAcc.accountNumber()
                    sharedPref.saveEncrypted(desCryptoMob, "account_number_ca", primaryAcc.accountNumber())
                    accountSession.meterNumber = primaryAcc.meterNumber()
                    accountSession.name = primaryAcc.name()
                    sharedPref.saveEncrypted(desCryptoMob, "mobile_num", accountSession.mobileNumber)
                    val bundle = Bundle()
                    bundle.putString("mobile", accountSession.mobileNumber)
                    bundle.putString("name", accountSession.name)
                    bundle.putString("email", primaryAcc.email())
                    bundle.putString("token", "")
                    bundle.putString("ca", accountSession.caNumber)
                    bundle.putString("meter", accountSession.meterNumber)
                    findNavController().navigate(R.id.action_otp_frag_to_profile2, bundle)

                } else {
                    AppUtils.showMessage(
                        "Please select an account number to continue",
                        activity!!
                    )
                }
            }

        }


    }

    companion object {
        fun newInstance() = SelectMultiAccountFragment()
    }

    var selected_acc = ""
    /**
     * The selection is single-choice: every row's flag is cleared before the tapped row is set.
     * selected_acc keeps the account number of the last row tapped.
     */
    fun onAccountSelected(model: AccountItem, position: Int) {
        val mStateRecycler = linearLayoutManager.onSaveInstanceState()
        for (obj: AccountItem in acc_list) {
            obj.setSelected("0")
        }
        acc_list[position].setSelected("1")
        selected_acc = model.accountNumber()
        refreshAccountList("")
        linearLayoutManager.onRestoreInstanceState(mStateRecycler)
    }
}
