/*
 * Declares the SOAP operations of a logged-in consumer, each a POST of one envelope to the
 * Retrofit base URL with a fixed SOAPAction header that selects the server operation. The methods
 * share no state: the caller builds the envelope, runs the single-use Call once and parses the raw
 * XML String it yields. Some methods send the same action with different envelope types, so a
 * request is defined by its header and its body type together. A new operation therefore needs
 * both its action string and its envelope class.
 */
package app.client.core.network.service;

import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.RegisterComplaintEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.StreetLightComplaintEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ElectricSmilePointEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ReportIssueEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList.GetCaMobileListEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv.AccountStatementEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber.AddEmailOrNumberEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.AddNewAccountEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.ResendAddAccountEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedBackEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv.ChangeLanguageEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.changepinenv.ChangePinEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback.ComplaintFeedbackEnvelop;
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsEnvelop;
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.DownloadBillEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.EBillEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.enach.ENachDetailsEnvelop;
import com.ixvirel.adanielectricity.api.main.envelopes.faqenv.faqEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv.BillMonthlyEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv.GetValidMetersEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.logoutenv.LogoutEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings.NotificationSettingEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.outagestatusenv.GetOutageStatusEnvelop;
import com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv.PaymentHistoryEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.paymentlog.PaymentLogEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.rating.RatingEnvelop;
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv.UploadMeterReadingEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageEnvelope;
import f.a.a.f.userdetails.SoapEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.validatecameter.ValidateCaMeterEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.vds.VDSRegEnvelope;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * SOAP operations of a logged-in consumer (accounts, profile, readings, payments, complaints).
 * Each posts its envelope to the service's base URL and returns the raw SOAP reply.
 */
