package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingFlowActions
import unnamed.TypedNavigator

/**
 * The loaded area of the start-set-parking flow: stored on the router before the flow works out
 * its next step, so that step can read it.
 */
class SetParkingAreaSelectedHandler(
    private val navigator: TypedNavigator,
    private val flowActions: ParkingFlowActions,
    private val viewModel: StartParkingFlowViewModel,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        viewModel.router.parkingArea = parkingArea
        flowActions.onVehicleToggled(navigator, false)
    }
}
