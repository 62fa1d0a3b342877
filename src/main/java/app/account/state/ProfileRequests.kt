/*
 * Closed set of request events, each a data class that wraps exactly one SOAP envelope and nothing
 * else. Because the class is sealed, every subclass is in this file, and an exhaustive when over
 * ProfileRequests must name each one. Adding a case therefore breaks such a when until the new
 * case is handled. Equality and hashing come from the envelope alone. Most envelopes come from the
 * main API packages; GenerateOtpRequest and VerifyOtp reuse guest envelope types that ApiRequests
 * also wraps.
 */
package app.account.state

import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.GetBillDetailsEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.GetCaMobileList.GetCaMobileListEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv.AccountStatementEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.AddNewAccountEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addaccountenv.ResendAddAccountEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.addemailornumber.AddEmailOrNumberEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.appfeedbackenv.AppFeedBackEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.changelanguagesnv.ChangeLanguageEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.changepinenv.ChangePinEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.complaintfeedback.ComplaintFeedbackEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.contactlogdetailsenv.GetContactLogDetailsEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.DownloadBillEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.downloadbillenv.EBillEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ElectricSmilePointEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.electricsmileenv.ReportIssueEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.enach.ENachDetailsEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.faqenv.faqEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmonthlybillenv.BillMonthlyEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getmeterinfoenv.GetMeterInfoEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.getvalidmetersenv.GetValidMetersEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.logoutenv.LogoutEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.notificationsettings.NotificationSettingEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.paymenthistoryenv.PaymentHistoryEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.paymentlog.PaymentLogEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.rating.RatingEnvelop
import com.ixvirel.adanielectricity.api.main.envelopes.updateemailenv.UpdateEmailEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.updatesubcaenv.UpdateSubCAEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingenv.UploadMeterReadingEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.uploadmeterreadingimageenv.UploadMeterReadingImageEnvelope
import f.a.a.f.userdetails.SoapEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.validatecameter.ValidateCaMeterEnvelope
import com.ixvirel.adanielectricity.api.main.envelopes.vds.VDSRegEnvelope

/**
 * The main screens' requests (state events of AccountViewModel), one per SOAP operation they
 * send; the reply comes back typed with the name its screen's observer checks.
 */
sealed class ProfileRequests {

    /**
     * The class adds no fields of its own, so everything the statement call needs must already be
     * set on the envelope; the same holds for every case below.
     */
    data class AccountStatementRequest(val envelope: AccountStatementEnvelope) : ProfileRequests()

    data class AddEmailOrNumberRequest(val envelope: AddEmailOrNumberEnvelope) : ProfileRequests()

    /**
     * AddNewAccountRequest and ResendAddAccountRequest both draw on the addaccountenv package but
     * wrap different types, so a resend envelope cannot be passed as an add.
     */
    data class AddNewAccountRequest(val envelope: AddNewAccountEnvelope) : ProfileRequests()

    data class AppFeedbackRequest(val envelope: AppFeedBackEnvelope) : ProfileRequests()

    /**
     * These two sit together but carry different envelope types, GetBillDetailsEnvelope and
     * BillMonthlyEnvelope, so one cannot stand in for the other.
     */
    data class BillDetailsRequest(val envelope: GetBillDetailsEnvelope) : ProfileRequests()
    data class BillMonthlyRequest(val envelope: BillMonthlyEnvelope) : ProfileRequests()

    data class ChangeLanguageRequest(val envelope: ChangeLanguageEnvelope) : ProfileRequests()

    data class ChangePinRequest(val envelope: ChangePinEnvelope) : ProfileRequests()

    data class ComplaintFeedbackRequest(val envelope: ComplaintFeedbackEnvelop) : ProfileRequests()

    data class ComplaintListRequest(val envelope: ComplaintListEnvelope) : ProfileRequests()

    data class ContactLogRequest(val envelope: GetContactLogDetailsEnvelop) : ProfileRequests()

    /**
     * DownloadBillRequest and EBillRequest both draw on the downloadbillenv package, each with its
     * own envelope type.
     */
    data class DownloadBillRequest(val envelope: DownloadBillEnvelope) : ProfileRequests()

    data class EBillRequest(val envelope: EBillEnvelope) : ProfileRequests()

    data class ENachDetailsRequest(val envelope: ENachDetailsEnvelop) : ProfileRequests()

    /**
     * ElectricSmileRequest and ReportIssueRequest share the electricsmileenv package.
     */
    data class ElectricSmileRequest(val envelope: ElectricSmilePointEnvelope) : ProfileRequests()

    data class FaqRequest(val envelope: faqEnvelope) : ProfileRequests()

    /**
     * Uses the same GenerateOtpEnvelope type as ApiRequests.GenerateOtpRequest, so an envelope
     * built for the guest flow fits here unchanged.
     */
    data class GenerateOtpRequest(val envelope: GenerateOtpEnvelope) : ProfileRequests()

    data class GetCaMobileListRequest(val envelope: GetCaMobileListEnvelope) : ProfileRequests()

    /**
     * The only case whose envelope is the SoapEnvelope type from f.a.a.f.userdetails rather than
     * from the envelopes packages.
     */
    data class GetUserDetails(val envelope: SoapEnvelope) : ProfileRequests()

    data class LogoutRequest(val envelope: LogoutEnvelope) : ProfileRequests()

    data class MeterInfoRequest(val envelope: GetMeterInfoEnvelope) : ProfileRequests()

    data class NotificationSettingRequest(val envelope: NotificationSettingEnvelope) : ProfileRequests()

    data class PaymentHistoryRequest(val envelope: PaymentHistoryEnvelope) : ProfileRequests()

    /**
     * PaymentLog and Rating lack the Request suffix that most cases carry, so a when must use
     * exactly these names.
     */
    data class PaymentLog(val envelope: PaymentLogEnvelope) : ProfileRequests()

    data class Rating(val envelope: RatingEnvelop) : ProfileRequests()

    data class ReportIssueRequest(val envelope: ReportIssueEnvelope) : ProfileRequests()

    data class ResendAddAccountRequest(val envelope: ResendAddAccountEnvelope) : ProfileRequests()

    data class UpdateEmailRequest(val envelope: UpdateEmailEnvelope) : ProfileRequests()

    data class UpdateSubCaRequest(val envelope: UpdateSubCAEnvelope) : ProfileRequests()

    data class UploadMeterReadingImageRequest(val envelope: UploadMeterReadingImageEnvelope) : ProfileRequests()

    data class UploadMeterReadingRequest(val envelope: UploadMeterReadingEnvelope) : ProfileRequests()

    data class ValidMetersRequest(val envelope: GetValidMetersEnvelope) : ProfileRequests()

    data class ValidateCaMeterRequest(val envelope: ValidateCaMeterEnvelope) : ProfileRequests()

    data class VdsRegRequest(val envelope: VDSRegEnvelope) : ProfileRequests()

    /**
     * Wraps the same VerifyRequestEnvelope type as ApiRequests.VerifyOtpRequest.
     */
    data class VerifyOtp(val envelope: VerifyRequestEnvelope) : ProfileRequests()
}
