/*
 * Captures every argument of PhoneVerificationScreen together with a change mask, so the screen
 * can be called again later with only a Composer. Each invocation ignores the incoming mask and
 * re-invokes the screen with the stored values, so repeated calls render the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.phoneverification.ui.PhoneVerificationScreenKt;
import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.verification.model.OtpMethodType;

public final class PhoneVerificationScreenContent implements Function2 {
    public final VerifyCodeScreenTrackingData trackingData;
    public final int codeLength;
    public final int resendDelay;
    public final String phoneNumber;
    public final String countryCode;
    public final OtpMethodType otpMethod;
    public final Function0 onBack;
    public final Function4 onVerified;
    public final Modifier modifier;
    public final VerificationCodeViewModel viewModel;
    /**
     * Change mask from the original call. invoke ORs in 1, the force bit, so the re-run is not
     * skipped, and then passes the result of updateChangedFlags. For example, a stored 0b100
     * becomes 0b101 before that adjustment.
     */
    public final int changed;

    public PhoneVerificationScreenContent(VerifyCodeScreenTrackingData verifyCodeTrackingData, int i, int i2, String str, String str2, OtpMethodType otpMethodType, Function0 function0, Function4 function4, Modifier modifier, VerificationCodeViewModel verificationCodeViewModel, int i3) {
        this.trackingData = verifyCodeTrackingData;
        this.codeLength = i;
        this.resendDelay = i2;
        this.phoneNumber = str;
        this.countryCode = str2;
        this.otpMethod = otpMethodType;
        this.onBack = function0;
        this.onVerified = function4;
        this.modifier = modifier;
        this.viewModel = verificationCodeViewModel;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PhoneVerificationScreenKt.PhoneVerificationScreen(this.trackingData, this.codeLength, this.resendDelay, this.phoneNumber, this.countryCode, this.otpMethod, this.onBack, this.onVerified, this.modifier, this.viewModel, composer, b);
        return Unit.INSTANCE;
    }
}
