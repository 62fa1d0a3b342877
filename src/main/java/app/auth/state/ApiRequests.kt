/*
 * Sealed set of guest request events, each a data class holding one envelope from the guest
 * envelopes packages. Because the class is sealed, an exhaustive when over it must list all eight
 * cases, so a new case must be handled there too. Equality comes from the envelope alone.
 * GenerateOtpRequest and VerifyOtpRequest wrap the same envelope types as ProfileRequests'
 * GenerateOtpRequest and VerifyOtp.
 */
package app.auth.state

import com.ixvirel.adanielectricity.api.guest.envelopes.VerifyRequestEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.generateotp.GenerateOtpEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobilesapenv.GetCaMobileSapEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.getquickpay.QuickPayEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.loginviapinotpev.LoginPinOTPEnvelope
import com.ixvirel.adanielectricity.api.guest.envelopes.verifyotpdetails.VerifyOtpDetailEnvelope

/** The guest screens' requests (state events of AccountSession), one per guest SOAP operation. */
sealed class ApiRequests {

    data class CheckAccountRequest(val envelope: CheckAccountEnvelope) : ApiRequests()

    data class GenerateOtpRequest(val envelope: GenerateOtpEnvelope) : ApiRequests()

    data class GetCaMobileRequest(val envelope: GetCaMobileEnvelope) : ApiRequests()

    data class GetCaMobileSapRequest(val envelope: GetCaMobileSapEnvelope) : ApiRequests()

    /**
     * The only case named without the Request suffix; a when must match it as GetQuickPay.
     */
    data class GetQuickPay(val envelope: QuickPayEnvelope) : ApiRequests()

    data class LoginPinOtpRequest(val envelope: LoginPinOTPEnvelope) : ApiRequests()

    /**
     * VerifyOtpDetailRequest and VerifyOtpRequest wrap different envelope types, so the detail
     * check and the plain OTP check cannot be swapped.
     */
    data class VerifyOtpDetailRequest(val envelope: VerifyOtpDetailEnvelope) : ApiRequests()

    data class VerifyOtpRequest(val envelope: VerifyRequestEnvelope) : ApiRequests()
}
