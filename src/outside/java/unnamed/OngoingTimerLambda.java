/*
 * Replays TimerElapsed with the stored timer state, timeout callback and modifier when the
 * composer restarts this scope, so the same timer keeps the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoing.ui.timers.TimerElapsedKt;

public final class OngoingTimerLambda implements Function2 {
    public final OngoingTimerState state;
    public final Function0 $onTimeout;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    public OngoingTimerLambda(OngoingTimerState ongoingTimerState, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.state = ongoingTimerState;
        this.$onTimeout = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed int is discarded. Instead, the stored mask with bit 0 set is
        // updated and passed, so 2 becomes 3. No default mask is passed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TimerElapsedKt.TimerElapsed(this.state, this.$onTimeout, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
