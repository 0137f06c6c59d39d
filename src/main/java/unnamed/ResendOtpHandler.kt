package unnamed

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.verification.model.OtpMethodType
import androidx.compose.runtime.MutableState

/**
 * A lambda handler that processes the action of resending an OTP (One-Time Password) using
 * the provided view model and OTP method type.
 *
 * @param viewModel the VerificationCodeViewModel instance for submitting action events to resend the code.
 * @param listener the VerifyCodeScreenTrackingData instance for tracking the verification code process.
 * @param stateHolder the MutableValue instance containing the current VerificationCodeViewState.
 */
internal class ResendOtpHandler(
    private val viewModel: VerificationCodeViewModel,
    private val listener: VerifyCodeScreenTrackingData,
    private val stateHolder: MutableState<VerificationCodeViewState>,
) : (OtpMethodType) -> Unit {
    /**
     * Two actions are submitted in order: first the tracking event for the tap, then the actual
     * code request.
     */
    override fun invoke(otpMethodType: OtpMethodType) {
        // The previous method is read before any action is submitted, so tracking records the
        // method used before this resend.
        val lastOtpMethodType = stateHolder.value.lastOtpMethodType
        // Tracking takes the enum name as text, while the request below takes the enum itself.
        val method = otpMethodType.name
        viewModel.submitAction(
            ScreenEvent3.ResendCodeCtaTapped(
                trackingData = listener,
                otpMethodType = lastOtpMethodType,
                cta = method,
            )
        )
        // State is read again here, so recipient and market reflect whatever the first action may
        // have changed.
        val recipient = stateHolder.value.recipient
        val marketCountryISO = stateHolder.value.marketCountryISO
        viewModel.submitAction(
            ScreenEvent3.RequestCode(
                recipient = recipient,
                marketCountryISO = marketCountryISO,
                otpMethodType = otpMethodType,
                trackingData = listener,
            )
        )
    }
}
