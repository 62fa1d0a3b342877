package com.ixvirel.adanielectricity.ui.main.payment

import androidx.lifecycle.Observer
import app.account.state.ApiResponse

object ViewStateObserver : Observer<ApiResponse> {
    override fun onChanged(viewState: ApiResponse?) {
    }

}
