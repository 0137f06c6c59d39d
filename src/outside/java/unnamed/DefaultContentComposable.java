/*
 * Composable lambda that renders RallyCheckboxDemo.Content and ignores the incoming changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DefaultContentComposable implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // updateChangedFlags(1) builds a mask from the constant 1, not from the caller's value.
        RallyCheckboxDemo.Content(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
