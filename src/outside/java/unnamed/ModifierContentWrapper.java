/*
 * Compose callback, taking a Composer and a changed value, that renders
 * LoadingIndicatorKt.LoadingIndicator with the captured modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ModifierContentWrapper implements Function2 {
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;

    public /* synthetic */ ModifierContentWrapper(androidx.compose.ui.Modifier modifier, int i) {
        this.modifier = modifier;
    }

    public final Object invoke(Object $composer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        changed.getClass();
        // The flags are the constant updateChangedFlags(1), not derived from the caller's changed
        // value, which is only null-checked above.
        LoadingIndicatorKt.LoadingIndicator(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
