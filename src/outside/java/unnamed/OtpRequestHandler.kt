/*
 * Handles the response to a verification-code request through the view model it holds. A 401 or
 * 429 status sets the form state's first copied field to false. It then posts the
 * max-SMS-requested state when a view state exists, and starts the lazily created tracker. Any
 * other status does the same form update and records a success event. It then posts the
 * request-succeeded state and starts the lazily created expiry timer.
 */
package unnamed

import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState
import retrofit2.Response

public class OtpRequestHandler(
    @JvmField public val viewModel: ParkingVerificationCodeViewModel,
    otpMethodType: OtpMethodType,
    usesOtpMethod: Boolean,
) : (Response<*>) -> Unit {
    @JvmField public val usesOtpMethod: Boolean
    @JvmField public val otpMethodType: OtpMethodType
    init {
        this.usesOtpMethod = usesOtpMethod
        this.otpMethodType = otpMethodType
    }

    public override fun invoke(response: Response<*>) {
            val viewModel = this.viewModel
            // Only these two codes take the limit branch. Every other code, 500 for example, goes
            // to the success branch.
            if (response.code() == 401 || response.code() == 429) {
                viewModel.setFormState(viewModel.getFormState().copy(false))
                val verificationCodeViewData = viewModel.viewStateLiveData.getValue()
                // When there is no current view state, there is nothing to copy, so the
                // max-requested state is not posted.
                if (verificationCodeViewData != null) {
                    viewModel.postViewState(verificationCodeViewData.copy(pinCodeRequestState = LegacyVerificationCodeViewState.MAX_SMS_REQUESTED))
                }
                viewModel.trackerLazy.value.start()
            } else {
                viewModel.setFormState(viewModel.getFormState().copy(false))
                viewModel.setFormState(viewModel.getFormState().copy(false))
                // When the flag is false, the send event goes to the verification tracker. When it
                // is true, the resend event goes to the resend tracker, tagged with the OTP
                // method.
                if (!this.usesOtpMethod) {
                    viewModel.verificationCodeTracker.analytics.track(SendCodeSucceededEvent())
                } else {
                    // This when is an expression with no else branch, so a new OtpMethodType value
                    // stops compilation here until it is mapped.
                    val otpMethod = when (this.otpMethodType) {
                        OtpMethodType.SMS -> ResendCodeSucceededEvent.OtpMethod.Sms
                        OtpMethodType.CALLOUT -> ResendCodeSucceededEvent.OtpMethod.Callout
                    }
                    viewModel.resendCodeTracker.analytics.track(ResendCodeSucceededEvent(otpMethod))
                }
                // The view data is built new from the state alone, not copied from the current one
                // as in the limit branch.
                viewModel.postViewState(LegacyVerificationCodeViewData(LegacyVerificationCodeViewState.PIN_CODE_REQUEST_SUCCEEDED))
                val expiry = viewModel.expiryTimerLazy.value
                expiry.start()
            }
        }
}
