/*
 * Recomposition lambda that calls WebViewScreens.show with the stored modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentWrapper2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is not stored.
     */
    public ModifierContentWrapper2(androidx.compose.ui.Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always updateChangedFlags(1), whatever the constructor or changedArg
        // supplied.
        WebViewScreens.show(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
