/*
 * Holds the arguments of a GooglePayPaymentSheet call so that the call can be repeated later. When
 * invoked with a Composer and an Integer, it calls GooglePayPaymentSheet again with the stored
 * content, both callbacks and the action, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.button.ui.GooglePayPaymentSheetKt;

public final class GooglePayPaymentSheetUpdate implements Function2 {
    public final Function2 content;
    public final Function1 callback;
    public final Function1 otherCallback;
    public final Function0 action;

    public GooglePayPaymentSheetUpdate(Function2 content, Function1 callback, Function1 otherCallback, Function0 action, int changed) {
        this.content = content;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        // The flags come from a constant 1 passed through updateChangedFlags, not from the changed
        // constructor argument.
        GooglePayPaymentSheetKt.GooglePayPaymentSheet(this.content, this.callback, this.otherCallback, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
