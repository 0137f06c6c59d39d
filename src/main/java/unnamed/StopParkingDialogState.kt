/*
 * Resolves the stop-parking dialog's title, message and button text once, at construction, through
 * the given composer, so later changes to the state are not reflected.
 */
package unnamed

import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.StopConfirmationState

class StopParkingDialogState(composer: androidx.compose.runtime.Composer, state: StopConfirmationState) : ErrorDetails {
    override val title = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_parking_title, composer, 0)
    /**
     * Format arguments go in this order: license plate first, then area name.
     */
    override val message = unnamed.ComposeCalls.stringResource(
        StopParkingStrings.stop_parking_message,
        arrayOf(state.licensePlate, state.areaName),
        composer, 0
    )
    override val buttonText = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_parking_button, composer, 0)
}
