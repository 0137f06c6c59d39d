/*
 * Restart lambda for a TopBar call. Compose invokes it with a composer and the flags when the
 * scope recomposes. It repeats the call using the two callbacks, two booleans and two masks
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final int defaults;
    public final int changed;
    public final boolean selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the force bit so the rerun does not skip. updateChangedFlags then
        // converts the stored flags for the restart. For example, a captured changed value of 0
        // becomes updateChangedFlags(1).
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed through unchanged as the default-argument mask.
        PaymentMethodsScreenKt.TopBar(this.leadingContent, this.trailingContent, this.enabled, this.selected, composer, b, this.defaults);
        return Unit.INSTANCE;
    }

    public ComposeFunctionInvoker(Function0 function0, Function0 function02, boolean z, boolean z2, int i, int i2) {
        this.leadingContent = function0;
        this.trailingContent = function02;
        this.enabled = z;
        this.selected = z2;
        this.changed = i;
        this.defaults = i2;
    }
}
