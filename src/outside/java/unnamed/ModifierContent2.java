/*
 * Holds a Modifier and, when invoked with a composer, calls ModifierComposable.content with it and
 * flags derived from the constant 1, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent2 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierContent2(androidx.compose.ui.Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).intValue();
        ModifierComposable.content(this.$modifier, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
