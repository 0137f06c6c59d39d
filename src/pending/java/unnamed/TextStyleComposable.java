package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.enterphone.ui.EnterPhoneDimens;

/**
 * Draws the account icon at the phone-entry icon size, taking the resource from a composition
 * local.
 */
public final class TextStyleComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p0;
        int changed = (Integer)p1;
        // Skips the drawing and only calls H when the changed bits say the inputs are unchanged
        // and skipping is allowed.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ButtonComposables.icon(ButtonIconProvider.painterResource(((AccountIconResources)composer.P(CacheHolder3.cache)).iconRes, composer, 0), null,
                    ModifierSizing.size(androidx.compose.ui.d.a.a, EnterPhoneDimens.iconSize), 0L, composer, 440, 8);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
