package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * Shows the running charging cost above a secondary button that opens the update flow.
 */
@Composable
fun ChargingUpdateButton(
    state: LocationSource,
    timestamp: Long,
    callbacks: UpdateConfirmationCallbacks,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        OngoingChargingCost(
            state = EndTimePriceDisplayState(
                currency = state.state.currency,
                total = state.state.totalCost,
                serviceFee = state.state.serviceFee,
                serviceFeePercent = (state.state.priceResult as? ChargingPriceDetailsInfo.TariffDetails)
                    ?.tariffInfo
                    ?.serviceFeePercent
                    ?.toDouble(),
                priceResultIsEstimate = state.state.priceResult is ChargingPriceDetailsInfo.Estimate,
            ),
            onOpenPriceImportantInfo =
                remember(callbacks, state) {
                    chargingCostAction(
                        location = state,
                        callbacks = callbacks,
                    )
                },
            modifier = null,
        )

        // A locked source gets the label that says parking is included.
        val buttonTextId = when (state.isLocked) {
            true -> R.string.charging_wheel_update_charging_button_parking_included
            false -> R.string.charging_wheel_update_charging_button
        }

        SecondaryButton(
            text = buttonTextId.stringRes(),
            onClick = callbacks.navigationHandler,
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
