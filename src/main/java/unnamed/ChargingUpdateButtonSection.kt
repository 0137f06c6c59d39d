package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingState
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * Shows the running charging cost above a secondary button that opens the update flow.
 */
@Composable
fun ChargingUpdateButton(
    state: UpdateChargingState,
    timestamp: Long,
    callbacks: UpdateConfirmationCallbacks,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // (chargeupdate1: the running charging cost, OngoingChargingCost, waits in src/pending; its call stands in
        // ChargingUpdateButtonSection.2.kt.)

        // A locked source gets the label that says parking is included.
        val buttonTextId = when (state.isSEDAArea) {
            true -> R.string.charging_wheel_update_charging_button_parking_included
            false -> R.string.charging_wheel_update_charging_button
        }

        SecondaryButton(
            text = stringRes(buttonTextId),
            onClick = callbacks.onUpdate,
            state = when(state.getStatusAt(timestamp)) {
                null -> RallyButtonState.LOADING
                false -> RallyButtonState.DISABLED
                true -> RallyButtonState.ENABLED
            },
            modifier = Modifier.blockUserInput(state.isActive)
                .padding(top = if (!state.isEnabled) 16.dp else 24.dp)
        )
    }
}
