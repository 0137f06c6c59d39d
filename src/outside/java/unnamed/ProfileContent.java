/*
 * Composable body that draws the profile icon from the AccountIconResources composition local,
 * tinted with the palette's iconColor. It skips its group when the changed flags report no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.LOCAL)).profileIcon, composer, 0), null, null,
                    ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColor, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
