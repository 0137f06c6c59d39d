/*
 * Click callback that reports the tapped tap-access card's parking id to the selection function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;

public final class OngoingCardLambda implements Function0 {
    public final Function1 onSelect;
    public final ParkingCardState.TapAccessParkingCardState item;

    public OngoingCardLambda(Function1 function1, ParkingCardState.TapAccessParkingCardState tapAccessParkingCardState) {
        this.onSelect = function1;
        this.item = tapAccessParkingCardState;
    }

    @Override
    public final Object invoke() {
        // The id is a boxed Long passed through as is, without unboxing, so a null id reaches
        // onSelect rather than failing here.
        Long parkingId = this.item.parkingId;
        this.onSelect.invoke(parkingId);
        return Unit.INSTANCE;
    }
}
