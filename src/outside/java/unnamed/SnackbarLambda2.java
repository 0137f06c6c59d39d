/*
 * Compose callback with two variants chosen by the constructor. The Function1 constructor sets
 * variant 0, which re-runs ColorPaletteList with that callback. The RallySnackbarHostState
 * constructor sets variant 1, which renders RallySnackbarHost for that state unless the composer
 * lets it skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.snackbar.SnackbarHostKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarLambda2 implements Function2 {
    public final int variant;
    public final Object target;

    public SnackbarLambda2(int changed, Function1 callback) {
        this.variant = 0;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Function1 callback = (Function1) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 passes flags derived from the constant 7.
                ColorPaletteFilter.ColorPaletteList(callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                Composer snackbarComposer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                RallySnackbarHostState snackbarState = (RallySnackbarHostState) this.target;
                // Execution is required when the low two bits of changed differ from 2. For
                // example, changed 2 gives false with bit 0 clear, letting the composer skip to
                // the group end, while changed 3 or 0 gives true.
                if (!snackbarComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    snackbarComposer.skipToGroupEnd();
                    break;
                } else {
                    // The host is called with changed flags of 0.
                    SnackbarHostKt.RallySnackbarHost(snackbarState, snackbarComposer, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public SnackbarLambda2(RallySnackbarHostState snackbarState) {
        this.variant = 1;
        this.target = snackbarState;
    }
}
