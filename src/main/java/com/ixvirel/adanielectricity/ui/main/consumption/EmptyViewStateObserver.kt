/*
 * Supplies one shared Observer whose onChanged ignores every ApiResponse, so attaching it changes
 * nothing in the UI.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

/**
 * Ignores view state updates.
 */
class EmptyViewStateObserver
    : Observer<ApiResponse> {

    companion object {
        val instance =
            EmptyViewStateObserver()
    }

    override fun onChanged(viewState: ApiResponse) {
    }


}
