/*
 * Composable content lambda that draws a close icon labelled "Close", taking the drawable from a
 * composition local and the tint from the color palette local.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // Runs the body unless the two low flag bits equal 2 and Compose allows skipping; a
        // skipped call must still end its group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).closeIcon, composer, 0), "Close", null, composer.consume(LocalColorPalette.getLocalColorPalette()).getCloseIconTint(), composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
