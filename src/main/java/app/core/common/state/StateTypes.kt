/*
 * Declares closed state hierarchies and the fragment-to-activity callback; because they are
 * sealed, a when over them needs no else. AreYouSure is a class because each instance carries its
 * own callback.
 */
package app.core.common.state

import app.state.ConfirmCallback
import app.state.DataState

sealed class AuthStatus {
    object Success : AuthStatus()
    object Error : AuthStatus()
    object Loading : AuthStatus()
}

sealed class UiMessageType {
    class AreYouSure(val callback: ConfirmCallback) : UiMessageType()
    object Toast : UiMessageType()
    object Info : UiMessageType()
    object Silent : UiMessageType()
}

/** What a screen's fragments hand up to their activity (BaseActivity). */
interface DataStateListener {
    fun onDataStateChange(dataState: DataState<*>?)
    fun checkStoragePermission(): Boolean
    fun hideKeyboard()
}
