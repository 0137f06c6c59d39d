/*
 * Compose lambda that reruns RallySnackbarHost with the captured snackbar state and the caller's
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.snackbar.SnackbarHostKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarHostFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in bit 1, the force flag, so the rerun is not skipped; the Integer argument above is
        // only null-checked by getClass().
        SnackbarHostKt.RallySnackbarHost(this.snackbarState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public SnackbarHostFunction(RallySnackbarHostState snackbarState, int i) {
        this.snackbarState = snackbarState;
        this.changed = i;
    }

    public final RallySnackbarHostState snackbarState;
    public final int changed;
}
