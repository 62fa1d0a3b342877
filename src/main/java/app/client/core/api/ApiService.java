/*
 * Declares the Retrofit endpoints of a service whose every reply arrives as one String for the
 * caller to decrypt. requestAuthToken is the only call without an Authorization header, so it runs
 * first and its token is then passed into every other method. The caller computes the key1, key2
 * and signature values for each request; nothing here signs or encrypts. Each returned Call runs
 * once, through execute or enqueue, and a retry needs clone().
 */
package app.client.core.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Offers REST service. Every call carries key1, key2 and a signature; all but the token request
 * carry the bearer token. Request parameters and bodies travel encrypted, and each reply body is
 * the encrypted JSON string.
 */
public interface ApiService {
    /**
     * Retrofit omits a header whose argument is null instead of sending it empty, and it rejects a
     * null payload before any request is made.
     */
    @POST("auth/token")
    @NotNull
    Call<String> requestAuthToken(@Header("key1") String key1, @Header("key2") String key2, @Header("signature") String signature, @Body @NotNull String payload);

    /**
     * The token is sent verbatim as the Authorization value, so any scheme prefix must already be
     * part of the string.
     */
    @GET("banners")
    @NotNull
    Call<String> getBanners(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Header("signature") String signature);

    @GET("master-data")
    @NotNull
    Call<String> getMasterData(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Header("signature") String signature);

    /**
     * Retrofit URL-encodes params into the data query parameter, so the caller passes it
     * unencoded; a null params drops the parameter entirely.
     */
    @GET("zone-categories")
    @NotNull
    Call<String> getZoneCategories(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Query("data") String params, @Header("signature") String signature);

    @GET("local-data")
    @NotNull
    Call<String> getLocalData(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Query("data") String params, @Header("signature") String signature);

    @GET("offer-details")
    @NotNull
    Call<String> getOfferDetails(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Query("data") String params, @Header("signature") String signature);

    @GET("consumer-details")
    @NotNull
    Call<String> getConsumerDetails(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Query("data") String params, @Header("signature") String signature);

    @POST("save-offer")
    @NotNull
    Call<String> postEncrypted(@Header("Authorization") String token, @Header("key1") String key1, @Header("key2") String key2, @Header("signature") String signature, @Body @NotNull String payload);
}
