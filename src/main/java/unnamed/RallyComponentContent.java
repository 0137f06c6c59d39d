/*
 * Composable body that draws the indicator with nulls and a default mask of 7 (binary 111),
 * leaving its three leading arguments at their defaults, or skips the group when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.IndicatorKt;

public final class RallyComponentContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IndicatorKt.indicator(null, null, null, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
