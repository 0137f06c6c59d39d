package unnamed

import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState

/**
 * What the legacy verification-code screen shows: its stage, the code typed so far, the error of a
 * failed request and the action the login response names next.
 */
data class LegacyVerificationCodeViewData(
    val viewState: LegacyVerificationCodeViewState,
    val verificationCode: String = "",
    val error: Throwable? = null,
    val nextAction: String? = null,
)
