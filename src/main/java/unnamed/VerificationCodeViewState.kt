package unnamed

import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType

/**
 * Every field has a default, so an empty constructor gives an idle, error-free state with nothing
 * enabled.
 */
data class VerificationCodeViewState(
    val isLoading: Boolean = false,
    val isContinueEnabled: Boolean = false, // Continue button enabled state
    val isResendBottomSheetVisible: Boolean = false, // Resend bottom sheet visibility state
    val showResendCode: Boolean = false, // Resend code button state
    val errorType: VerificationErrorType = VerificationErrorType.NONE, // Defines the error type
    val recipient: String = "",
    val marketCountryISO: String = "",
    val showShortCountdown: Boolean = false, // Short countdown state
    val secondsToResend: Int = 0, // Short countdown value
    val showLongCountdown: Boolean = false, // Long countdown state
    val longCountdownValue: String = "", // Long countdown time left to resend
    val verificationCode: String = "", // Verification code
    val buttonContinueEnabled: Boolean = false,
    val lastOtpMethodType: OtpMethodType = OtpMethodType.UNKNOWN,
    val voiceCallOtp: Boolean = false,
)
