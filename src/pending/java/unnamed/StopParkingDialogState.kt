package unnamed

import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

/**
 * The strings are resolved once, when the object is built, through the given composer.
 */
class StopParkingDialogState(composer: androidx.compose.runtime.Composer, state: ConfirmationState) : ConfirmationDialogState {
    override val title = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_parking_title, composer, 0)
    /**
     * The plate and area name fill the message's format arguments in that order.
     */
    override val message = formattedString(
        StopParkingStrings.stop_parking_message,
        arrayOf(state.licensePlate, state.areaName),
        composer
    )
    override val buttonText = unnamed.ComposeCalls.stringResource(StopParkingStrings.stop_parking_button, composer, 0)
}
