package com.ixvirel.adanielectricity.ui.main

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

/**
 * Holds no state, so one shared instance can serve every observer registration.
 */
object ViewStateObserver : Observer<ApiResponse> {
    override fun onChanged(viewState: ApiResponse) {
        // View state updates are ignored.
    }
}
