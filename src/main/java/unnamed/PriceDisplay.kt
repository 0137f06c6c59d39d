package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The price block's price (PriceBlock's Data case): the summary's label over its total in the
 * currency; a tap opens the price details when onPriceDetails is given. An inactive summary shows
 * in the secondary text colour.
 */
@Composable
fun PriceDisplay(
    priceSummary: PriceSummary,
    currency: String?,
    onPriceDetails: (() -> Unit)?,
) {
    val color = if (priceSummary.isActive) LocalColorPalette.current.textPrimary else LocalColorPalette.current.textSecondary
    Column(
        modifier = if (onPriceDetails != null) Modifier.clickable(onClick = onPriceDetails) else Modifier
    ) {
        Text(
            text = priceSummary.label ?: "",
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )
        Text(
            text = rememberFormattedPrice(priceSummary.total, currency),
            color = color,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
