/*
 * Renders TicketTakeoverScreensKt.SnackbarContent for a captured snackbar host state, using the
 * Composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarContentFunction2 implements Function2 {
    public final RallySnackbarHostState snackbar;

    public SnackbarContentFunction2(RallySnackbarHostState snackbarState, int flags) {
        this.snackbar = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is derived from the constant 7 rather than from anything captured, and
        // the Integer argument does not feed into it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        TicketTakeoverScreensKt.SnackbarContent(snackbar, composer, changed);
        return Unit.INSTANCE;
    }
}
