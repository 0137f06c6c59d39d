/*
 * Restart lambda that renders otpTextField again with the captured value, modifier, length and
 * change callback, using the Composer from its first argument and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.phoneverification.ui.OtpFieldsKt;

public final class PhoneVerificationLambda2 implements Function2 {

    public final String value;
    public final androidx.compose.ui.Modifier modifier;
    public final int length;
    public final Function1 onValueChange;

    public PhoneVerificationLambda2(String value, androidx.compose.ui.Modifier modifier, int length, Function1 onValueChange, int i) {
        this.value = value;
        this.modifier = modifier;
        this.length = length;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Flags come from updateChangedFlags(1) and reach otpTextField as its last parameter,
        // after the Composer.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OtpFieldsKt.otpTextField(value, modifier, length, onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
