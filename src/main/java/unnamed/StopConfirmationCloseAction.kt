/*
 * Acts as a close handler. It reads the confirmation UI state and the view model's parking state,
 * records at most one analytics event, and then always calls onClose.
 */
package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationHandler
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StopConfirmationState

/**
 * Closes the stop confirmation. Unless the current parking is duration based, it first
 * reports either the stop charging request or the cancel button.
 */
internal class StopConfirmationCloseAction(
    private val viewModel: ConfirmationHandler,
    private val onCloseCallback: ConfirmationEvents,
    private val stateHolder: State<StopConfirmationState>,
) : () -> Unit {
    override fun invoke() {
        val stateValue = stateHolder.value
        val parking = viewModel._state.value
        if (parking.parkingType.isDurationBased().not()) {
            // The charging flag from the UI state picks which tracker runs; only the charging
            // tracker receives the parking and area ids.
            if (stateValue.isCharging) {
                viewModel.stopChargingTracker.trackStopChargingCancel(
                    PriceInfoDisplayState.Simple(
                        StopChargingArgs(
                            parkingId = stateValue.parkingId,
                            areaId = stateValue.areaId,
                        )
                    )
                )
            } else {
                viewModel.stopTracker.analyticsRecorder.track(
                    StopConfirmationButtonClicked(StopConfirmationButtonClicked.Button.Cancel)
                )
            }
        }
        // Runs on every path, after any tracking call has finished.
        onCloseCallback.onClose()
    }
}
