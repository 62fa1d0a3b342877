/*
 * Gets a bearer token, sends encrypted and signed requests to the server, and hands the decrypted
 * replies back through LiveData holders. ensureAuthToken reuses the token stored in SharedPref
 * under "Auth_Token" while it is fresh enough, or else requests a new one. Either way it then
 * passes the token to an AuthCallback. Each public method builds a CryptoHelper and a holder, and
 * gives ensureAuthToken a callback that sends the real request. That callback's ResponseCallback
 * posts either the parsed reply or null. All calls share one piece of state, the stored token and
 * its timestamp, which any error reply clears.
 */
package app.api.auth

import app.bottomnav.CryptoHelper
import app.bottomnav.AppUtils
import app.bottomnav.SharedPref
import app.client.core.api.ApiService
import app.android.core.network.client.NetworkClient
import app.android.core.network.client.ResponseCallback
import app.android.core.network.request.body.AuthTokenRequest
import app.android.core.network.request.body.PostRequest
import app.android.core.network.response.BannerResponse
import app.android.core.network.response.ConsumerResponse
import app.android.core.network.response.EncryptedResponse
import app.android.core.network.response.MasterDataResponse
import app.android.core.network.response.OfferDetailResponse
import app.android.core.network.response.TokenResponse
import app.android.core.network.response.ZoneCategoryResponse
import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Wraps the API calls. Each public method first obtains a bearer token through ensureAuthToken,
 * then sends a request carrying key1, key2 and a signature from CryptoHelper. It returns its
 * LiveData at once. The callbacks later post it the parsed response, or null on failure, an
 * error reply or a token error.
 */
class AuthRepository
/**
 * Both dependencies come in through the constructor. SharedPref is the only state shared between
 * calls: the token string and the time it was stored.
 */
