/*
 * Calls ManualStartDetailsComposables.Spacer again with the captured modifier; the int constructor
 * argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public IconContent2(androidx.compose.ui.Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the force bit is set, so the spacer recomposes; the changed value given to invoke
        // is not used.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ManualStartDetailsComposables.Spacer(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
