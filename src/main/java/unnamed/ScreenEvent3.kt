/*
 * Defines the closed set of events a code-verification screen can emit, from loading and code
 * submission to resend, cancel and back taps. Most events carry the OTP method type and tracking
 * data. Because the parent is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
package unnamed

import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType

sealed class ScreenEvent3(
) {
    data class ScreenLoaded(
        val recipient: String,
        val marketCountryISO: String,
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData,
    ) : ScreenEvent3()

    data class SubmitCode(
        val recipient: String,
        val marketCountryISO: String,
        val verificationCode: String,
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData,
    ) : ScreenEvent3()
    /**
     * fromResend defaults to true, so a caller must pass false explicitly to mark a request that
     * did not come from a resend.
     */
    data class RequestCode(
        val recipient: String,
        val marketCountryISO: String,
        val fromResend: Boolean = true,
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData,
    ) : ScreenEvent3()

    /**
     * Carries only the error type, with no recipient, method type or tracking data.
     */
    data class ErrorPostVerificationSuccess(val errorMessage: VerificationErrorType) : ScreenEvent3()
    /**
     * Holds the code itself but no recipient or market country.
     */
    data class OTPRetrievedAutomatically(
        val code: String,
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
    data class InitialRetry(
        val recipient: String,
        val marketCountryISO: String,
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
    data class ResendCodeScreenSeen(
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
    /**
     * A singleton with no payload; unlike the other taps it carries neither method type nor
     * tracking data.
     */
    data object ContinueButtonTapped : ScreenEvent3()
    data class ResendButtonTapped(
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
    /**
     * Matches ResendButtonTapped plus a free-form cta string naming the option chosen.
     */
    data class ResendCodeCtaTapped(
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData,
        val cta: String
    ) : ScreenEvent3()
    data class ResendCancelTapped(
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
    data class BackButtonTapped(
        val otpMethodType: OtpMethodType,
        val trackingData: VerifyCodeScreenTrackingData
    ) : ScreenEvent3()
}
