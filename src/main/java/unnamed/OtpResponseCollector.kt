/*
 * Turns each OTP generation result from the flow into view-state changes and tracking calls on the
 * shared VerificationCodeViewModel. The OTP method, tracking data and resend flag given at
 * construction go unchanged into every tracking call, and a successful result leaves its
 * verification id on the view model.
 */
package unnamed

import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.GenerateOTPV3Response
import net.quarotro.android.verification.model.OtpMethodType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the OTP generation result, updating the view state and tracking the request outcome.
 */
class OtpResponseCollector(
    private val viewModel: VerificationCodeViewModel,
    private val otpMethod: OtpMethodType,
    private val listener: VerifyCodeScreenTrackingData,
    private val isResend: Boolean,
) : FlowCollector<LoadResult<GenerateOTPV3Response>> {
    override suspend fun emit(value: LoadResult<GenerateOTPV3Response>) {
        with(viewModel.verifyCodeScreenTracker) {
            // Branches are tested in order and only the first match runs, so a value that reports
            // loading never reaches the result or error branches, and a value matching none is
            // ignored.
            when {
                value.hasLoading() -> {
                    viewModel.viewStateStream.update { it.copy(isLoading = value.isLoading()) }
                }

                value.hasResult() -> {
                    trackCodeRequestEvaluated(
                        otpMethodType = otpMethod,
                        trackingData = listener,
                        requestSuccessful = true,
                        resend = isResend,
                    )
                    // Relies on hasResult implying a non-null result; otherwise the !! throws a
                    // NullPointerException.
                    viewModel.pendingVerificationId = value.result!!.verificationId
                }

                value.hasError() -> {
                    // Only a timeout on a first request shows a network error; other errors and
                    // resend timeouts change no view state but are still tracked below.
                    if (!isResend && value.error!! == ErrorProvider.NETWORK_TIMEOUT) {
                        viewModel.viewStateStream.update {
                            it.copy(
                                errorType = VerificationErrorType.NETWORK_ERROR,
                            )
                        }
                    }

                    trackCodeRequestEvaluated(
                        otpMethodType = otpMethod,
                        trackingData = listener,
                        requestSuccessful = false,
                        resend = isResend,
                    )
                }
            }
        }
    }
}
