/*
 * Supplies the parking-area actions for the start/stop flow: a selected area goes to
 * ParkingAreaSelectedHandler3, and both cancel and error close the flow.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingAreaActions
import unnamed.ParkingAreaSelectedHandler3
import unnamed.StartStopParkingFlowNavigation
import unnamed.TypedNavigator

class StartStopParkingFlowCallbacks(
    viewModel: StartStopFlowViewModel,
    navigation: StartStopParkingFlowNavigation,
    navigator: TypedNavigator,
) : ParkingAreaActions {
    /**
     * Created once with the callbacks object, so the same handler instance serves every selection.
     */
    override val onParkingAreaSelected: (ParkingArea) -> Unit = ParkingAreaSelectedHandler3(
        viewModel,
        navigation,
        navigator
    )

    override val onCanceled: () -> Unit = {
        navigation.closeFlow()
    }

    override val onError: () -> Unit = {
        navigation.closeFlow()
    }
}
