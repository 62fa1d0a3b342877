/*
 * Supplies a shared observer that can be attached to ApiResponse LiveData without reacting to what
 * it emits.
 */
package com.ixvirel.adanielectricity.ui.main.consumption

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

/**
 * Receives ApiResponse updates and ignores them.
 */
object ViewStateObserver : Observer<ApiResponse> {
    override fun onChanged(viewState: ApiResponse) {
    }
}
