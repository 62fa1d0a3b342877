/*
 * Hides the app loader on every ApiResponse emission, whatever its content.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import androidx.lifecycle.Observer
import app.account.state.ApiResponse
import app.bottomnav.AppUtils

object PaymentDismissObserver : Observer<ApiResponse> {
     override fun onChanged(payUData: ApiResponse) {
        AppUtils.hideLoader()
    }

}
