/*
 * A composable body that draws the tariff icon from the resources read through CacheHolder3.cache.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TariffComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skipped only when the low two bits of changed are 2 and the composer permits it.
        if ($composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            IconComposables.Icon(((AccountIconResources) $composer.consume(CacheHolder3.cache)).tariffIcon, null, 0L, null, $composer, 0, 14);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
