/*
 * Composable slot whose behavior is fixed by its constructor: the no-argument form draws an
 * account icon, and the int form, which ignores its argument, draws the acquisition upsell icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final int mode;

    public ComposableSlotLambda() {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Mode 0 composes only when shouldExecute agrees, taking the painter from the
                // consumed account icon resources and the tint from the palette's content color;
                // otherwise it skips to the end of the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.localAccountIconResources)).iconResource, composer, 0), null, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).contentColor, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed flags are read and dropped; the upsell icon always receives
                // updateChangedFlags(1).
                UpsellComponents.AcquisitionUpsellIcon(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ComposableSlotLambda(int i) {
        this.mode = 1;
    }
}
