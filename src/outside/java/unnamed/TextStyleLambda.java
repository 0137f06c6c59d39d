/*
 * Compose lambda that draws an icon whose resource id comes from the AccountIconResources read
 * from CacheHolder3.cache, with no content description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        // Runs when the low two bits of $changed are not 2 or bit 0 forces it; otherwise it skips
        // to the group end.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) $composer.consume(CacheHolder3.cache)).iconRes, $composer, 0), null, null, 0L, $composer, 56, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
