/*
 * Recompose entry that re-invokes ShowSnackbar with the captured snackbar host state, message and
 * dismiss callback. The incoming flags are replaced by flags from updateChangedFlags(7). The
 * constructor's int argument is not stored, so every recomposition passes the same flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarContent2 implements Function2 {
    public final RallySnackbarHostState snackbar;
    public final String message;
    public final Function0 onDismiss;

    public SnackbarContent2(RallySnackbarHostState snackbarState, String str, Function0 function0, int i) {
        this.snackbar = snackbarState;
        this.message = str;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object o, Object arg1) {
        Composer composer = (Composer) o;
        ((Integer) arg1).getClass();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        OngoingParkingTapAccessDetailsKt.ShowSnackbar(this.snackbar, this.message, this.onDismiss, composer, b);
        return Unit.INSTANCE;
    }
}
