package com.ixvirel.adanielectricity.ui.main.myaccount

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

/**
 * Observer that ignores view state updates.
 */
object NoOpViewStateObserver : Observer<ApiResponse?> {

    /**
     * Accepts any value, including null, and does nothing.
     */
    override fun onChanged(viewState: ApiResponse?) {

    }
}
