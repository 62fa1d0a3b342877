/*
 * Shared base for activities that turns state updates and UI messages into on-screen feedback.
 * onDataStateChange updates the loading indicator, which each subclass supplies through
 * setLoading. It then routes the error event and the raw-response event through one
 * Success/Error/Loading mapping: a toast, an error dialog, or nothing. onUiMessage maps message
 * types to dialogs or toasts in the same way. The class also requests storage permissions and
 * hides the soft keyboard for the focused view.
 */
package com.ixvirel.adanielectricity.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.di.session.SessionManager
import app.state.ErrorResponse
import app.state.AuthResult
import app.core.common.state.AuthStatus
import app.state.DataState
import app.core.common.state.DataStateListener
import app.state.Event
import app.state.UiMessage
import app.state.UiMessageListener
import app.core.common.state.UiMessageType
import app.state.DialogsKt.showAreYouSureDialog
import app.state.DialogsKt.showErrorDialog
import app.state.DialogsKt.showInfoDialog
import app.state.DialogsKt.showSuccessDialog
import app.state.DialogsKt.showToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseActivity : DaggerAppCompatActivity(), DataStateListener, UiMessageListener {

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var firebasePerformance: FirebasePerformance

    val TAG: String = "AppDebug"

    abstract fun setLoading(bool: Boolean)

    /**
     * Reads the status and message nested under the error response's result. It acts only when
     * getContentIfNotHandled yields content, and shows nothing when the message is null or the
     * status is Loading.
     */
    private fun handleAuthResult(event: Event<ErrorResponse>) {
        event.getContentIfNotHandled()?.let { dataResult ->

            when (dataResult.result.status) {
                is AuthStatus.Success -> {
                    dataResult.result.message?.let { message ->
                        showToast(this, message)
                    }
                }

                is AuthStatus.Error -> {
                    dataResult.result.message?.let { message ->
                        showErrorDialog(this, message)
                    }
                }

                is AuthStatus.Loading -> {}
            }
        }
    }

    /**
     * Uses the same mapping as handleAuthResult, but the AuthResult carries its status and message
     * directly instead of under a result field.
     */
    private fun handleStateResult(event: Event<AuthResult>) {
        event.getContentIfNotHandled()?.let { dataResult ->

            when (dataResult.status) {
                is AuthStatus.Success -> {
                    dataResult.message?.let { message ->
                        showToast(this, message)
                    }
                }

                is AuthStatus.Error -> {
                    dataResult.message?.let { message ->
                        showErrorDialog(this, message)
                    }
                }

                is AuthStatus.Loading -> {}
            }
        }
    }

    /**
     * A null state is ignored. The work runs on the main dispatcher so setLoading and the dialogs
     * touch views on the UI thread, whichever thread delivered the state. Inside it, loading is
     * applied first, then the error event, then the raw response. So one state can both hide the
     * spinner and show a message.
     */
    override fun onDataStateChange(dataState: DataState<*>?) {
        dataState?.let {
            try {
                GlobalScope.launch(Dispatchers.Main) {

                    // Handle loading
                    setLoading(dataState.loadingState.isLoading)

                    dataState.errorState?.let { errorStateEvent ->

                        handleAuthResult(errorStateEvent)
                    }

                    dataState.dataState?.let { data ->

                        data.rawResponse?.let { rawResponse ->
                            handleStateResult(rawResponse)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Requests both permissions only when both are denied. With read granted and write denied, for
     * example, the condition is false and the method returns true without asking.
     */
    override fun checkStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this@BaseActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@BaseActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //Requesting permission
            ActivityCompat.requestPermissions(
                this@BaseActivity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 301
            )
            // False means the request has only been started. The user's answer arrives later
            // through the activity's permission-result callback with request code 301.
            false
        } else {
            // Permission has already been granted
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Silent messages are consumed without showing anything. AreYouSure passes the callback
     * carried by its type on to the dialog.
     */
    override fun onUiMessage(uiMessage: UiMessage) {

        when (uiMessage.type) {

            is UiMessageType.AreYouSure -> {
                showAreYouSureDialog(
                    this,
                    uiMessage.message,
                    uiMessage.type.callback
                )
            }

            is UiMessageType.Toast -> {
                showToast(
                    this,
                    uiMessage.message
                )
            }

            is UiMessageType.Info -> {
                showInfoDialog(
                    this,
                    uiMessage.message
                )
            }

            is UiMessageType.Silent -> {
            }
        }
    }

    override fun hideKeyboard() {
        // Only when a view has focus:
        if (currentFocus != null) {
            // Hiding needs the window token of the focused view, which is why the null check above
            // comes first.
            val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }
}
