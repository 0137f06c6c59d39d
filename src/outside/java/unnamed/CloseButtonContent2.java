/*
 * Composable content lambda that draws a close icon labelled "Close", with the drawable from the
 * account icon resources local and the tint from the theme colors local.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // Runs the body unless the two low flag bits equal 2 and Compose allows skipping; a
        // skipped call must still end its group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ButtonComposables.icon(ButtonIconProvider.painter(((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon, composer, 0), "Close", null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconTint, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
