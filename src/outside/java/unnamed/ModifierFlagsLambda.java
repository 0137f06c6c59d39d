/*
 * Compose restart lambda that runs LoadingIndicator again with the modifier and defaults mask it
 * captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagsLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final androidx.compose.ui.Modifier modifier;

    public ModifierFlagsLambda(int changed, int defaults, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The argument order differs from the other restart lambdas: the flags and defaults come
        // first, and the composer is passed before the modifier.
        LoadingIndicator2.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
