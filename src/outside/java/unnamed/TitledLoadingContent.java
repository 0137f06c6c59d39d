/*
 * Composable lambda that draws a 16-size Icon with no content description, painted from the
 * iconResId of the AccountIconResources provided through CacheHolder3.cache.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledLoadingContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;
        // When changed & 3 equals 2, for example with changed 2, the first argument is false and
        // the composer may skip to the group end.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconKt.Icon(ComposeCalls.painterResource(((AccountIconResources) composer2.consume(CacheHolder3.cache)).iconResId, composer2, 0), null, ComposeCalls.size(Modifier.Companion, 16), 0L, composer2, 440, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
