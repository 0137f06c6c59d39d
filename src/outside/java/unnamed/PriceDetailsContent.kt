/*
 * Renders a price breakdown panel: a title, one label–value row per recognised breakdown entry,
 * then a full-width close button. PriceDetails walks priceBreakDown in list order and hands each
 * entry to PriceRow, which sets label and value at opposite ends of a row. A value comes from the
 * entry's preformatted string when present, otherwise from formatting its amount with the details'
 * currency. The close button only forwards to onDismiss, leaving hiding the panel to the caller.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.android.summary.repository.declaration.model.PriceType
import net.quarotro.rally.components.PrimaryButton

@Composable
fun PriceDetails(
    priceDetails: PriceDetails2,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the current typography set, from which the title and every row take their styles.
    val body2 = LocalTypography2.current
    Column(
        modifier = modifier
            .background(LocalColorPalette.current.background)
            .padding(Spacing.instance.content.all),
    ) {
        Text(
            text = stringResource(SummaryStringIds.parking_summary_price_details),
            modifier = Modifier.padding(bottom = 12.dp),
            color = LocalColorPalette.current.textPrimary,
            style = body2.titleMedium,
        )
        // Types not listed below reach else and draw nothing; an empty list leaves only the title
        // and button.
        priceDetails.priceBreakDown.forEach { priceBreakDown ->
            when (priceBreakDown.type) {
                // These three types show the entry's own label in default body styles; a null
                // formatted string falls back to formatPrice, passing "--" as its fallback text.
                PriceType.DISCOUNT,
                PriceType.UNKNOWN,
                PriceType.SERVICE_FEE,
                -> PriceRow(
                    priceBreakDown.label,
                    priceBreakDown.formatted
                        ?: priceBreakDown.amount.formatPrice(priceDetails.currency, "--"),
                )

                // Parking cost replaces the entry's label with a fixed localized one, emphasising
                // the label but not the value.
                PriceType.PARKING_COST -> PriceRow(
                    stringResource(SummaryStringIds.parking_summary_price_details_parking_costs),
                    priceBreakDown.formatted
                        ?: priceBreakDown.amount.formatPrice(priceDetails.currency, "--"),
                    body2.bodyEmphasisMedium,
                    body2.bodyMedium,
                )

                // Total ignores the entry's own label and amount, formatting the total from
                // priceDetails itself with both sides emphasised.
                PriceType.TOTAL_COST -> PriceRow(
                    stringResource(SummaryStringIds.parking_summary_price_details_total),
                    priceDetails.formatTotalCost(),
                    body2.bodyEmphasisMedium,
                    body2.bodyEmphasisMedium,
                )

                else -> Unit
            }
        }
        // The caller's modifier goes on the outer column, not on the button row or the button
        // itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The 48dp minimum height and the test tag, which UI tests use to find the button, sit
            // on the button rather than the row.
            PrimaryButton(
                text = stringResource(SummaryStringIds.charging_summary_price_details_close_button),
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .fillMaxWidth()
                    .testTag("offstreet_closePriceDetails_button"),
                onClick = { onDismiss() },
            )
        }
    }
}

/**
 * Draws one label–value line; when the caller omits styles, both default to bodyMedium read from
 * the current composition.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun PriceRow(
    label: String,
    value: String,
    labelStyle: TextStyle = LocalTypography2.current.bodyMedium,
    valueStyle: TextStyle = LocalTypography2.current.bodyMedium,
) {
    // SpaceBetween pins the label to the start and the value to the end, and each row adds 8dp
    // below itself.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = LocalColorPalette.current.textPrimary, style = labelStyle)
        // Right alignment only shows when the value wraps, since the text is sized to its content.
        Text(
            text = value,
            color = LocalColorPalette.current.textPrimary,
            textAlign = TextAlign.Right,
            style = valueStyle,
        )
    }
}
