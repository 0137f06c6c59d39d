package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed 24-unit close icon. Its image comes from a composition-local icon resource and its tint
 * from the theme palette.
 */
public final class CloseIconContent implements Function2 {
    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int dirty = (Integer) changed;
        // Allows the composer to skip this body when nothing changed.
        if (!composer.q(dirty & 1, (dirty & 3) != 2)) {
            composer.H();
        } else {
            Modifier modifier = ModifierSizing.size(Modifier.a.a, 24);
            ButtonComposables.Icon(ButtonIconProvider.painterResource(((AccountIconResources) composer.P(CacheHolder3.cache)).closeIcon, composer, 0), "close icon", modifier, ((ThemeColors) composer.P(LocalColorPalette.palette)).iconColor, composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
