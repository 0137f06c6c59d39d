package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable content lambda that draws the account icon from the resource held in the
 * composition-local read through CacheHolder3.cache, at 20 size.
 */
public final class ProgressIndicatorContent2 implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // Bit 0 forces execution; when bits 0..1 equal 2 nothing changed and the composer may
        // skip, so skipToGroupEnd() is called instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).iconRes, composer, 0), null, ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 20), 0L, composer, 440, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
