/*
 * Composable content that shows the app's snackbar host bound to the stored host state, and skips
 * its group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.snackbar.SnackbarHostKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarHostContent2 implements Function2 {
    public final RallySnackbarHostState snackbarState;

    public SnackbarHostContent2(RallySnackbarHostState snackbarState) {
        this.snackbarState = snackbarState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        // The host is called unless the low two change bits equal 2 and the composer agrees to
        // skip, in which case the group's earlier output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SnackbarHostKt.RallySnackbarHost(this.snackbarState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
