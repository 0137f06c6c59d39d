/*
 * Composable lambda that shows the fixed text Next through DialogKt.StyledTextLegacy, or skips its
 * group when the composer reports no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextButtonContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Integer) changed).intValue();
        // The first argument is false only when the low two bits of changed equal 2, as with
        // changed 2 or 6.
        boolean shouldCompose = composer2.shouldExecute((intValue & 3) != 2, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            DialogKt.StyledTextLegacy("Next", null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, composer2, 6, 65534);
        } else {
            composer2.skipToGroupEnd();
        }

        return unit;
    }
}
