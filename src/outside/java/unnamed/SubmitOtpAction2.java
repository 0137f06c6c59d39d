/*
 * A deferred action that sends the verification view model a BackButtonTapped event carrying the
 * OTP method type and tracking data it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.verification.model.OtpMethodType;

public final class SubmitOtpAction2 implements Function0 {

    public final VerificationCodeViewModel screen;

    public final OtpMethodType methodType;

    public final OtpTrackingData otpRequest;

    public SubmitOtpAction2(VerificationCodeViewModel screen, OtpMethodType methodType, OtpTrackingData otpRequest) {
        this.screen = screen;
        this.methodType = methodType;
        this.otpRequest = otpRequest;
    }

    @Override
    public final Object invoke() {
        // A new event is built on every invoke, so repeated calls submit separate events with the
        // same contents.
        ScreenEvent3.BackButtonTapped action = new ScreenEvent3.BackButtonTapped(this.methodType, this.otpRequest);
        this.screen.submitAction(action);
        return Unit.INSTANCE;
    }
}
