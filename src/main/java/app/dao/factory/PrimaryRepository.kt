package app.dao.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.db.AccountPropertiesDao
import app.account.state.ApiResponse
import app.account.state.ProfileRequests
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.client.core.network.service.MainService
import app.core.common.state.AuthStatus
import app.di.session.SessionManager
import app.state.AuthResult
import app.state.DataState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The main screens' server calls: sends each request's envelope through MainService and hands the
 * SOAP reply, typed with the name its screen checks, to the DataState the screen observes.
 */
class PrimaryRepository(
    val mainService: MainService,
    val accountPropertiesDao: AccountPropertiesDao,
    val desCrypto: DesCrypto,
    val sessionManager: SessionManager,
    val desCryptoMob: DesCryptoMob,
    val sharedPref: SharedPref
) {

    fun request(event: ProfileRequests): LiveData<DataState<ApiResponse>> {
        val (type, call) = when (event) {
            is ProfileRequests.AccountStatementRequest -> "account_statement" to mainService.accountStatement(event.envelope)
            is ProfileRequests.AddNewAccountRequest -> "addaccount" to mainService.addNewAccount(event.envelope)
            is ProfileRequests.AppFeedbackRequest -> "AppFeedBack" to mainService.appFeedback(event.envelope)
            is ProfileRequests.BillDetailsRequest -> "bill_details" to mainService.billDetails(event.envelope)
            is ProfileRequests.BillMonthlyRequest -> "bill_details" to mainService.billMonthly(event.envelope)
            is ProfileRequests.ComplaintFeedbackRequest -> "complaint_feedback" to mainService.complaintFeedback(event.envelope)
            is ProfileRequests.ComplaintListRequest -> "complaint_list" to mainService.complaintList(event.envelope)
            is ProfileRequests.ContactLogRequest -> "contact_log_details" to mainService.contactLogDetails(event.envelope)
            is ProfileRequests.DownloadBillRequest -> "download_bill" to mainService.downloadBill(event.envelope)
            is ProfileRequests.EBillRequest -> "e_bill" to mainService.eBill(event.envelope)
            is ProfileRequests.GenerateOtpRequest -> "generate_otp" to mainService.generateOtp(event.envelope)
            is ProfileRequests.GetUserDetails -> "user_details" to mainService.getUserDetails(event.envelope)
            is ProfileRequests.LogoutRequest -> "logout" to mainService.logout(event.envelope)
            is ProfileRequests.MeterInfoRequest -> "meter_info" to mainService.getMeterInfo(event.envelope)
            is ProfileRequests.NotificationSettingRequest -> "notification_setting" to mainService.notificationSetting(event.envelope)
            is ProfileRequests.PaymentLog -> "payment_logs" to mainService.paymentLog(event.envelope)
            is ProfileRequests.Rating -> "AppFeedBack" to mainService.rating(event.envelope)
            is ProfileRequests.ResendAddAccountRequest -> "resend_add_account" to mainService.resendAddAccount(event.envelope)
            is ProfileRequests.UpdateEmailRequest -> "update_email" to mainService.updateEmail(event.envelope)
            is ProfileRequests.UpdateSubCaRequest -> "UpdateSubCA" to mainService.updateSubCa(event.envelope)
            is ProfileRequests.UploadMeterReadingRequest -> "upload_meter_reading" to mainService.uploadMeterReading(event.envelope)
            is ProfileRequests.ValidateCaMeterRequest -> "ca_meter" to mainService.validateCaMeter(event.envelope)
            is ProfileRequests.ValidMetersRequest -> "valid_meter" to mainService.getValidMeters(event.envelope)
            is ProfileRequests.VdsRegRequest -> "vds_reg" to mainService.vdsReg(event.envelope)
            is ProfileRequests.VerifyOtp -> "otp_verify" to mainService.verifyOtp(event.envelope)
        }
        val result = MutableLiveData(DataState.factory.loading<ApiResponse>(true, null))
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val body = response.body()
                result.postValue(
                    if (body != null) DataState.factory.withData(ApiResponse(ApiResponse.BillRequest(type, body)), null)
                    else DataState.factory.error(AuthResult(AuthStatus.Error, response.message()))
                )
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                result.postValue(DataState.factory.error(AuthResult(AuthStatus.Error, t.message)))
            }
        })
        return result
    }
}
