/*
 * Zero-argument action that reads the parking id from the held charging card state and passes it
 * to the onTimeSelected callback, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeSelectionAction implements Function0 {
    public final net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState.LegacyChargingCardState holder;
    public final Function1 onTimeSelected;

    public TimeSelectionAction(Function1 function1, net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState.LegacyChargingCardState legacyChargingCardState) {
        this.onTimeSelected = function1;
        this.holder = legacyChargingCardState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is a boxed Long, so a null id reaches the callback as null without unboxing.
        Long parkingId = this.holder.getParkingId();
        this.onTimeSelected.invoke(parkingId);
        return Unit.INSTANCE;
    }
}
