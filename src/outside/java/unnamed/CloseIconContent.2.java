/*
 * Composable content that draws a size-24 close icon, taking the painter from the icon resources
 * and the tint from the colour palette provided through composition locals.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int dirty = (Integer) changed;
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ModifierSizing.size(Modifier.Companion, 24);
            // The content description is the fixed string "close icon", not a localised resource.
            ButtonComposables.Icon(ButtonIconProvider.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon, composer, 0), "close icon", modifier, ((ThemeColors) composer.consume(LocalColorPalette.palette)).iconColor, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
