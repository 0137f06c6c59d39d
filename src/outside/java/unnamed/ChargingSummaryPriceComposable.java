/*
 * Wraps one composable call as a Function2 of composer and Integer. It keeps the price details,
 * the action callback and the modifier given at construction, and each invoke renders
 * PriceDetailsContent with them and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails;

public final class ChargingSummaryPriceComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChargingSummaryPriceDetails details;
    public final Function0<Unit> onAction;
    
    public ChargingSummaryPriceComposable(
            ChargingSummaryPriceDetails details,
            Function0<Unit> onAction,
            androidx.compose.ui.Modifier modifier,
            int changedFlags) {
        this.details = details;
        this.onAction = onAction;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only dereferenced, so a null throws and its value is ignored.
        // The flags passed on are computed from the constant 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PriceDetailsSheetKt.PriceDetailsContent(details, onAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
