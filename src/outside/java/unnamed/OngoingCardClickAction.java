/*
 * Click callback that hands the captured card's parkingId to onSelect and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;

public final /* synthetic */ class OngoingCardClickAction implements Function0 {
    public final /* synthetic */ ParkingCardState.ParkByOrderOngoingCardState card;
    public final /* synthetic */ Function1 onSelect;

    public /* synthetic */ OngoingCardClickAction(Function1 onSelect, ParkingCardState.ParkByOrderOngoingCardState card) {
        this.onSelect = onSelect;
        this.card = card;
    }

    public final Object invoke() {
        // The id is read from the card on each invocation, not at construction, and a null Long is
        // passed on unchanged.
        Long parkingId = this.card.parkingId;
        this.onSelect.invoke(parkingId);
        return Unit.INSTANCE;
    }
}
