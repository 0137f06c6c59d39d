package unnamed

import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The loaded area of the start/stop flow: stored on the router before the flow works out its next
 * step, so that step can read it.
 */
class ParkingAreaSelectedHandler3(
    private val viewModel: StartStopFlowViewModel,
    private val navigation: StartStopParkingFlowNavigation,
    private val navigator: TypedNavigator,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        viewModel.router.parkingArea = parkingArea
        (navigation as StartStopFlowContract).onVehicleSelectionChanged(navigator, false)
    }
}
