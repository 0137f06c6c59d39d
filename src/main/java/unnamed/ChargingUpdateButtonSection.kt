/*
 * Lays out the charging update section: a cost summary built from the page state's price data,
 * then a secondary update button, stacked in a Column that takes the caller's modifier. The
 * button's label follows the area flag, and its loading, disabled or enabled look follows the
 * state's status at the given timestamp.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingState
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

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
        // The cost's fields stand under the page state's names (priceState's currency, total price, transaction fee and
        // price details: the tariff's service fee percentage, whether the price is an end time's estimate).
        OngoingChargingCost(
            state = EndTimePriceDisplayState(
                currency = state.priceState.currency,
                totalCost = state.priceState.totalPrice,
                serviceFee = state.priceState.transactionFee,
                tariffServiceFeePercent = (state.priceState.priceDetailsInfo as? PriceResult.TariffDetails)
                    ?.data
                    ?.servicePercentageFee
                    ?.toDouble(),
                canEstimatePrice = state.priceState.priceDetailsInfo is PriceResult.EndTimeEstimateDetails,
            ),
            onClick =
                remember(callbacks, state) {
                    // Keyed on callbacks and state, so the click action is rebuilt only when
                    // either one changes; other recompositions reuse the same instance.
                    chargingCostAction(
                        location = state,
                        callbacks = callbacks,
                    )
                },
            modifier = Modifier,
        )

        // A SEDA area picks the label that says parking is included, and any other area gets the
        // plain update label.
        val buttonTextId = when (state.isSEDAArea) {
            true -> R.string.charging_wheel_update_charging_button_parking_included
            false -> R.string.charging_wheel_update_charging_button
        }

        // getStatusAt gives a nullable flag: null shows loading, false shows disabled and true
        // shows enabled. Input is blocked while the state is active, and the top gap drops from
        // 24dp to 16dp when the state is not enabled.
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
