/*
 * One method per call outcome; NetworkClient calls exactly one of them for each enqueued call.
 */
package app.android.core.network.client

import retrofit2.Response

/** What NetworkClient reports of one call. */
interface ResponseCallback {
    fun onResponse(response: Response<*>?)
    fun onErrorResponse(response: Response<*>?)
    fun onFailure(error: String?)
    fun onMessageFailure(message: String?)
}
