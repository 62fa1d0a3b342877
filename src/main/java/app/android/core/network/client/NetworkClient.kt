/*
 * Turns Retrofit's two-method Callback into the four-way ResponseCallback, following the routing
 * in the comment above. enqueue is asynchronous, so the callback runs later on Retrofit's callback
 * executor, which on Android is the main thread.
 */
package app.android.core.network.client

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a call and reports it: a 2xx reply with a body to onResponse, any other reply to
 * onErrorResponse, a 2xx reply without a body to onMessageFailure, no reply to onFailure.
 */
object NetworkClient {

    @JvmStatic
    fun <T> enqueue(call: Call<T>, callback: ResponseCallback) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                when {
                    // Checked first, so an error reply is always treated as an error, even when
                    // its body() is null.
                    !response.isSuccessful -> callback.onErrorResponse(response)
                    // Reached only for a 2xx reply. Retrofit leaves body() null for 204 and 205
                    // replies, so those arrive here with the status message.
                    response.body() == null -> callback.onMessageFailure(response.message())
                    else -> callback.onResponse(response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Only the throwable's message is passed on, and it may be null.
                callback.onFailure(t.message)
            }
        })
    }
}
