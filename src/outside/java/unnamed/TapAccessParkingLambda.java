/*
 * Holds the parking state, the confirm and cancel callbacks and a modifier so
 * ParkingConfirmContent.show can be called again with them for this scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState;

/** Recomposition lambda for the tap access parking confirmation content. */
public final class TapAccessParkingLambda implements Function2 {
    public final TapAccessParkingState state;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored.
     */
    public TapAccessParkingLambda(TapAccessParkingState state, Function0 onConfirm, Function0 onCancel, Modifier modifier, int changedFlags) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always starts from the fixed mask 385, which is 256 + 128 + 1, regardless of either
        // incoming mask.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        ParkingConfirmContent.show(this.state, this.onConfirm, this.onCancel, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
