package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.RallyButtons
import androidx.compose.foundation.layout.ColumnScope

/**
 * Bottom-sheet actions shown when a parking is already ongoing: start another, see the ongoing
 * one, or close.
 */
class OngoingParkingMessage(
    val onStart: () -> Unit,
    val onSee: () -> Unit,
    val onClose: () -> Unit,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        RallyButtons.SecondaryButton(
            text = stringRes(ParkingStrings.parking_flow_has_ongoing_parking_cta_start),
            onClick = onStart
        )

        RallyButtons.BorderedButton(
            text = stringRes(ParkingStrings.parking_flow_has_ongoing_parking_cta_see),
            onClick = onSee
        )

        RallyButtons.TextButton(
            text = stringRes(ParkingStrings.parking_flow_has_ongoing_parking_cta_close),
            onClick = onClose
        )
    }
}
