/*
 * Replays one ConfirmationEffects.StartParkingProc call, using a stored view state and callbacks,
 * as a two-argument function of a composer and a flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationCallbacks;
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.ConfirmationEffects;

public final class ParkingConfirmationComposable implements Function2 {
    public final SingleEvent viewState;
    public final ParkingConfirmationCallbacks callbacks;
    public final int changedFlags;

    public ParkingConfirmationComposable(SingleEvent viewState, ParkingConfirmationCallbacks callbacks, int changedFlags) {
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set before updateChangedFlags, so a stored 2 goes in as 3;
        // the incoming changed argument plays no part.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ConfirmationEffects.StartParkingProc(this.viewState, this.callbacks, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
