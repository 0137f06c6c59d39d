package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda drawing an icon button from the icon resource in the current composition.
 */
public final class TextStyleLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        // Skips when nothing changed, then calls H so the group stays balanced.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            ButtonComposables.iconButton(ButtonIconProvider.resolve(((AccountIconResources) $composer.P(CacheHolder3.cache)).iconRes, $composer, 0), null, null, 0L, $composer, 56, 12);
        } else {
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
