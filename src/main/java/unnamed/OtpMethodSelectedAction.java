/*
 * Click callback that, when invoked, submits a back-button-tapped screen event to the verification
 * code view model, carrying the OTP method type and tracking data captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.verification.model.OtpMethodType;

public final class OtpMethodSelectedAction implements Function0 {
    public final VerificationCodeViewModel viewModel;
    public final OtpMethodType otpMethodType;
    public final VerifyCodeScreenTrackingData trackingData;

    public OtpMethodSelectedAction(VerificationCodeViewModel viewModel, OtpMethodType otpMethodType, VerifyCodeScreenTrackingData trackingData) {
        this.viewModel = viewModel;
        this.otpMethodType = otpMethodType;
        this.trackingData = trackingData;
    }

    @Override
    public final Object invoke() {
        // A new event object is built on each invocation, but every one carries the same method
        // type and tracking data, since both fields are final.
        this.viewModel.submitAction(new ScreenEvent3.BackButtonTapped(this.otpMethodType, this.trackingData));
        return Unit.INSTANCE;
    }
}
