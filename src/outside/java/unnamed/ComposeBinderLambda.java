/*
 * Restart lambda that invokes the alternate remove-wallet bottom sheet again, with the state and
 * modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBinderLambda implements Function2 {
    public final RemoveWalletBottomSheetState state;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int argument is not stored, so no changed flags from the first call survive.
     */
    public ComposeBinderLambda(RemoveWalletBottomSheetState state, androidx.compose.ui.Modifier modifier, int ignored) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        ((Integer) objB).intValue();
        // Only the lowest bit is passed, because there are no original flags to combine with it.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RemoveWalletSheetKt2.RemoveWalletAltBottomSheet(state, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
