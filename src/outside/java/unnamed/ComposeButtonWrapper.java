/*
 * Restart lambda that re-invokes OngoingParkingButtons with the captured modifier, dismiss action
 * and confirm action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonWrapper implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final androidx.compose.ui.Modifier modifier;

    public ComposeButtonWrapper(int i, androidx.compose.ui.Modifier modifier, Function0 onDismiss, Function0 onConfirm) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The changed bits come from the constant 385, adjusted by updateChangedFlags.
        // OngoingParkingButtons takes them first and the composer second, ahead of its other
        // arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        OngoingParkingKt.OngoingParkingButtons(changed, composer, this.modifier, this.onDismiss, this.onConfirm);
        return Unit.INSTANCE;
    }
}
