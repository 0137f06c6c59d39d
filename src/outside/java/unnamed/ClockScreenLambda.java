/*
 * Holds the content state, clock and modifier so that ParkingDurationContent can be called again
 * with the same arguments on whatever composer is passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ClockScreenLambda implements Function2 {
    public final OngoingDetailsContentStateData contentState;
    public final Clock clock;
    public final androidx.compose.ui.Modifier modifier;

    public ClockScreenLambda(OngoingDetailsContentStateData contentState, Clock clock, androidx.compose.ui.Modifier modifier, int i) {
        this.contentState = contentState;
        this.clock = clock;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The flags passed on come from updateChangedFlags(385), a fixed value, not from the
        // Integer argument, which is only cast.
        ParkingDurationContentKt.ParkingDurationContent(this.contentState, this.clock, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
