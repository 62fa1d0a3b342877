/*
 * Declares the SOAP operations available before login, each a POST of one envelope object to the
 * Retrofit base URL, which "." resolves against. A fixed SOAPAction header selects the server
 * operation, so the header decides what runs, not the method name. The client's configured
 * converter serializes the envelope, and the raw XML reply comes back as a String for the caller
 * to parse. MainService repeats generateOtp and verifyOtp with the same actions for the logged-in
 * client.
 */
package app.client.core.api.guest;

import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay.QuickPayEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev.LoginPinOTPEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailEnvelope;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Guest SOAP operations (before login). Each posts its envelope to the service's base URL and
 * returns the raw SOAP reply.
 */
public interface GuestApiService {
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CheckAccount"})
    @POST(".")
    @NotNull
    Call<String> checkAccount(@Body @NotNull CheckAccountEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GenerateOTP"})
    @POST(".")
    @NotNull
    Call<String> generateOtp(@Body @NotNull GenerateOtpEnvelope body);

    /**
     * verifyOtp and verifyOtpDetail send two distinct actions and take different envelope types,
     * so one cannot stand in for the other.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_VerifyOTP"})
    @POST(".")
    @NotNull
    Call<String> verifyOtp(@Body @NotNull VerifyRequestEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_VerifyOTP_Details"})
    @POST(".")
    @NotNull
    Call<String> verifyOtpDetail(@Body @NotNull VerifyOtpDetailEnvelope body);

    /**
     * The returned Call is single-use: executing or enqueuing it again throws, so retrying a login
     * needs clone() or a fresh call.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_Login_PIN_OTP_1"})
    @POST(".")
    @NotNull
    Call<String> loginPinOtp(@Body @NotNull LoginPinOTPEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetCAMobile"})
    @POST(".")
    @NotNull
    Call<String> getCaMobile(@Body @NotNull GetCaMobileEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetCAMobileSAP"})
    @POST(".")
    @NotNull
    Call<String> getCaMobileSap(@Body @NotNull GetCaMobileSapEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_QuickPayDetails"})
    @POST(".")
    @NotNull
    Call<String> getQuickPay(@Body @NotNull QuickPayEnvelope body);
}
