/*
 * Renders a tariff breakdown from a MadridPricingState as four stacked rows: basic tariff, vehicle
 * type, coefficient surcharge and service fee. The three money rows go through PriceRow, which
 * places the title at the start edge and the amount, formatted with the state's currency code, at
 * the end edge. Vehicle type is a plain text pair because it holds no amount. Every text shares
 * the palette's text color and the provider's bodyMedium style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.R.string as Strings

/**
 * Displays the tariff breakdown (Basic Tariff, Vehicle Type, Coefficient, Service Fee).
 */
@Composable
fun TariffSummary(
    state: MadridPricingState,
    modifier: Modifier? = null
) {
    // Rows are spaced 8dp apart and aligned to the start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Basic Tariff
        PriceRow(
            title = stringRes(Strings.basic_tariff),
            amount = state.basicTariff,
            currencyCode = state.currency
        )

        // 2. Vehicle Type
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Label and value sit at opposite edges because the row fills the width and uses
            // SpaceBetween.
            Text(
                text = stringRes(Strings.vehicle_type),
                color = LocalColorPalette.current.textColor,
                style = ProviderHolder2.provider.current.bodyMedium
            )
            Text(
                text = state.vehicleType,
                color = LocalColorPalette.current.textColor,
                style = ProviderHolder2.provider.current.bodyMedium
            )
        }

        // 3. Coefficient (Surcharge)
        val coefSurchargeTitle = state.coefSurchargeTitle
        // The surcharge title and its amount both come from the state rather than from a string
        // resource, so this row's wording changes with the state.
        val coefSurchargeValue = state.coefSurchargeValue

        PriceRow(
            title = coefSurchargeTitle,
            amount = coefSurchargeValue,
            currencyCode = state.currency
        )

        // 4. Service Fee
        PriceRow(
            title = stringRes(Strings.service_fee),
            amount = state.serviceFee,
            currencyCode = state.currency
        )
    }
}

/**
 * Helper Composable to display a single price item (title and formatted amount).
 */
@Composable
fun PriceRow(
    title: String,
    amount: Double,
    currencyCode: String,
    modifier: Modifier? = null,
) {
    // Full width is needed so SpaceBetween can push the amount to the end edge; with a wrapping
    // width both texts would sit side by side.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = LocalColorPalette.current.textColor,
            style = ProviderHolder2.provider.current.bodyMedium
        )
        // The Double is never shown raw; rememberFormattedPrice turns it into text using the given
        // currency code.
        Text(
            text = rememberFormattedPrice(amount, currencyCode),
            color = LocalColorPalette.current.textColor,
            style = ProviderHolder2.provider.current.bodyMedium
        )
    }
}
