/*
 * Handles picking a parking area in the tap-access parking flow. It stores the area on the view
 * model's router, then tells the navigator the item was selected, passing the given next step.
 */
package unnamed

import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

internal class ParkingAreaSelectedAction(
    private val viewModel: TapAccessParkingFlowViewModel,
    private val navigator: TapAccessParkingFlowNavigation,
    private val nextStep: TypedNavigator,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        viewModel.router.parkingArea = parkingArea
        navigator.onItemSelected(nextStep)
    }
}
