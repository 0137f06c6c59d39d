package unnamed

import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

/**
 * The strings are resolved once, when the object is built, through the given composer.
 */
class StopParkingDialogState(composer: androidx.compose.runtime.Composer, state: ConfirmationState) : ConfirmationDialogState {
    override val title = stringRes(composer, StopParkingStrings.stop_parking_title)
    /**
     * The plate and area name fill the message's format arguments in that order.
     */
    override val message = formattedString(
        StopParkingStrings.stop_parking_message,
        arrayOf(state.licensePlate, state.areaName),
        composer
    )
    override val buttonText = stringRes(composer, StopParkingStrings.stop_parking_button)
}
