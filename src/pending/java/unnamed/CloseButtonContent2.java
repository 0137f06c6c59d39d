package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int flags = (Integer) obj2;
        // Skips the body only when bit 0 is clear and the low two bits equal 2; otherwise it
        // emits, else the group is skipped.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            // Icon and tint are read from composition locals, so they follow the surrounding
            // theme.
            ButtonComposables.icon(ButtonIconProvider.painter(((AccountIconResources) composer.P(CacheHolder3.cache)).closeIcon, composer, 0), "Close", null, ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).iconTint, composer, 56, 4);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
