package unnamed

import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationHandler
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

/**
 * Closes the stop confirmation. Unless the current parking is duration based, it first
 * reports either the stop charging request or the cancel button.
 */
internal class StopConfirmationCloseAction(
    private val viewModel: ConfirmationHandler,
    private val onCloseCallback: StopConfirmationCloseCallback,
    private val stateHolder: ValueHolder<ConfirmationState>,
) : () -> Unit {
    /**
     * The state is read once, before reporting, so the event matches what was on screen.
     */
    override fun invoke() {
        val stateValue = stateHolder.value
        val parking = viewModel._state.value
        // Duration based parkings close without any report.
        if (parking.parkingType.isDurationBased.not()) {
            if (stateValue.isCharging) {
                // The area id is sent in the device id field of the request.
                viewModel.stopChargingTracker.track(
                    StopChargingEvent.SimpleState(
                        StopChargingRequest(
                            parkingId = stateValue.parkingId,
                            deviceId = stateValue.areaId,
                        )
                    )
                )
            } else {
                viewModel.stopTracker.analytics.track(
                    StopConfirmationButtonClicked(StopConfirmationButtonClicked.Button.Cancel)
                )
            }
        }
        // The close callback runs on every path, after any report.
        onCloseCallback.onClose()
    }
}
