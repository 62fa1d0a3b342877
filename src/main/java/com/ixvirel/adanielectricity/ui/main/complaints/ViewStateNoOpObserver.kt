/*
 * Observer of ApiResponse that ignores every update it receives.
 */
package com.ixvirel.adanielectricity.ui.main.complaints

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

object ViewStateNoOpObserver:Observer<ApiResponse> {
    override fun onChanged(viewState: ApiResponse) {

    }
}
