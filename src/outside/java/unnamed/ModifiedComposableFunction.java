/*
 * Stores two integers, a modifier and changed flags, so ComposableRenderer.render can be called
 * again later with a given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableFunction implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final int firstValue;
    public final int secondValue;

    public ModifiedComposableFunction(int i, int i2, int i3, androidx.compose.ui.Modifier modifier) {
        this.firstValue = i;
        this.secondValue = i2;
        this.$modifier = modifier;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier modifier = this.$modifier;
        int i = this.$$changed | 1;
        // render takes the two ints, the updated flags, the composer and then the modifier, an
        // order unlike the constructor's. The flags get bit 0 set first, so 4 becomes 5, and the
        // second invoke argument is not read.
        ComposableRenderer.render(this.firstValue, this.secondValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i), (androidx.compose.runtime.Composer) obj, modifier);
        return Unit.INSTANCE;
    }
}
