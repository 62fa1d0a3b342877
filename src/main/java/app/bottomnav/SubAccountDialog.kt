/*
 * Shows bottom-sheet dialogs that list either sub-accounts or plain names in a RecyclerView, and
 * reports a pick back to the caller's listener. showSubCaAccounts first reads the logged-in user's
 * encrypted account number and names from shared preferences. It decrypts them with DesCryptoMob
 * and puts that account at the top of the caller's list. Both dialogs size the list from a
 * 60dp-per-row estimate, and their nested listeners pass on only type 1 selections before closing
 * the dialog.
 */
package app.bottomnav

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meter.SubCaAccount
import com.ixvirel.adanielectricity.R

class SubAccountDialog {

    var subCaAccounts: List<SubCaAccount>? = null

    private var sharedPref: SharedPreferences? = null


    /**
     * Set on the first successful call and kept for the life of the instance, so a reused instance
     * inserts the logged-in account only into the first list it is given.
     */
    private var defaultAccount: SubCaAccount? = null


    fun showSubCaAccounts(
        activity: Activity, subCaAccountsList: MutableList<SubCaAccount>, action: Int, selectedPos: Int,
        listener: AccountSelectListener
    ) {
        val desCryptoMob = DesCryptoMob()
        sharedPref = activity.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
        val accountNumberCa = sharedPref!!.getString("account_number_ca", "")
        val first_name = sharedPref!!.getString("first_name", "")
        val last_name = sharedPref!!.getString("last_name", "")
        try {
            var CA = desCryptoMob.decrypt(accountNumberCa)
            // Drops the first three characters, e.g. "ABC12345" becomes "12345"; a shorter string
            // throws, and the catch below leaves the list without the default account. If
            // decryption failed, this runs on the stored text that decrypt returned unchanged.
            CA = CA.substring(3, CA.length)
            val lastName = desCryptoMob.decrypt(last_name)
            val firstName = desCryptoMob.decrypt(first_name)
            // The logged-in account is put at the top of the list only once
            if (defaultAccount == null) {
                defaultAccount = SubCaAccount(
                    CA
                    , "", firstName, lastName, "0", "", "", ""
                )
                // Inserts into the caller's list in place, so every existing item moves down one
                // position before the adapter sees the list.
                defaultAccount?.let { subCaAccountsList.add(0, it) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val dialog = Dialog(activity, R.style.MaterialDialogSheet)
        val layoutInflater = activity.layoutInflater
        val inflate = layoutInflater.inflate(R.layout.view_list_botton_dialog, null)
        val recyclerView: RecyclerView = inflate.findViewById<RecyclerView>(R.id.list_view)
        dialog.setContentView(inflate)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()

        // Estimates 60dp per row, and when the estimate exceeds the screen the list is capped at
        // half the screen height. At density 3 on a 2400px screen, 15 rows give 2700px, so the
        // list gets 1200px; 13 rows give 2340px and wrap their content.
        if (dpToPx(60 * subCaAccountsList.size) > displayMetrics.heightPixels) {
            recyclerView.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels / 2)
        } else {
            recyclerView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val subAccountList = SubAccountAdapter(activity, subCaAccountsList, selectedPos,
            AccountDialogSelectListener(listener, recyclerView, dialog))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = subAccountList


    }

    fun showNameList(
        activity: Activity, nameList: ArrayList<String>, action: Int, selectedPos: Int, listener: ViewHolderBinder<String>
    ) {

        val dialog = Dialog(activity, R.style.MaterialDialogSheet)
        val layoutInflater = activity.layoutInflater
        val inflate = layoutInflater.inflate(R.layout.view_list_botton_dialog, null)
        val recyclerView: RecyclerView = inflate.findViewById<RecyclerView>(R.id.list_view)
        dialog.setContentView(inflate)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()

        if (dpToPx(60 * nameList.size) > displayMetrics.heightPixels) {
            recyclerView.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels / 2)
        } else {
            recyclerView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A one-element array serves as a mutable holder that the listener writes the picked name
        // into.
        val selectedBinding = arrayOf<String>("")

        val subAccountList = NameListAdapter(activity, nameList, selectedPos, NameDialogSelectListener(selectedBinding,listener, recyclerView, dialog))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = subAccountList


    }

    /**
     * Converts using the system display density and drops the fraction, for example 180dp at
     * density 2.75 gives 495px.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    class NameDialogSelectListener(
        private val selectedBinding: Array<String>,
        private val listener: ViewHolderBinder<String>,
        private val recyclerView: RecyclerView,
        private val dialog: Dialog
    ) : AccountSelectListener  {
        /**
         * Only type 1 events count as a pick: the value is stored, passed to the binder with the
         * list view and type 0, and the dialog closes; other types leave it open.
         */
        override fun onItemSelected(view: View?, position: Int, type: Int, accNo: String, string: String) {
            if (type == 1) {
                selectedBinding[0] = accNo
                listener.bind(recyclerView, position, 0, accNo)
                dialog.dismiss()
            }

        }



    }


    class AccountDialogSelectListener(
        private val listener: AccountSelectListener,
        private val recyclerView: RecyclerView,
        private val dialog: Dialog
    ) : AccountSelectListener {
        /**
         * Passes type 1 picks to the caller with the list view in place of the row view and the
         * type rewritten to 0, then closes the dialog; other types are ignored and the dialog
         * stays open.
         */
        override fun onItemSelected(view: View?, position: Int, type: Int, accNo: String, string: String) {
            if (type == 1) {
                listener.onItemSelected(recyclerView, position, 0, accNo, string)
                dialog.dismiss()
            }

        }
    }
}
