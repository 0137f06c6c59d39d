/*
 * Draws a close icon described as "Close". Its drawable id comes from the AccountIconResources
 * composition local and its tint from the palette's icon colors.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When mask bits 0 and 1 equal 2, the inputs are unchanged and nothing forces a run, so
        // the group is skipped. For example, mask 2 skips, while 0 or 3 draws.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int i = ((AccountIconResources) composer.consume(CacheHolder3.cache)).close;
            ButtonComposables.IconImage(ButtonIconProvider.painter(i, composer, 0), "Close", null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColors.tint, composer, 48 | 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
