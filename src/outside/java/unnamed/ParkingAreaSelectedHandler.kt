/*
 * Handles a parking area pick by storing the area in the view model's router and then navigating
 * to the fixed destination, so the router is updated before navigation starts.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaSelectedHandler(
    val viewModel: ManualAnprParkingFlowViewModel,
    val navigator: StateProvider3,
    val destination: TypedNavigator
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        val model = viewModel
        model.router.setParkingArea(parkingArea)
        (navigator as ManualAnprParkingFlowNavigator).navigate(destination)
    }
}
