/*
 * Captures a MapState2, a Clock, DurationChooserCallbacks and a Modifier, and on invoke replays
 * PolicyBasedDurationChooserKt.PolicyBasedDurationContent with them and the given Composer. The
 * Integer argument is only type-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased.ui.PolicyBasedDurationChooserKt;
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class ClockNavigationLambda implements Function2 {
    public final MapState2 state;
    public final Clock clock;
    public final DurationChooserCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is dropped. invoke derives its mask from the constant 1 instead, so
     * caller flags never reach the content call.
     */
    public ClockNavigationLambda(MapState2 mapState2, Clock clock, DurationChooserCallbacks durationChooserCallbacks, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = mapState2;
        this.clock = clock;
        this.callbacks = durationChooserCallbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments keep the content function's parameter order, with the composer and mask
        // last.
        PolicyBasedDurationChooserKt.PolicyBasedDurationContent(this.state, this.clock, this.callbacks, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
