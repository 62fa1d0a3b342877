/*
 * The positive button passes the list position with a text value; the negative button passes only
 * the position.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

/** The two buttons of a status alert. */
interface AlertCallBack {
    fun onPositiveButtonClick(positionfromList: Int, text: String)

    fun onNegativeButtonClick(positionfromList: Int)
}
