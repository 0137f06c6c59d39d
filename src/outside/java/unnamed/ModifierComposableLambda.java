/*
 * Function2 over a Composer and an Integer that calls ModifierComposable.Content with the captured
 * value, modifier, changed mask and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor order is value, changed, defaults, modifier, which differs from the field
     * order.
     */
    public ModifierComposableLambda(int i, int i2, int i3, androidx.compose.ui.Modifier modifier) {
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on the stored mask, so a stored 0 gives updateChangedFlags(1) and a
        // stored 4 gives updateChangedFlags(5).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModifierComposable.Content(this.value, changedFlags, this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
