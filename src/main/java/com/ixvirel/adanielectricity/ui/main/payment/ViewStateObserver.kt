package com.ixvirel.adanielectricity.ui.main.payment

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

/**
 * Holds no state, so one shared instance serves every registration.
 */
object ViewStateObserver : Observer<ApiResponse> {


    override fun onChanged(viewState: ApiResponse) {
        // View state updates are ignored on this screen.
    }
}
