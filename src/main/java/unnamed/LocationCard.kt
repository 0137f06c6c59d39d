/*
 * Shows a two-line price summary: a label and a formatted price, or a label and an hourly-cost
 * line. amount takes precedence over hourlyCost. A positive basePrice combined with a zero amount
 * or zero hourly cost switches the lines to a no-service-fee label and a formatted zero. Nothing
 * is drawn when neither line was set.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun ShowPriceSummary(
    amount: Double?,
    hourlyCost: Double?,
    basePrice: Double?,
    walletCurrencyIso: String?
) {
    var firstLine = ""
    var secondLine = ""

    if (amount != null) {
        firstLine = stringResource(PriceStringIds.parking_start_stop_confirmation_incl_service_fee)
        secondLine = rememberFormattedPrice(amount, walletCurrencyIso)
    } else if (hourlyCost != null) {
        firstLine = stringResource(PriceStringIds.parking_start_stop_confirmation_incl_service_fee)
        val formattedHourlyCost = rememberFormattedPrice(hourlyCost, walletCurrencyIso)
        secondLine = stringResource(
            PriceStringIds.parking_start_stop_confirmation_hourly_cost_amount,
            formattedHourlyCost
        )
    }

    // Runs after the first branch so it overrides it. For example, amount 0.0 with basePrice 2.5
    // gives the no-fee label and a zero price instead of the fee label. It also applies when
    // amount is null and hourlyCost is 0.0.
    if (basePrice != null && basePrice > 0 && (amount == 0.0 || hourlyCost == 0.0)) {
        firstLine =
            stringResource(PriceStringIds.parking_start_stop_confirmation_price_details_no_service_fee)
        secondLine = rememberFormattedPrice(0.0, walletCurrencyIso)
    }

    // Both lines stay empty only when amount and hourlyCost are both null, because the override
    // above needs one of them to equal zero.
    if (firstLine.isEmpty() && secondLine.isEmpty()) return

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textStyle = LocalAppTypography.current.bodyMedium
        val color = LocalColorPalette.current.onSurfaceVariant
        Text(
            text = firstLine,
            modifier = Modifier.weight(1f),
            color = color,
            style = textStyle
        )
        Text(
            text = secondLine,
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.onSurfaceVariant
        )
    }
}
