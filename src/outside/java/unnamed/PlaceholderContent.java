/*
 * Compose lambda that draws a Surface coloured with the surfaceColor of the current
 * LocalColorPalette, with ElevatedSurfaceContent as its content. When the composer says not to
 * execute, it skips to the end of the group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        int changedValue = (Integer) changed;
        // The mask (changed & 3) != 2 is true unless the low two bits are exactly 2. For example,
        // changed = 6 gives 2, so shouldExecute gets false. The lowest bit is passed separately.
        if (composerValue.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
            ComposeCalls.Surface(null, null, ((ThemeColors) composerValue.consume(LocalColorPalette.getLocalColorPalette())).surfaceColor, 0L, 0f, 0f, null, ElevatedSurfaceContent.INSTANCE, composerValue, 12582912, 123);
        } else {
            composerValue.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
