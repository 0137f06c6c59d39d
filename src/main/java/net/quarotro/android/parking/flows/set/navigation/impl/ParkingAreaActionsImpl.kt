package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import unnamed.ParkingAreaActions
import unnamed.ParkingFlowActions
import unnamed.TypedNavigator

/**
 * Parking-area load callbacks: a selected area goes to the selection handler, while cancel and
 * error both close the whole flow (CancelFlowAction, ErrorFlowAction).
 */
class ParkingAreaActionsImpl(
    navigator: TypedNavigator,
    flowActions: ParkingFlowActions,
    viewModelStoreOwner: StartParkingFlowViewModel,
) : ParkingAreaActions {
    override val onParkingAreaSelected = SetParkingAreaSelectedHandler(
        navigator = navigator,
        flowActions = flowActions,
        viewModel = viewModelStoreOwner,
    )
    override val onCanceled: () -> Unit = CancelFlowAction(flowActions)
    override val onError: () -> Unit = ErrorFlowAction(flowActions)
}
