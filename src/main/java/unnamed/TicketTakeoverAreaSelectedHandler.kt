/*
 * Handles a parking area picked in the ticket takeover flow. It stores the area on the view
 * model's router first, so the selection is already set when the flow handle is told it changed
 * and receives the next-step navigator.
 */
package unnamed

import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

internal class TicketTakeoverAreaSelectedHandler(
    private val viewModel: TicketTakeoverParkingFlowViewModel,
    private val navigator: TicketTakeoverFlowHandle,
    private val nextStep: TypedNavigator,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        viewModel.router.selectedParkingArea = parkingArea
        navigator.onSelectionChanged(nextStep)
    }
}
