/*
 * Function2 over a Composer and an Integer that calls PermissionDialog again with the captured
 * callbacks, the two flags and the changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackLambda implements Function2 {
    public final Function0 onConfirm;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Constructor order differs from field order: the changed mask comes first, then the confirm
     * and dismiss callbacks, then visible and enabled.
     */
    public ComposableCallbackLambda(int i, Function0 function0, Function0 function02, boolean z, boolean z2) {
        this.onConfirm = function0;
        this.visible = z;
        this.enabled = z2;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before updating, so a stored 6 becomes 7; the Integer
        // argument's value is not used.
        PermissionDialogKt.PermissionDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onConfirm, this.onDismiss, this.visible, this.enabled);
        return Unit.INSTANCE;
    }
}
