/*
 * Captures the arguments of a LegacyChargingCard call so Compose can run it again with a supplied
 * Composer; each invoke replays the same card state, clock, action, modifier and timestamp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;

public final class OngoingCardsContent implements Function2 {
    public final ParkingCardState.LegacyChargingCardState cardState;
    public final Clock clock;
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final long timestamp;
    /**
     * Changed-bit mask from the original call; invoke ORs 1 into it and normalizes it with
     * updateChangedFlags.
     */
    public final int changed;

    public OngoingCardsContent(ParkingCardState.LegacyChargingCardState cardState, Clock clock, Function1 onAction, androidx.compose.ui.Modifier modifier, long timestamp, int changed) {
        this.cardState = cardState;
        this.clock = clock;
        this.onAction = onAction;
        this.modifier = modifier;
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is only checked to be non-null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        LegacyChargingCardKt.LegacyChargingCard(this.cardState, this.clock, this.onAction, this.modifier, this.timestamp, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
