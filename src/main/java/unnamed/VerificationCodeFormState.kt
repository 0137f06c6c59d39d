package unnamed

/**
 * Compose form state of the verification-code screen: the code typed, the verify and resend
 * availability, the resend countdown, the code expiry timer and which login options show; the
 * activity seeds the password option, the full phone number and whether the user is new.
 */
data class VerificationCodeFormState(
    val verificationCode: String = "",
    val isVerifyCodeAvailable: Boolean = false,
    val isVerifyingCode: Boolean = false,
    val isResendCodeAvailable: Boolean = false,
    val isResendingCode: Boolean = false,
    val isResendingCountdownVisible: Boolean = false,
    val resendingCountDownText: String = "",
    val isPinCodeExpired: Boolean = false,
    val isPinCodeTimerActive: Boolean = false,
    val timerTextValue: String? = null,
    val showVoiceCall: Boolean = false,
    val showVoiceCallAuthentication: Boolean = false,
    val showLoginOptions: Boolean = false,
    val allowPassword: Boolean = false,
    val phoneNumber: String = "",
    val isNewUser: Boolean = false,
)
