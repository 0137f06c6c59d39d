/*
 * Adapts a Compose runtime call, which passes a Composer and an Integer mask, into one ErrorSheet
 * call with the four stored callbacks. The flags handed on are computed from the constant 1 by
 * updateChangedFlags rather than taken from the incoming mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.ongoing.ui.ErrorSheetKt;

public final class ErrorSheetContent implements Function2 {
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public ErrorSheetContent(Function1 onSelect, Function0 onRetry, Function0 onCancel,
                             Function0 onDismiss, int changed) {
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The low bit of 1 marks the call as forced, so ErrorSheet recomposes instead of skipping.
        int combinedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorSheetKt.ErrorSheet(onSelect, onRetry, onCancel, onDismiss, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
