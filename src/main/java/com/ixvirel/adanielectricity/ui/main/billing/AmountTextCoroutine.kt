/*
 * Turns an AccountModel into the string form of the amount that AppUtils.calculateAmount computes
 * for it.
 */
package com.ixvirel.adanielectricity.ui.main.billing

import app.meter.AccountModel
import app.bottomnav.AppUtils

class AmountTextCoroutine(private val accountModel: AccountModel) {
    fun invokeSuspend(): String {
        val updatedData = AppUtils.calculateAmount(accountModel)
        return updatedData.toString()
    }
}
