package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips drawing when the call can be skipped, and H() then keeps the old output.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Icon and color come from composition locals, so a change to either redraws this.
            IconContent.show(((AccountIconResources) composer.P(AccountIconsLocal.local)).icon, null, ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).iconColor, null, composer, 0, 10);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
