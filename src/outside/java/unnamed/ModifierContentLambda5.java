/*
 * Compose callback taking a Composer and flags that redraws showSelectSpotBanner with the modifier
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda5 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * The changed argument is not stored, so it has no effect on later calls.
     */
    public ModifierContentLambda5(androidx.compose.ui.Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags are computed from the constant 1 each time, so neither the incoming flags nor
        // the constructor's changed value reaches the banner call.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SelectSpotBannerKt.showSelectSpotBanner(this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
