/*
 * Composable content lambda that hands its SnackbarAction to MeasureSpacing.c with null and zero
 * values for the other arguments, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemDividerContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SnackbarAction it = (SnackbarAction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 6 are clear, it asks the composer whether the action changed, using
        // changedInstance when bit 8 is set. It records 4 if the action changed and 2 if not; for
        // example, flags 0 become 4, and 4 & 19 is not 18, so the content runs.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(it) : composer.changedInstance(it)) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            MeasureSpacing.c(it, null, null, 0L, 0L, 0L, 0.0f, composer, intValue & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
