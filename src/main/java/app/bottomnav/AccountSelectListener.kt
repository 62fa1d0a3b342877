/*
 * Single-method callback through which the implementer receives the picked row's details.
 */
package app.bottomnav

import android.view.View

/** Told which row of an account or name list was picked: its view, position, type (1 = picked), number and name. */
interface AccountSelectListener {
    fun onItemSelected(view: View?, position: Int, type: Int, accNo: String, string: String)
}
