/*
 * Recompose entry for the verification code screen. It re-invokes
 * PhoneVerificationUi.VerificationCodeScreen with the captured state and the submit and resend
 * callbacks. Instead of the incoming flags it passes flags from updateChangedFlags(1). The
 * constructor's int argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.phoneverification.ui.PhoneVerificationUi;

public final class PhoneVerificationContent2 implements Function2 {
    public final VerificationCodeViewState phoneState;
    public final Function0 onSubmit;
    public final Function0 onResend;

    public PhoneVerificationContent2(VerificationCodeViewState verificationCodeViewState, Function0 onSubmit, Function0 onResend, int i) {
        this.phoneState = verificationCodeViewState;
        this.onSubmit = onSubmit;
        this.onResend = onResend;
    }

    @Override
    public final Object invoke(Object o, Object arg1) {
        Composer composer = (Composer) o;
        ((Integer) arg1).getClass();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneVerificationUi.VerificationCodeScreen(this.phoneState, this.onSubmit, this.onResend, composer, b);
        return Unit.INSTANCE;
    }
}
