package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The manual ANPR flow's callbacks of its area loading step (ManualAnprParkingContent builds them with the flow's view
 * model): the loaded area is stored on the flow's router, then the flow goes on to its next step; cancel and error
 * close the flow. Written from its caller, as the tap access and ticket takeover flows' area loading callbacks do.
 */
class ManualAnprParkingScreenState(
    private val viewModel: ManualAnprParkingFlowViewModel,
    private val navigation: StateProvider3,
    private val navigator: TypedNavigator,
    private val mapCallbacks: ParkingCallbacks,
) : ParkingAreaActions {
    override val onParkingAreaSelected: (ParkingArea) -> Unit = { parkingArea ->
        // The area must be on the router before the next step is worked out from it.
        viewModel.router.parkingArea = parkingArea
        (navigation as ManualAnprParkingFlowNavigation).handleFlowState(navigator)
    }
    override val onCanceled: () -> Unit = { (navigation as ManualAnprParkingFlowNavigation).popToFlowStart() }
    override val onError: () -> Unit = { (navigation as ManualAnprParkingFlowNavigation).popToFlowStart() }
}
