/*
 * Compose lambda that draws an icon whose resource id comes from AccountIconResources in a
 * composition local, sized by EnterPhoneDimens.iconSize; it skips when the composer reports
 * nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.enterphone.ui.EnterPhoneDimens;

public final class TextStyleComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
        int changed = (Integer)p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // consume reads the nearest provided AccountIconResources, so a different provider
            // higher in the tree changes which icon is drawn.
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources)composer.consume(CacheHolder3.cache)).iconRes, composer, 0), null,
                    ComposeCalls.size(androidx.compose.ui.Modifier.Companion, EnterPhoneDimens.iconSize), 0L, composer, 440, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
