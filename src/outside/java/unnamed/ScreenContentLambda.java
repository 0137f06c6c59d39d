package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips drawing when the call can be skipped, and skipToGroupEnd() then keeps the old output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Icon and color come from composition locals, so a change to either redraws this.
            IconContent.show(((AccountIconResources) composer.consume(AccountIconsLocal.local)).icon, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).iconColor, null, composer, 0, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
