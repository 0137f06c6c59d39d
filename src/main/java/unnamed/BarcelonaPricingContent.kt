package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.R.string as Strings

/**
 * The Barcelona price of the parking confirmation's footer: the parking cost and the service fee,
 * each in the state's currency, then the extra information. Declared nowhere (its restart lambda
 * ContentLambda8 calls it): written from its state's fields, in TariffSummary's layout (PriceRow).
 */
@Composable
fun BarcelonaPricingContent(
    state: BarcelonaPricingState,
    modifier: Modifier?,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PriceRow(
            title = stringRes(Strings.parking_fee),
            amount = state.parkingCost,
            currencyCode = state.currency
        )
        PriceRow(
            title = stringRes(Strings.service_fee),
            amount = state.serviceFee,
            currencyCode = state.currency
        )
        if (state.extraInfo.isNotEmpty()) {
            Text(
                text = state.extraInfo,
                color = LocalColorPalette.current.secondaryText,
                style = ProviderHolder2.provider.current.bodySmall
            )
        }
    }
}
