package unnamed

/**
 * One-shot effects VerifyLPNViewModel emits for the licence plate verification screen.
 */
sealed class VerifyLPNEvent {
    data object NavigateBack : VerifyLPNEvent()
    data object Close : VerifyLPNEvent()
    data object LicenseVerified : VerifyLPNEvent()
}
