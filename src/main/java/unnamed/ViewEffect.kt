package unnamed

/**
 * One-off effects a screen's view model sends to its screen: the verification-code screen goes back, hides the keyboard
 * or reports a verified code (with the pending access token, the verification id and whether the account signs in
 * through SSO); the value-proposition screen reports its content loaded or its consent completed.
 */
sealed class ViewEffect {
    data object NavigateBack : ViewEffect()
    data object HideKeyboard : ViewEffect()
    data class VerificationSuccess(
        val pendingAccessToken: String?,
        val pendingVerificationId: String,
        val isSso: Boolean,
    ) : ViewEffect()
    data object Loaded : ViewEffect()
    data object Completed : ViewEffect()
}
