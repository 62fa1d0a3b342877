/*
 * Turns each guest request into one asynchronous server call and a LiveData that the caller
 * observes. The request method picks the GuestApiService method by the request's subtype and sends
 * that request's envelope. It then returns a LiveData that starts in the loading state. The
 * Retrofit callback later posts one of two things: the cleaned and decrypted body wrapped with the
 * request's class name, or an error. Each call gets its own LiveData, so an observer of one
 * request never sees another request's reply.
 */
package app.di.guest2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.state.ApiResponse
import app.auth.state.ApiRequests
import app.bottomnav.AppUtils
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.client.core.api.guest.GuestApiService
import app.core.common.state.AuthStatus
import app.di.session.SessionManager
import app.state.AuthResult
import app.state.DataState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The guest screens' server calls: sends each request's envelope through GuestApiService and hands
 * the decrypted reply (the server's JSON array) to the DataState the screen observes.
 */
class GuestRepository(
    val guestApiService: GuestApiService,
    val sessionManager: SessionManager,
    val desCrypto: DesCrypto,
    val desCryptoMob: DesCryptoMob,
    val sharedPref: SharedPref
) {

    fun request(event: ApiRequests): LiveData<DataState<ApiResponse>> {
        // The when is used as an expression and has no else branch, so it compiles only while it
        // covers every ApiRequests subtype. A new subtype needs its own branch here.
        val call = when (event) {
            is ApiRequests.CheckAccountRequest -> guestApiService.checkAccount(event.envelope)
            is ApiRequests.GenerateOtpRequest -> guestApiService.generateOtp(event.envelope)
            is ApiRequests.GetCaMobileRequest -> guestApiService.getCaMobile(event.envelope)
            is ApiRequests.GetCaMobileSapRequest -> guestApiService.getCaMobileSap(event.envelope)
            is ApiRequests.GetQuickPay -> guestApiService.getQuickPay(event.envelope)
            is ApiRequests.LoginPinOtpRequest -> guestApiService.loginPinOtp(event.envelope)
            is ApiRequests.VerifyOtpDetailRequest -> guestApiService.verifyOtpDetail(event.envelope)
            is ApiRequests.VerifyOtpRequest -> guestApiService.verifyOtp(event.envelope)
        }
        // The simple class name, for example "VerifyOtpRequest", travels in the BillRequest
        // alongside the reply, which tags which request the reply answers.
        val type = event.javaClass.simpleName
        // Observers see the loading state first. The callback replaces it exactly once, with
        // either data or an error.
        val result = MutableLiveData(DataState.factory.loading<ApiResponse>(true, null))
        // The call is enqueued and this method returns at once. postValue is used below because it
        // may be called from any thread.
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Retrofit gives a null body for non-2xx responses, so a 404 or 500 reaches the
                // error branch carrying the HTTP status message.
                val body = response.body()
                result.postValue(
                    if (body != null) DataState.factory.withData(
                        ApiResponse(ApiResponse.BillRequest(type, desCrypto.decrypt(AppUtils.cleanResponse(body)))), null
                    )
                    else DataState.factory.error(AuthResult(AuthStatus.Error, response.message()))
                )
            }

            // Network and conversion failures arrive here. t.message may be null, which gives an
            // error with no text.
            override fun onFailure(call: Call<String>, t: Throwable) {
                result.postValue(DataState.factory.error(AuthResult(AuthStatus.Error, t.message)))
            }
        })
        // The LiveData is returned before the call completes and still holds the loading state at
        // that point.
        return result
    }
}
