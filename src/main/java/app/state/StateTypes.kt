/*
 * Small value types for request state: result, error, loading flag and UI message, plus the
 * callback that a confirmation dialog answers through.
 */
package app.state

import app.core.common.state.AuthStatus
import app.core.common.state.UiMessageType

/** Outcome of a request: its status and the message to show, if any. */
data class AuthResult(val status: AuthStatus, val message: String?)

/** The error part of a DataState. */
data class ErrorResponse(val result: AuthResult)

data class Loading(val isLoading: Boolean)

data class UiMessage(val message: String, val type: UiMessageType)

/** Answer of the "are you sure" dialog. */
interface ConfirmCallback {
    fun confirm()
    fun cancel()
}