public interface MainService {
    /**
     * Sends BillStatementPDF_AD, a separate action from downloadBill's OnlinePDFBill; both replies
     * arrive as plain Strings, and the caller extracts any content from the XML.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_BillStatementPDF_AD"})
    @POST(".")
    @NotNull
    Call<String> accountStatement(@Body @NotNull AccountStatementEnvelope body);

    /**
     * Sends UpdateContact, distinct from the UpdateEmail action of updateEmail, so the two are
     * separate server operations with separate envelope types.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UpdateContact"})
    @POST(".")
    @NotNull
    Call<String> addEmailOrNumber(@Body @NotNull AddEmailOrNumberEnvelope body);

    /**
     * Sends GetBillMonth with a BillMonthlyEnvelope; billDetails sends the separate BillDetails_SD
     * action for a bill's details.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetBillMonth"})
    @POST(".")
    @NotNull
    Call<String> billMonthly(@Body @NotNull BillMonthlyEnvelope body);

    /**
     * The ZCSBLNGData action string identifies the server operation, so renaming the method
     * changes nothing on the wire.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ZCSBLNGData"})
    @POST(".")
    @NotNull
    Call<String> changeLanguage(@Body @NotNull ChangeLanguageEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UpdatePIN"})
    @POST(".")
    @NotNull
    Call<String> changePin(@Body @NotNull ChangePinEnvelope body);

    /**
     * downloadBill and eBill take envelopes from the same downloadbillenv package but send
     * different actions: OnlinePDFBill here and EBillRegistration for eBill.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_OnlinePDFBill"})
    @POST(".")
    @NotNull
    Call<String> downloadBill(@Body @NotNull DownloadBillEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_EBillRegistration"})
    @POST(".")
    @NotNull
    Call<String> eBill(@Body @NotNull EBillEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_eNachDetails"})
    @POST(".")
    @NotNull
    Call<String> eNachDetails(@Body @NotNull ENachDetailsEnvelop body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ElectricSmiles"})
    @POST(".")
    @NotNull
    Call<String> electricSmiles(@Body @NotNull ElectricSmilePointEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetMeterInfo"})
    @POST(".")
    @NotNull
    Call<String> faq(@Body @NotNull faqEnvelope body);

    /**
     * Sends GetCAMobileListSAP, separate from the GetCAMobile and GetCAMobileSAP actions that
     * GuestApiService sends before login.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetCAMobileListSAP"})
    @POST(".")
    @NotNull
    Call<String> getCaMobileList(@Body @NotNull GetCaMobileListEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ValidateCA_METERNO"})
    @POST(".")
    @NotNull
    Call<String> validateCaMeter(@Body @NotNull ValidateCaMeterEnvelope body);

    /**
     * Sends AddAccount; re-sending its OTP goes through resendAddAccount's own action, not through
     * generateOtp.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_AddAccount"})
    @POST(".")
    @NotNull
    Call<String> addNewAccount(@Body @NotNull AddNewAccountEnvelope body);

    /**
     * Uses the same action and envelope type as GuestApiService.generateOtp, sent through the
     * logged-in client's base URL.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GenerateOTP"})
    @POST(".")
    @NotNull
    Call<String> generateOtp(@Body @NotNull GenerateOtpEnvelope body);

    /**
     * Sends ReGenerateOTPAddAccount with a ResendAddAccountEnvelope instead of the generic
     * GenerateOTP action.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ReGenerateOTPAddAccount"})
    @POST(".")
    @NotNull
    Call<String> resendAddAccount(@Body @NotNull ResendAddAccountEnvelope body);

    /**
     * Matches GuestApiService.verifyOtp in action and envelope type; only the client, and so the
     * base URL, differs.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_VerifyOTP"})
    @POST(".")
    @NotNull
    Call<String> verifyOtp(@Body @NotNull VerifyRequestEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UpdateSubCA"})
    @POST(".")
    @NotNull
    Call<String> updateSubCa(@Body @NotNull UpdateSubCAEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UpdateEmail"})
    @POST(".")
    @NotNull
    Call<String> updateEmail(@Body @NotNull UpdateEmailEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetBillMonth"})
    @POST(".")
    @NotNull
    Call<String> notificationSetting(@Body @NotNull NotificationSettingEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_BillDetails_SD"})
    @POST(".")
    @NotNull
    Call<String> billDetails(@Body @NotNull GetBillDetailsEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetMeterInfo"})
    @POST(".")
    @NotNull
    Call<String> getMeterInfo(@Body @NotNull GetMeterInfoEnvelope body);

    /**
     * The only method here whose envelope is the generically named SoapEnvelope from the
     * userdetails package; every other method takes an action-specific envelope class.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetUserDetails"})
    @POST(".")
    @NotNull
    Call<String> getUserDetails(@Body @NotNull SoapEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetValidMeters"})
    @POST(".")
    @NotNull
    Call<String> getValidMeters(@Body @NotNull GetValidMetersEnvelope body);

    /**
     * The reading and its image go up as two calls with two actions, UploadMeterReading and
     * UploadImage, each with its own envelope.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UploadMeterReading"})
    @POST(".")
    @NotNull
    Call<String> uploadMeterReading(@Body @NotNull UploadMeterReadingEnvelope body);

    /**
     * CommonService sends the same UploadImage action with the same envelope type, but to an
     * explicit URL.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_UploadImage"})
    @POST(".")
    @NotNull
    Call<String> uploadMeterReadingImage(@Body @NotNull UploadMeterReadingImageEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ContactLogDetails"})
    @POST(".")
    @NotNull
    Call<String> contactLogDetails(@Body @NotNull GetContactLogDetailsEnvelop body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_VDSReg"})
    @POST(".")
    @NotNull
    Call<String> vdsReg(@Body @NotNull VDSRegEnvelope body);

    /**
     * appFeedback and rating both send CReatePhoneCallActivity, so only the envelope type,
     * AppFeedBackEnvelope or RatingEnvelop, separates the two requests.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CReatePhoneCallActivity"})
    @POST(".")
    @NotNull
    Call<String> appFeedback(@Body @NotNull AppFeedBackEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CReatePhoneCallActivity"})
    @POST(".")
    @NotNull
    Call<String> rating(@Body @NotNull RatingEnvelop body);

    /**
     * paymentHistory sends GetPayHistoryDetails and paymentLog sends GetPaymentLogs; they are
     * separate operations with separate envelopes.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetPayHistoryDetails"})
    @POST(".")
    @NotNull
    Call<String> paymentHistory(@Body @NotNull PaymentHistoryEnvelope body);

    /**
     * ReportIssueEnvelope comes from the same electricsmileenv package as electricSmiles' envelope
     * but sends the ReportIssue_Others action.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ReportIssue_Others"})
    @POST(".")
    @NotNull
    Call<String> reportIssue(@Body @NotNull ReportIssueEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_GetPaymentLogs"})
    @POST(".")
    @NotNull
    Call<String> paymentLog(@Body @NotNull PaymentLogEnvelope body);

    /**
     * Logout only posts its envelope; nothing in this interface clears local session state.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_LogoutConsumer"})
    @POST(".")
    @NotNull
    Call<String> logout(@Body @NotNull LogoutEnvelope body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ComplaintList"})
    @POST(".")
    @NotNull
    Call<String> complaintList(@Body @NotNull ComplaintListEnvelope body);

    /**
     * The envelope class is spelled ComplaintFeedbackEnvelop, without the final e, and must be
     * imported by that exact name.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_ComplaintFeedback"})
    @POST(".")
    @NotNull
    Call<String> complaintFeedback(@Body @NotNull ComplaintFeedbackEnvelop body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_Outage"})
    @POST(".")
    @NotNull
    Call<String> outageStatus(@Body @NotNull GetOutageStatusEnvelop body);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_RegisterComplaint"})
    @POST(".")
    @NotNull
    Call<String> registerComplaint(@Body @NotNull RegisterComplaintEnvelope body);

    /**
     * Street-light cases send CreateCaseStreet, a separate action from registerComplaint's
     * RegisterComplaint, with their own envelope type.
     */
    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/ConsumerApp_CreateCaseStreet"})
    @POST(".")
    @NotNull
    Call<String> streetLightComplaint(@Body @NotNull StreetLightComplaintEnvelope body);
}
