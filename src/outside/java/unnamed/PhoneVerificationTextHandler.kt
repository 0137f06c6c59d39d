/*
 * Callback for entered verification text. Each call submits a SubmitCode action to the view model,
 * pairing the text with the recipient, country and last OTP method taken from the state.
 */
package unnamed

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import androidx.compose.runtime.State

class PhoneVerificationTextHandler(
    val viewModel: VerificationCodeViewModel,
    val callback: VerifyCodeScreenTrackingData,
    val stateFlow: State<VerificationCodeViewState>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The state is read on every call, so the latest recipient and method are sent, not those
        // present at construction.
        viewModel.submitAction(
            ScreenEvent.SubmitCode(
                phoneNumber = stateFlow.value.recipient,
                phoneCountryCode = stateFlow.value.marketCountryISO,
                code = text,
                lastOtpMethodType = stateFlow.value.lastOtpMethodType,
                trackingData = callback
            )
        )
    }
}
