/*
 * Click callback that first calls trackParkingsEvent on the view model with the stored parking
 * info. It then forwards the session id and parking id, unchanged, to the handler's
 * getOnNavToTapAccessParking callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel;

/**
 * Tracks the parking event and forwards the click to the handler.
 */
public final class OngoingParkingCallback2 implements Function2<Long, String, Unit> {
    public final OngoingParkingsContainerViewModel viewModel;
    public final LoadState3 parkingInfo;
    public final NavigationCallbacks handler;

    public OngoingParkingCallback2(OngoingParkingsContainerViewModel viewModel, LoadState3 parkingInfo, NavigationCallbacks handler) {
        this.viewModel = viewModel;
        this.parkingInfo = parkingInfo;
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Long sessionId, String parkingId) {
        // Tracking runs before navigation, so the event is already recorded if the navigation
        // callback throws.
        viewModel.trackParkingsEvent(parkingInfo);
        this.handler.getOnNavToTapAccessParking().invoke(sessionId, parkingId);
        return Unit.INSTANCE;
    }
}
