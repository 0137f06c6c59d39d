package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.material3.Text

/**
 * Thin wrapper: the same onDismissRequest closes the sheet and is also wired to the close button
 * inside the content, so both paths end in one callback.
 */
@Composable
fun showPriceDetailsSheet(
    sheetState: RallyBottomSheetEvent,
    priceDetails: ChargingSummaryPriceDetails,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(
        sheetState,
        true,
        onDismissRequest = onDismissRequest,
        content = {
            PriceDetailsContent(
                priceDetails = priceDetails,
                onDismissRequest = onDismissRequest,
            )
        },
    )
}

@Composable
fun PriceDetailsContent(
    priceDetails: ChargingSummaryPriceDetails,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so every non-total row formats with the same currency.
    val currency = priceDetails.currency
    Column(
        modifier = modifier
            .background(color = RallyTheme.colors.surface)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = SummaryStringIds.charging_summary_price_details_title),
            modifier = Modifier.padding(bottom = 12.dp),
            color = RallyTheme.colors.primary,
            style = RallyTheme.typography.title1,
        )

        // When elements is null, no price rows are drawn; only the title and the close button
        // show.
        val priceElements = priceDetails.elements
        if (priceElements != null) {
            priceElements.forEach { priceElement ->
                when (priceElement.lazyType.value) {
                    // The total row ignores the element's own value and always shows
                    // formatTotalCost() of the whole details, with a divider above it.
                    ChargingPriceType.TOTAL_COST -> {
                        HorizontalDivider(color = RallyTheme.colors.mainContent)
                        PriceRow(
                            label = priceElement.description ?: "",
                            value = priceDetails.formatTotalCost(),
                            modifier = Modifier.padding(top = 8.dp),
                            labelStyle = RallyTheme.typography.bodyBold,
                            valueStyle = RallyTheme.typography.bodyBold,
                        )
                    }
                    else -> {
                        // A numeric value wins and is formatted with the currency, with "--"
                        // passed as the fallback text. With no value, formattedValue is used, and
                        // an empty string if that is null too.
                        PriceRow(
                            label = priceElement.description ?: "",
                            value = priceElement.value?.let { formatPrice(it, currency, "--") }
                                ?: priceElement.formattedValue.orEmpty(),
                            modifier = Modifier.padding(vertical = 4.dp),
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The test tag is matched by UI tests, so renaming it breaks them.
            PrimaryButton(text = stringResource(id = SummaryStringIds.charging_summary_price_details_close_button),
                modifier = Modifier
                    .heightIn(max = 48.dp)
                    .fillMaxWidth(1f)
                    .testTag("charging_closePriceDetails_button"),
                onClick = onDismissRequest,
            )
        }
    }
}

/**
 * Label on the left, value on the right. Both default to body style unless the caller overrides
 * them.
 */
@Composable
@SuppressLint("RallyTypographyUsage")
fun PriceRow(
    label: String,
    value: String,
    modifier: Modifier,
    labelStyle: TextStyleConfig = RallyTheme.typography.body,
    valueStyle: TextStyleConfig = RallyTheme.typography.body,
) {
    // SpaceBetween pushes the value to the far edge, however long the label is.
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = RallyTheme.colors.primary,
            style = labelStyle,
        )
        Text(
            text = value,
            color = RallyTheme.colors.primary,
            textAlign = TextAlign.Right,
            style = valueStyle,
        )
    }
}

/**
 * Like PriceDetailsContent, but UNKNOWN rows use the plain style. Other non-total rows get a bold
 * label, and there is no divider before the total.
 */
@Composable
fun PriceDetailsContentWithUnknown(
    priceDetails: ChargingSummaryPriceDetails,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currency = priceDetails.currency
    Column(
        modifier = modifier
            .background(color = RallyTheme.colors.surface)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = SummaryStringIds.charging_summary_price_details_title),
            modifier = Modifier.padding(bottom = 12.dp),
            color = RallyTheme.colors.primary,
            style = RallyTheme.typography.title1,
        )

        val priceElements = priceDetails.elements
        if (priceElements != null) {
            priceElements.forEach { priceElement ->
                val value = priceElement.value
                val formattedValue = priceElement.formattedValue
                val description = priceElement.description

                // Order matters: TOTAL_COST and UNKNOWN are matched before the bold-label default
                // branch.
                when (priceElement.lazyType.value) {
                    ChargingPriceType.TOTAL_COST -> {
                        PriceRow(
                            label = description.orEmpty(),
                            value = priceDetails.formatTotalCost(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            labelStyle = RallyTheme.typography.bodyBold,
                            valueStyle = RallyTheme.typography.bodyBold,
                        )
                    }
                    // The value fallback chain is the same as in the default branch: formatted
                    // value, then formattedValue, then an empty string.
                    ChargingPriceType.UNKNOWN -> {
                        PriceRow(
                            label = description.orEmpty(),
                            value = value?.let { formatPrice(it, currency, "--") }
                                ?: formattedValue.orEmpty(),
                            modifier = Modifier.padding(vertical = 4.dp),
                        )
                    }
                    else -> {
                        PriceRow(
                            label = description.orEmpty(),
                            value = value?.let { formatPrice(it, currency, "--") }
                                ?: formattedValue.orEmpty(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            labelStyle = RallyTheme.typography.bodyBold,
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Shares its test tag with PriceDetailsContent, so tests find the close button in
            // either layout.
            PrimaryButton(text = stringResource(id = SummaryStringIds.charging_summary_price_details_close_button),
                modifier = Modifier
                    .heightIn(max = 48.dp)
                    .fillMaxWidth(1f)
                    .testTag("charging_closePriceDetails_button"),
                onClick = onDismissRequest,
            )
        }
    }
}
