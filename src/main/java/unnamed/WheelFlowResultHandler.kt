package unnamed

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.parking.flows.set.navigation.impl.ConfirmationResultHandler

/**
 * Takes the wheel flow's result for the start-set-parking flow: the flow's view model keeps the
 * confirmed time and the flow's actions move on (ConfirmationResultHandler holds the steps).
 */
class WheelFlowResultHandler(
    val viewModel: StartParkingFlowViewModel,
    val actions: ParkingFlowActions,
) {
    fun consumeResult(result: ConfirmationState) {
        ConfirmationResultHandler(this).invoke(result)
    }
}
