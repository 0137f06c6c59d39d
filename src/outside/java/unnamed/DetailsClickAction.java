/*
 * Click callback that passes the area id from the captured tap-access parking details state to the
 * handlers' parkingDetailsAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState;

public final class DetailsClickAction implements Function0 {
    public final TapAccessDetailsHandlers handlers;
    public final OngoingTapAccessParkingDetailsState state;

    public DetailsClickAction(TapAccessDetailsHandlers handlers, OngoingTapAccessParkingDetailsState state) {
        this.handlers = handlers;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // areaId is read when the click happens, not when the action is built.
        this.handlers.parkingDetailsAction.invoke(this.state.areaId);
        return Unit.INSTANCE;
    }
}
