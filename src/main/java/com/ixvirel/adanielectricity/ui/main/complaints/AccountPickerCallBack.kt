/*
 * Implementers receive the picked row's list position together with that account's number and
 * name.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

/** Told which account was picked in the account picker. */
interface AccountPickerCallBack {
    fun onAccountSelect(position: Int, accNo: String, accName: String)
}
