package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Icon and tint both come from composition locals, so a change of theme recomposes
            // this button.
            ButtonComposables.ButtonIcon(ButtonIconProvider.load(((AccountIconResources) composer.P(CacheHolder3.LOCAL)).profileIcon, composer, 0), null, null,
                    ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).iconColor, composer, 56, 4);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
