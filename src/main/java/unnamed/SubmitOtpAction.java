/*
 * Callback that, each time it runs, submits a new InitialRetry event to the verification view
 * model. The event carries the two strings, the OTP method and the tracking data captured at
 * construction, in that order, so every call sends the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.verification.model.OtpMethodType;

public final class SubmitOtpAction implements Function0 {
    public final VerificationCodeViewModel presenter;
    public final String phone;
    public final String code;
    public final OtpMethodType method;
    /**
     * Tracking data, forwarded unchanged as the last part of the retry event.
     */
    public final VerifyCodeScreenTrackingData callback;

    public SubmitOtpAction(VerificationCodeViewModel verificationCodeViewModel, String str, String str2, OtpMethodType otpMethodType, VerifyCodeScreenTrackingData verifyCodeTrackingData) {
        this.presenter = verificationCodeViewModel;
        this.phone = str;
        this.code = str2;
        this.method = otpMethodType;
        this.callback = verifyCodeTrackingData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.submitAction(new ScreenEvent3.InitialRetry(this.phone, this.code, this.method, this.callback));
        return Unit.INSTANCE;
    }
}
