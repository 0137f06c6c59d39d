/*
 * Composes a top bar with back and skip actions, handing it a cached action built from the view
 * model, the chosen OTP method and the tracking data. The action object lives in the composer's
 * remembered slot. It is replaced only when one of those three inputs changes, so recompositions
 * with the same inputs reuse the same Function0 instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.verification.model.OtpMethodType;

import androidx.compose.runtime.Composer;

public final class OtpVerificationLambda implements Function2 {
    public final VerificationCodeViewModel $callback;
    public final int $disabled;
    public final int $enabled;
    public final OtpMethodType $method;
    public final VerifyCodeScreenTrackingData $resender;

    public OtpVerificationLambda(int i, int i2, VerificationCodeViewModel verificationCodeViewModel, OtpMethodType otpMethodType, VerifyCodeScreenTrackingData verifyCodeTrackingData) {
        this.$enabled = i;
        this.$disabled = i2;
        this.$callback = verificationCodeViewModel;
        this.$method = otpMethodType;
        this.$resender = verifyCodeTrackingData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the flags equal 2, the composer may skip this group, and the
        // else branch keeps the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            VerificationCodeViewModel verificationCodeViewModel = this.$callback;
            boolean changed = composer.changedInstance(verificationCodeViewModel);
            OtpMethodType otpMethodType = this.$method;
            // The method is compared by ordinal, so it counts as unchanged only while the same
            // enum constant is passed.
            boolean changedWithMethod = changed | composer.changed(otpMethodType.ordinal());
            VerifyCodeScreenTrackingData verifyCodeTrackingData = this.$resender;
            boolean changedAll = changedWithMethod | composer.changedInstance(verifyCodeTrackingData);
            Object remembered = composer.rememberedValue();
            // rebuild the action only when an input changed or nothing is remembered yet
            if (changedAll || remembered == Composer.Companion.getEmpty()) {
                remembered = new OtpMethodSelectedAction(verificationCodeViewModel, otpMethodType, verifyCodeTrackingData);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // The two captured ints go first and the cached action is the fourth argument; the
            // other arguments are fixed constants.
            TopBarKt3.TopBarWithBackAndSkip(this.$enabled, this.$disabled, null, function0, null, false, false, composer, 0, 116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
