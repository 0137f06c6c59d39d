/*
 * Composes a close icon taken from the CacheHolder3 local and tinted with the palette's icon
 * color. The group is skipped when the changed bits show nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda3 implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ButtonComposables.icon(ButtonIconProvider.painter(((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon, composer, 0), null, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColor, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
