/*
 * Compose restart lambda that calls ChargingTimeAndKwh again with the active flag, start time,
 * label, energy and clock it captured, using the composer it is given. The incoming changed
 * argument is unboxed, but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ActiveSessionLambda implements Function2 {
    public final boolean active;
    public final Long startTime;
    public final String label;
    public final Float energy;
    public final Clock clock;
    public final int changed;

    public ActiveSessionLambda(boolean active, Long startTime, String label, Float energy, Clock clock, int changed) {
        this.active = active;
        this.startTime = startTime;
        this.label = label;
        this.energy = energy;
        this.clock = clock;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Or-ing in 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts it
        // for this restart. For example, a stored 6 becomes 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.ActiveChargingCardKt.ChargingTimeAndKwh(this.active, this.startTime, this.label, this.energy, this.clock, composer, flags);
        return Unit.INSTANCE;
    }
}
