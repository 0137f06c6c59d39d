/*
 * Composes the time-adjusted banner with the captured modifier when invoked with a composer. The
 * integer constructor argument is discarded, so the change flags always derive from the constant
 * 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda8 implements Function2 {
    public ComposableContentLambda8(androidx.compose.ui.Modifier modifier, int i) {
        this.modifier = modifier;
    }

    public final androidx.compose.ui.Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ModifierComposable.showTimeAdjustedBanner(this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
