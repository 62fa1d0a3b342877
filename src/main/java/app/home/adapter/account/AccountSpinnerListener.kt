/*
 * Forwards each spinner selection to the fragment as an encrypted account number. While the shared
 * suppress flag is set, one selection event is skipped and the flag is cleared, so only the next
 * selection gets through.
 */
package app.home.adapter.account

import android.view.View
import android.widget.AdapterView
import app.bottomnav.DesCrypto
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment
import kotlin.jvm.internal.Ref

class AccountSpinnerListener(
    private val suppress: Ref.BooleanRef,
    private val accountList: ArrayList<*>,
    private val fragment: HomeFragment,
    private val desCrypto: DesCrypto
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        if (!suppress.element) {

            val selectedAccount = accountList[position] as String

            // The "000" prefix is added before encrypting, so the list entry "123" is sent as the
            // encrypted form of "000123".
            fragment.onAccountSelected(desCrypto.encrypt("000" + selectedAccount))
        } else {
            suppress.element = false // reset after first ignored call
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>) { }
}
