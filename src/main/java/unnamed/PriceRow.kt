@file:JvmName("PriceRow")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * One line of a price breakdown: the label at the start, the amount formatted in the currency at
 * the end, both in the same style (the price sheets' rows: FeeSections, CreditSummary and the
 * compiled PriceBreakDown call it as PriceRow.showAmount with the modifier and style defaulted).
 */
@Composable
fun showAmount(
    label: String,
    amount: Double,
    currency: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalAppTypography.current.bodyMedium,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = style)
        Text(text = rememberFormattedPrice(amount, currency), textAlign = TextAlign.Right, style = style)
    }
}
