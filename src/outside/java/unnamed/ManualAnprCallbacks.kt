/*
 * Bundles the handlers for a parking-area selection screen. Selecting an area goes to a handler
 * built from the view model, state provider and navigator. Dismiss and retry each go to a home-map
 * action given the state provider and the parking callbacks. Each handler is created once, when
 * this object is built.
 */
package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

internal class ManualAnprCallbacks(
    viewModel: ManualAnprParkingFlowViewModel,
    stateProvider: ParkingDetailsStateProvider,
    navigator: TypedNavigator,
    parkingCallbacks: ParkingCallbacks,
) : ParkingAreaSelectionCallbacks {
    override val onParkingAreaSelected = ParkingAreaSelectedHandler(
        viewModel = viewModel,
        stateProvider = stateProvider,
        navigator = navigator,
    )

    override val onDismiss = HomeMapInvokeAction(
        stateProvider = stateProvider,
        parkingCallbacks = parkingCallbacks,
    )

    override val onRetry = HomeMapSubmitAction(
        stateProvider = stateProvider,
        parkingCallbacks = parkingCallbacks,
    )
}
