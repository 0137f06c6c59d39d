/*
 * Draws a status icon inside a Compose lambda. The painter comes from statusIcon in the
 * AccountIconResources read from CacheHolder3.cache, and the tint from statusIconTint in the
 * palette's ThemeColors. There is no content description. When shouldExecute returns false, the
 * composer skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both consumed values are cast, so a cache or palette of another type throws
            // ClassCastException.
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).statusIcon, composer, 0), null, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).statusIconTint, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
