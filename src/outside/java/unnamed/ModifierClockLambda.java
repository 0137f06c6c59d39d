/*
 * Compose restart lambda that calls ParkByOrderSessions again with the sessions state, clock,
 * callbacks and modifier it captured, so that composable can recompose within its own scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ModifierClockLambda implements Function2 {
    public final ParkByOrderSessionsState state;
    public final Clock clock;
    public final ParkByOrderSessionsCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ModifierClockLambda(ParkByOrderSessionsState state, Clock clock, ParkByOrderSessionsCallbacks callbacks, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = state;
        this.clock = clock;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is or-ed into the captured mask, then updateChangedFlags adapts the result for the
        // restarted call. For example, a stored 4 becomes 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ParkByOrderSessionsKt.ParkByOrderSessions(this.state, this.clock, this.callbacks, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
