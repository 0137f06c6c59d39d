package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel;

/**
 * Tracks the parking event and forwards the click to the handler.
 */
public final class OngoingParkingCallback2 implements Function2 {
    public final OngoingParkingsContainerViewModel viewModel;
    public final ParkingInfo parkingInfo;
    public final OngoingParkingHandler handler;

    public OngoingParkingCallback2(OngoingParkingsContainerViewModel viewModel, ParkingInfo parkingInfo, OngoingParkingHandler handler) {
        this.viewModel = viewModel;
        this.parkingInfo = parkingInfo;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Long sessionId = (Long) o;
        String parkingId = (String) o1;
        viewModel.trackParkingsEvent(parkingInfo);
        this.handler.getOnClicked().invoke(sessionId, parkingId);
        return Unit.INSTANCE;
    }
}
