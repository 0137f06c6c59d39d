/*
 * Adapts the charging mini card to Compose's two-argument content lambda. It captures the card
 * state, clock and expanded flag, and on invoke draws ChargingMiniCardView with the supplied
 * Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingMiniCardViewKt;

import androidx.compose.runtime.Composer;

public final class MiniCardContentFunction implements Function2 {
    public final ParkingCardState.ChargingParkingCardState container;
    public final Clock clock;
    public final boolean isExpanded;

    public MiniCardContentFunction(ParkingCardState.ChargingParkingCardState container, Clock clock, boolean isExpanded, int i) {
        this.container = container;
        this.clock = clock;
        this.isExpanded = isExpanded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) passes a fixed flag value rather than the caller's, so the child
        // composable gets the same flags on every call.
        ChargingMiniCardViewKt.ChargingMiniCardView(this.container, this.clock, this.isExpanded, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
