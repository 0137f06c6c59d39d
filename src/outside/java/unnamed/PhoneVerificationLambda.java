/*
 * Compose content lambda that renders PhoneVerificationScreen from the captured verification code
 * view state, click callback and modifier. It passes the composer from invoke and change flags
 * derived from a fixed constant; the second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.phoneverification.ui.PhoneVerificationScreenKt;

public final class PhoneVerificationLambda implements Function2 {
    public final VerificationCodeViewState $screenState;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public PhoneVerificationLambda(VerificationCodeViewState verificationCodeViewState, Function0 function0, Modifier modifier, int i) {
        this.$screenState = verificationCodeViewState;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        VerificationCodeViewState verificationCodeViewState = this.$screenState;
        Function0 function0 = this.$onClick;
        Modifier modifier = this.$modifier;
        // The constant never changes, so every call passes the same flags to the screen.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        PhoneVerificationScreenKt.PhoneVerificationScreen(verificationCodeViewState, function0, modifier, composer, b);
        return Unit.INSTANCE;
    }
}
