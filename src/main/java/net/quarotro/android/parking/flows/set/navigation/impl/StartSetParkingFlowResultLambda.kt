/*
 * Composable that builds the wheel flow's result callback: it gets the flow's common view model,
 * wraps it and the flow actions in a WheelFlowResultHandler, and returns that handler's
 * consumeResult.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ConfirmationState
import unnamed.ParkingFlowActions
import unnamed.WheelFlowResultHandler

class StartSetParkingFlowResultLambda(
    val flowActions: ParkingFlowActions,
) {
    @Composable
    operator fun invoke(): (ConfirmationState) -> Unit {
        val viewModelStoreOwner = flowActions.commonViewModel()
        val fallbackHandler = WheelFlowResultHandler(viewModelStoreOwner, flowActions)
        return remember(fallbackHandler) {
            fallbackHandler::consumeResult
        }
    }
}
