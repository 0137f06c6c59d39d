/*
 * Replays ModifierComposables.Content with the stored modifier each time invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public ModifierComposableLambda2(androidx.compose.ui.Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is checked only through getClass, which throws if it is null; the changed
        // flags are fixed at updateChangedFlags(1) and do not depend on it.
        ModifierComposables.Content(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