@Inject
constructor(

    private val retrofitInterface: ApiService,
    private val sharedPreference: SharedPref
) {

    // ================================
    // INTERNAL TOKEN MANAGEMENT
    // ================================

    interface AuthCallback {
        /**
         * Gets the token already prefixed with "Bearer ", whether it came from storage or from a
         * new request, so implementations put it straight into the request.
         */
        fun onTokenReceived(token: String)
        /**
         * Gets either the server's message from the token reply or a fixed fallback text.
         * Transport failures and error replies all arrive as the same fallback, so implementations
         * cannot tell them apart.
         */
        fun onTokenError(errorMessage: String)
    }

    // Both keys are removed together. The freshness check in ensureAuthToken needs both to be
    // non-empty, so removing either one forces a new token request on the next call.
    private fun clearAuthToken() {
        sharedPreference.remove("Auth_Token")
        sharedPreference.remove("Auth_Token_Time")
    }

    // Calls exactly one of the callback's methods in every case except a token reply with a null
    // body, when neither is called. With a fresh stored token, onTokenReceived runs synchronously,
    // before the public method that called this returns. Otherwise it runs later, from the network
    // callback.
    private fun ensureAuthToken(authToken: AuthCallback) {

        // The non-null assertion throws if getString returns null. An absent timestamp is expected
        // to come back as the empty-string default.
        val tokenTimeStr = sharedPreference.getString("Auth_Token_Time", "")!!
        val cachedToken = sharedPreference.getString("Auth_Token", "")

        // A cached token is reused while it is younger than 15 minutes
        if (tokenTimeStr.isNotEmpty() && !cachedToken.isNullOrEmpty()) {

            // The age is truncated to whole minutes. A value stored at 1,000,000 ms and read at
            // 1,899,999 ms gives 899,999 ms, which is 14 minutes, so the token is reused. At
            // 1,900,000 ms it becomes 15 and a new token is requested. toLong throws if the stored
            // text is not a number; the only value written here is currentTimeMillis as a string.
            val diffMin =
                TimeUnit.MILLISECONDS.toMinutes(
                    System.currentTimeMillis() -
                            tokenTimeStr.toLong()
                )

            if (diffMin < 15) {
                authToken.onTokenReceived(cachedToken)
                return
            }
        }

        // This CryptoHelper is separate from the one each public method creates. It encrypts the
        // credentials, signs them and decrypts the token reply of this request alone.
        val crypto = CryptoHelper()

        val authRequest =
            AuthTokenRequest(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET"
            )

        // The credentials are serialized to JSON and then encrypted, so the server receives only
        // the ciphertext as the body.
        val json = Gson().toJson(authRequest)

        val encryptedPayload =
            crypto.encrypt(json)

        // For the token request, the signature covers the encrypted payload followed by the salt.
        // For the data requests further down, it covers the bearer token instead.
        NetworkClient.enqueue(
            retrofitInterface.requestAuthToken(
                crypto.getKey1(),
                crypto.getKey2(),
                crypto.sign(
                    encryptedPayload + crypto.getSalt()
                ),
                encryptedPayload
            ),
            object : ResponseCallback {

                override fun onResponse(response: Response<*>?) {

                    // With a null body the method returns without calling either callback method,
                    // so the caller's holder gets no value from this attempt.
                    if (
                        response?.body() == null
                    ) return

                    // The cast assumes the body was delivered as a String, and it throws if the
                    // converter produced another type. decrypt must use the same CryptoHelper
                    // instance that encrypted the request.
                    val decrypted =
                        crypto.decrypt(
                            response.body() as String
                        )

                    val tokenWrapper =
                        Gson().fromJson(
                            decrypted,
                            TokenResponse::class.java
                        )

                    // Only the code 2000 is treated as success. Any other value, including a
                    // missing one mapped to a default, goes to onTokenError.
                    val code = tokenWrapper.code

                    if (code == 2000) {

                        // The value is stored with its "Bearer " prefix, so the cached path at the
                        // top returns it unchanged and both paths give callers the same form.
                        sharedPreference.putString(
                            "Auth_Token",
                            "Bearer " + tokenWrapper.token.toString()
                        )

                        // The timestamp is the local receive time, not an expiry sent by the
                        // server, and the 15-minute window is measured from this moment.
                        sharedPreference.putString(
                            "Auth_Token_Time",
                            System.currentTimeMillis().toString()
                        )

                        authToken.onTokenReceived(
                            "Bearer " + tokenWrapper.token.toString()
                        )

                    } else {

                        // A null or empty server message falls back to the generic text, so
                        // onTokenError never gets an empty string.
                        val msg =
                            if (
                                tokenWrapper.message.isNullOrEmpty()
                            )
                                "Something went wrong! Try again later."
                            else
                                tokenWrapper.message!!

                        authToken.onTokenError(msg)
                    }
                }

                // A reply that is not a success, a transport failure and a message failure all
                // give the same generic text, and none of them clears the stored token.
                override fun onErrorResponse(response: Response<*>?) {

                    authToken.onTokenError(
                        "Something went wrong! Try again later."
                    )
                }

                override fun onFailure(error: String?) {

                    authToken.onTokenError(
                        "Something went wrong! Try again later."
                    )
                }

                override fun onMessageFailure(message: String?) {

                    authToken.onTokenError(
                        "Something went wrong! Try again later."
                    )
                }
            }
        )
    }

    // ================================
    // PUBLIC FUNCTIONS
    // ================================

    fun getBanners():
            MutableLiveData<BannerResponse> {

        // A new holder is made on every call. Observers of an earlier holder receive nothing from
        // later calls.
        val data =
            MutableLiveData<BannerResponse>()

        // This instance is captured by both the request and its listener, so the keys, the
        // signature and the decryption of the reply all come from one CryptoHelper.
        val crypto = CryptoHelper()

        ensureAuthToken(object : AuthCallback {

            override fun onTokenReceived(
                token:
                String
            ) {

                // Banners send no encrypted parameters. The signature is computed over the token
                // followed by the salt.
                NetworkClient.enqueue(
                    retrofitInterface.getBanners(
                        token,
                        crypto.getKey1(),
                        crypto.getKey2(),
                        crypto.sign(
                            token + crypto.getSalt()
                        )
                    ),
                    object : ResponseCallback {

                        override fun onResponse(
                            response:
                            Response<*>?
                        ) {

                            if (
                                response?.body() == null
                            ) return

                            val decrypted =
                                crypto.decrypt(
                                    response.body() as String
                                )

                            // The decrypted JSON is parsed into BannerResponse. postValue can be
                            // called from any thread and delivers the value to observers on the
                            // main thread.
                            data.postValue(
                                Gson().fromJson(
                                    decrypted,
                                    BannerResponse::class.java
                                )
                            )
                        }

                        override fun onErrorResponse(
                            response:
                            Response<*>?
                        ) {

                            // The cached token is cleared, so the next call requests a new one.
                            clearAuthToken()

                            data.postValue(null)
                        }

                        override fun onFailure(
                            error:
                            String?
                        ) {

                            // The error text itself is not logged, only a fixed tag and word. The
                            // holder gets null as for every other failure.
                            AppUtils.log(
                                "Banner",
                                "error "
                            )

                            data.postValue(null)
                        }

                        override fun onMessageFailure(
                            message:
                            String?
                        ) {

                            AppUtils.log(
                                "Banner",
                                "message"
                            )

                            data.postValue(null)
                        }
                    }
                )
            }

            // A token failure surfaces to observers only as null. The message goes to the log.
            override fun onTokenError(
                errorMessage:
                String
            ) {

                AppUtils.log(
                    "onError",
                    "message: $errorMessage"
                )

                data.postValue(null)
            }
        })

        // Returned before any network work completes. When the stored token is fresh, the request
        // has already been enqueued by this point.
        return data
    }


    // The three ids are joined into one query string and encrypted. For example, categoryId "7",
    // zoneId "3" and consumerId "c1" become "categoryId=7&zone=3&consumerId=c1". The values are
    // inserted as they are, with no escaping.
    fun getZoneCategories(
        categoryId: String,
        zoneId: String,
        consumerId: String
    ): MutableLiveData<ZoneCategoryResponse> {

        // Created before the token is known and kept by CategoryCallback, so the same instance
        // later encrypts the parameters and decrypts the reply.
        val crypto = CryptoHelper()

        val data =
            MutableLiveData<ZoneCategoryResponse>()

        ensureAuthToken(
            CategoryCallback(
                crypto,
                categoryId,
                zoneId,
                consumerId,
                data
            )
        )

        return data
    }

    // Holds the request arguments and the holder. The listener decrypts with the same CryptoHelper instance that encrypted the
    // request.
    inner class CategoryCallback(
        private val crypto: CryptoHelper,
        private val categoryId:
        String,
        private val zoneId:
        String,
        private val consumerId:
        String,
        private val data:
        MutableLiveData<ZoneCategoryResponse>
    ) : AuthCallback {

        /**
         * An inner class, so it reads crypto and data from the enclosing callback and calls
         * clearAuthToken on the repository.
         */
        inner class CategoryResponseListener :
            ResponseCallback {

            override fun onResponse(
                response:
                Response<*>?
            ) {

                if (
                    response?.body() == null
                ) return

                // The body is decrypted once for this log line and again for parsing, so decrypt
                // must give the same result on repeated calls with the same input.
                AppUtils.log(
                    "testDecR",
                    "Resp: " +
                            crypto.decrypt(
                                response.body() as String
                            )
                )

                // Parsing throws if the decrypted text is not valid JSON for ZoneCategoryResponse.
                // Nothing here catches it.
                data.postValue(

                    Gson().fromJson(crypto.decrypt(response.body() as String), ZoneCategoryResponse::class.java)

                )
            }

            override fun onErrorResponse(
                response:
                Response<*>?
            ) {

                // The cached token is cleared, so the next call requests a new one.
                clearAuthToken()

                data.postValue(null)
            }

            override fun onFailure(
                error:
                String?
            ) {

                data.postValue(null)
            }

            override fun onMessageFailure(
                message:
                String?
            ) {

                data.postValue(null)
            }
        }

        override fun onTokenReceived(
            token:
            String
        ) {

            // Only the token and salt are signed. The encrypted parameter string is sent beside
            // the signature but is not part of it.
            NetworkClient.enqueue(
                retrofitInterface.getZoneCategories(
                    token,
                    crypto.getKey1(),
                    crypto.getKey2(),
                    crypto.encrypt(
                        "categoryId=" +
                                categoryId +
                                "&zone=" +
                                zoneId +
                                "&consumerId=" +
                                consumerId
                    ),
                    crypto.sign(
                        token + crypto.getSalt()
                    )
                ),
                CategoryResponseListener()
            )
        }

        override fun onTokenError(
            errorMessage:
            String
        ) {

            AppUtils.log(
                "onError",
                "message: $errorMessage"
            )

            data.postValue(null)
        }
    }


    // The reply is parsed into the same ZoneCategoryResponse type that getZoneCategories uses.
    // Only consumerId is sent as a parameter.
    fun getLocalData(consumerId: String): MutableLiveData<ZoneCategoryResponse> {

        val data: MutableLiveData<ZoneCategoryResponse> = MutableLiveData()

        val crypto = CryptoHelper()

        ensureAuthToken(LocalDataCallback(crypto, consumerId, data))

        return data
    }

    // Keeps the shared CryptoHelper, the consumer id and the holder until the token is available.
    inner class LocalDataCallback(
        private val crypto: CryptoHelper,
        private val consumerId: String,
        private val data: MutableLiveData<ZoneCategoryResponse>
    ) : AuthCallback {

        /**
         * An inner class, so it uses the enclosing crypto and data and can clear the repository's
         * stored token.
         */
        inner class LocalDataResponseListener : ResponseCallback {
            override fun onResponse(response: Response<*>?) {
                if (response?.body() == null) return

                AppUtils.log("testDecR", "local data on screen Resp: " + crypto.decrypt(response.body() as String))

                // The body is decrypted a second time here, after the log line above.
                data.postValue(Gson().fromJson(crypto.decrypt(response.body() as String), ZoneCategoryResponse::class.java))
            }

            override fun onErrorResponse(response: Response<*>?) {
                // The cached token is cleared, so the next call requests a new one.
                clearAuthToken()
                data.postValue(null)
            }

            override fun onFailure(error: String?) { data.postValue(null) }
            override fun onMessageFailure(message: String?) { data.postValue(null) }
        }

        /**
         * The parameter string "consumerId=" plus the id is encrypted with the same instance that
         * will decrypt the reply.
         */
        override fun onTokenReceived(token: String) {
            NetworkClient.enqueue(
                retrofitInterface.getLocalData(token, crypto.getKey1(), crypto.getKey2(),
                    crypto.encrypt("consumerId=" + consumerId),
                    crypto.sign(token + crypto.getSalt())),
                LocalDataResponseListener()
            )
        }

        override fun onTokenError(errorMessage: String) {
            AppUtils.log("onError", "message: $errorMessage")
            data.postValue(null)
        }
    }

    // Sends no parameters, and the signature covers the token and salt only, like getBanners.
    fun getMasterData():
            MutableLiveData<MasterDataResponse> {

        val data =
            MutableLiveData<MasterDataResponse>()

        val crypto = CryptoHelper()

        ensureAuthToken(object : AuthCallback {

            override fun onTokenReceived(
                token:
                String
            ) {

                NetworkClient.enqueue(
                    retrofitInterface.getMasterData(
                        token,
                        crypto.getKey1(),
                        crypto.getKey2(),
                        crypto.sign(
                            token + crypto.getSalt()
                        )
                    ),
                    object : ResponseCallback {

                        override fun onResponse(
                            response:
                            Response<*>?
                        ) {

                            if (
                                response?.body() == null
                            ) return

                            // Decrypted once and then parsed into MasterDataResponse. A reply with
                            // a null body leaves the holder without a value.
                            val decrypted =
                                crypto.decrypt(
                                    response.body() as String
                                )

                            data.postValue(
                                Gson().fromJson(
                                    decrypted,
                                    MasterDataResponse::class.java
                                )
                            )
                        }

                        override fun onErrorResponse(
                            response:
                            Response<*>?
                        ) {

                            // The cached token is cleared, so the next call requests a new one.
                            clearAuthToken()

                            data.postValue(null)
                        }

                        override fun onFailure(
                            error:
                            String?
                        ) {

                            AppUtils.log(
                                "MasterData",
                                "error"
                            )

                            data.postValue(null)
                        }

                        override fun onMessageFailure(
                            message:
                            String?
                        ) {

                            AppUtils.log(
                                "MasterData",
                                "failure"
                            )

                            data.postValue(null)
                        }
                    }
                )
            }

            override fun onTokenError(
                errorMessage:
                String
            ) {

                AppUtils.log(
                    "onError",
                    "message: $errorMessage"
                )

                data.postValue(null)
            }
        })

        return data
    }


    // Unlike the other methods, no CryptoHelper is made here. OfferCallback creates one only after
    // the token arrives.
    fun getOfferDetails(offerId: String, consumerId: String): MutableLiveData<OfferDetailResponse> {

        val data: MutableLiveData<OfferDetailResponse> = MutableLiveData()

        ensureAuthToken(OfferCallback(offerId, consumerId, data))

        return data
    }

    // Keeps only the ids and the holder. The crypto instance is made per request inside
    // onTokenReceived.
    inner class OfferCallback(private val offerId: String, private val consumerId: String, private val data: MutableLiveData<OfferDetailResponse>) : AuthCallback {

        /**
         * Takes the CryptoHelper as a constructor argument, because the enclosing callback has no
         * crypto field. The reply is then decrypted by the instance that built the request.
         */
        inner class OfferResponseListener(private val crypto: CryptoHelper) : ResponseCallback {
            override fun onResponse(response: Response<*>?) {
                if (response?.body() == null) return
                data.postValue(Gson().fromJson(crypto.decrypt(response.body() as String), OfferDetailResponse::class.java))
            }

            override fun onErrorResponse(response: Response<*>?) {
                // The cached token is cleared, so the next call requests a new one.
                clearAuthToken()
                data.postValue(null)
            }

            override fun onFailure(error: String?) { data.postValue(null) }
            override fun onMessageFailure(message: String?) { data.postValue(null) }
        }

        /**
         * For example, offerId "42" and consumerId "c1" give "offerId=42&consumerId=c1" before
         * encryption.
         */
        override fun onTokenReceived(token: String) {
            val crypto = CryptoHelper()
            NetworkClient.enqueue(
                retrofitInterface.getOfferDetails(token, crypto.getKey1(), crypto.getKey2(),
                    crypto.encrypt("offerId=" + offerId + "&consumerId=" + consumerId),
                    crypto.sign(token + crypto.getSalt())),
                OfferResponseListener(crypto)
            )
        }

        override fun onTokenError(errorMessage: String) {
            AppUtils.log("onError", "message: $errorMessage")
            data.postValue(null)
        }
    }


    // The CryptoHelper is made before the token request and passed to ConsumerCallback, which uses
    // it both to send the request and to decrypt the reply.
    fun getConsumerDetails(consumerId: String): MutableLiveData<ConsumerResponse> {

        val crypto = CryptoHelper()

        val data: MutableLiveData<ConsumerResponse> = MutableLiveData()

        ensureAuthToken(ConsumerCallback(crypto, consumerId, data))

        return data
    }

    inner class ConsumerCallback(private val crypto: CryptoHelper, private val consumerId: String, private val data: MutableLiveData<ConsumerResponse>) : AuthCallback {

        /**
         * An inner class, so it shares crypto and data with ConsumerCallback and can call
         * clearAuthToken.
         */
        inner class ConsumerResponseListener : ResponseCallback {
            override fun onResponse(response: Response<*>?) {
                if (response?.body() == null) return
                data.postValue(Gson().fromJson(crypto.decrypt(response.body() as String), ConsumerResponse::class.java))
            }

            override fun onErrorResponse(response: Response<*>?) {
                // The cached token is cleared, so the next call requests a new one.
                clearAuthToken()
                data.postValue(null)
            }

            override fun onFailure(error: String?) { data.postValue(null) }
            override fun onMessageFailure(message: String?) { data.postValue(null) }
        }

        override fun onTokenReceived(token: String) {
            NetworkClient.enqueue(
                retrofitInterface.getConsumerDetails(token, crypto.getKey1(), crypto.getKey2(),
                    crypto.encrypt("consumerId=" + consumerId),
                    crypto.sign(token + crypto.getSalt())),
                ConsumerResponseListener()
            )
        }

        override fun onTokenError(errorMessage: String) {
            AppUtils.log("onError", "message: $errorMessage")
            data.postValue(null)
        }
    }


    // The request object is not serialized here. It is read when the token arrives, so its state
    // at that moment is what gets sent.
    fun postEncryptedRequest(request: PostRequest): MutableLiveData<EncryptedResponse> {

        val data: MutableLiveData<EncryptedResponse> = MutableLiveData()

        val crypto = CryptoHelper()

        ensureAuthToken(EncryptedRequestCallback(request, crypto, data))

        return data
    }

    // Keeps the request object, the crypto instance and the holder until the token arrives. The
    // same instance then encrypts the body and decrypts the reply.
    inner class EncryptedRequestCallback(private val request: PostRequest, private val crypto: CryptoHelper, private val data: MutableLiveData<EncryptedResponse>) : AuthCallback {

        inner class EncryptedResponseListener : ResponseCallback {
            override fun onResponse(response: Response<*>?) {
                if (response?.body() == null) return
                data.postValue(Gson().fromJson(crypto.decrypt(response.body() as String), EncryptedResponse::class.java))
            }

            override fun onErrorResponse(response: Response<*>?) {
                // The cached token is cleared, so the next call requests a new one.
                clearAuthToken()
                data.postValue(null)
            }

            override fun onFailure(error: String?) { data.postValue(null) }
            override fun onMessageFailure(message: String?) { data.postValue(null) }
        }

        /**
         * With a fresh stored token this runs before postEncryptedRequest returns. Otherwise it
         * runs later, on the token request's callback.
         */
        override fun onTokenReceived(token: String) {
            AppUtils.log("Encrypt", "Before enc: " + Gson().toJson(request))
            // The payload is encrypted once and reused in both the signature and the body, so the
            // signed text matches the bytes that are sent.
            val payload = crypto.encrypt(Gson().toJson(request))
            // Only this request signs the token, then the payload, then the salt; the other data
            // requests leave the payload out of the signature.
            NetworkClient.enqueue(
                retrofitInterface.postEncrypted(token, crypto.getKey1(), crypto.getKey2(),
                    crypto.sign(
                        token + payload + crypto.getSalt()
                    ),
                    payload),
                EncryptedResponseListener()
            )
        }

        /**
         * As in the other callbacks, a token failure gives observers a null value, and the message
         * goes only to the log.
         */
        override fun onTokenError(errorMessage: String) {
            AppUtils.log("onError", "message: $errorMessage")
            data.postValue(null)
        }
    }
}
