/*
 * Compose restart lambda that redraws a retry dialog with the stored confirm, dismiss and
 * value-change callbacks, passing changed flags computed from the constant 1 rather than from the
 * incoming integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDialogLambda implements Function2 {
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The first Function0 becomes onConfirm and the second onDismiss, so the argument order
     * decides which dialog action runs which callback.
     */
    public ActionDialogLambda(int flags, Function0 function0, Function0 function02, Function1 setValue) {
        this.onChange = setValue;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RetryDialogs.showRetryDialog(changedBits, composer, this.onConfirm, this.onDismiss, this.onChange);
        return Unit.INSTANCE;
    }
}
