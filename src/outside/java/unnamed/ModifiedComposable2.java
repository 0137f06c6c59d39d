/*
 * Calls PlaceholderComposables.placeholder with a stored modifier and defaults value when invoked
 * with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int defaults;

    /**
     * The first int is not stored. The second becomes the defaults value passed on each call.
     */
    public ModifiedComposable2(int i, int i2, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PlaceholderComposables.placeholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, (Composer) obj, this.modifier);
        return Unit.INSTANCE;
    }
}
