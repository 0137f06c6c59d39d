/*
 * Recomposition lambda that calls one of two composables chosen by kind. Kind 0 casts payload to
 * ConfirmationState.ConfirmationData and calls ConfirmationContent with updateChangedFlags(1). Any
 * other kind casts payload to RallySnackbarHostState and calls SnackbarContent with
 * updateChangedFlags(7). The Integer argument is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class SnackbarLambda implements Function2 {
    public final Object payload;
    public final int kind;

    /**
     * The first int is ignored; kind selects the branch and must match the payload's type.
     */
    public SnackbarLambda(int unused, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ConfirmationState.ConfirmationData data = (ConfirmationState.ConfirmationData) this.payload;

                Composer composer = (Composer) first;
                ((Integer) second).getClass();

                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x0 | 0x1);

                ConfirmationContentKt.ConfirmationContent(
                        data,
                        composer,
                        changedFlags
                );

                return Unit.INSTANCE;
            }

            default: {
                RallySnackbarHostState hostState = (RallySnackbarHostState) this.payload;

                Composer composer = (Composer) first;
                ((Integer) second).getClass();

                // This branch passes 7 where the other branch passes 1.
                int combined = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x0 | 0x7);

                ParkingConfirmContent.SnackbarContent(hostState, composer, combined);
                return Unit.INSTANCE;
            }
        }
    }
}
