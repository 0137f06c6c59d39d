/*
 * Compose restart lambda that runs ChargingSessionSection again with the confirm-sections state,
 * clock and callbacks it captured, so that section can recompose on its own scope. The boxed
 * changed argument is only null-checked through getClass, and a value that is not an Integer fails
 * the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ChargingConfirmSectionLambda implements Function2 {
    public final ConfirmChargingSectionsState state;
    public final Clock clock;
    public final ChargingCallbacks callbacks;
    public final int changed;

    public ChargingConfirmSectionLambda(ConfirmChargingSectionsState state, Clock clock, ChargingCallbacks callbacks, int changed) {
        this.state = state;
        this.clock = clock;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The captured mask, with bit 0 set, goes through updateChangedFlags and becomes the
        // section's changed parameter. For example, a stored 4 is passed in as 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        net.quarotro.android.parking.flows.charging.start.confirm.section.ChargingSessionSectionKt.ChargingSessionSection(this.state, this.clock, this.callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
