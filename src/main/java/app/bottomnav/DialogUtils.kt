/*
 * Shows two AlertDialogs that report the user's choice through callbacks. One is a picker over
 * BaseApplication.account_list that returns the tapped index with its text. The other is a message
 * with a caller-labelled positive button and the platform's cancel button.
 */
package app.bottomnav

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.ui.main.complaints.AccountPickerCallBack
import com.ixvirel.adanielectricity.ui.main.complaints.AlertCallBack

/** The app's small dialogs. */
class DialogUtils {

    /** Lists the user's accounts; the one tapped goes to the callback (with no name of its own). */
    fun accountPicker(activity: Activity, callBack: AccountPickerCallBack) {
        val accounts = BaseApplication.account_list
        AlertDialog.Builder(activity)
            .setItems(accounts.toTypedArray()) { _, which -> callBack.onAccountSelect(which, accounts[which], "") }
            .show()
    }

    /** A message with the positive button's text and a cancel button. */
    fun alertStatusDialog(activity: Activity, callBack: AlertCallBack, message: String, positive: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> callBack.onPositiveButtonClick(0, positive) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callBack.onNegativeButtonClick(0) }
            .show()
    }
}
