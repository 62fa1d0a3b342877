/*
 * Declares SOAP calls whose target the caller supplies on every call through @Url, which replaces
 * the Retrofit base URL instead of resolving a fixed path. The SOAPAction header is still fixed
 * per method, so one URL can serve several operations and the chosen method decides which one
 * runs. Every reply comes back as the raw XML String.
 */
package app.client.core.network.service;

import com.ixvirel.adanielectricity.api.guest.envelopes.ReportAppIssueEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.electricitytheft.TheftEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.registerconsumerenv.RegisterConsumerEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageEnvelope;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The client behind AppUtils.apiClient() / getApiClient(): screens that call the server
 * directly pass the full service URL with the envelope and get the raw SOAP reply.
 */
public interface CommonService {
    /**
     * A full absolute URL overrides the client's host entirely; a relative string would instead
     * resolve against the base URL.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CheckAccount"})
    @POST
    @NotNull
    Call<String> post(@Url @NotNull String url, @Body @NotNull CheckAccountEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_VerifyOTP_Details"})
    @POST
    @NotNull
    Call<String> postEnvelope(@Url @NotNull String url, @Body @NotNull VerifyOtpDetailEnvelope body);

    /**
     * Sends the same action as MainService.uploadMeterReadingImage, but to a URL the caller
     * chooses instead of that client's base URL.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UploadImage"})
    @POST
    @NotNull
    Call<String> uploadMeterReadingImage(@Url @NotNull String url, @Body @NotNull UploadMeterReadingImageEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_RegisterConsumer"})
    @POST
    @NotNull
    Call<String> registerConsumer(@Url @NotNull String url, @Body @NotNull RegisterConsumerEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ReportIssueAttachment"})
    @POST
    @NotNull
    Call<String> reportAppIssue(@Url @NotNull String url, @Body @NotNull ReportAppIssueEnvelope body);

    /**
     * Retrofit fails before sending anything when url or body is null.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CSOrderCreate"})
    @POST
    @NotNull
    Call<String> reportTheft(@Url @NotNull String url, @Body @NotNull TheftEnvelope body);
}
