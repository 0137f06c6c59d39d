/*
 * Holds three click callbacks and, when invoked inside a column's content, emits the start, see
 * and close call-to-action buttons in that order, each wired to its own callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import androidx.compose.foundation.layout.ColumnScope

class OngoingParkingMessage(
    val onStart: () -> Unit,
    val onSee: () -> Unit,
    val onClose: () -> Unit,
) {

    /**
     * As a ColumnScope extension it can only be called from a Column's content, so the three
     * buttons stack vertically.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        SecondaryButton(
            text = stringRes(R.string.parking_flow_has_ongoing_parking_cta_start),
            onClick = onStart
        )

        BorderedButton(
            text = stringRes(R.string.parking_flow_has_ongoing_parking_cta_see),
            onClick = onSee
        )

        TextButton(
            text = stringRes(R.string.parking_flow_has_ongoing_parking_cta_close),
            onClick = onClose
        )
    }
}
