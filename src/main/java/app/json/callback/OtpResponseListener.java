/*
 * Declares the callbacks an OTP screen implements; the caller decides which one to invoke for each
 * answer.
 */
package app.json.callback;

/** What an OTP screen does with the session's OTP answers. */
public interface OtpResponseListener {
    void onOtpEntered(String otp);

    void onSessionCleared();

    void navigateToProfile();

    void onFailedAttempt();
}
