/*
 * Renders the charging summary's price details in a dismissible modal bottom sheet.
 * showPriceDetailsSheet wraps PriceDetailsContent, and PriceDetailsContentWithUnknown lays out the
 * same data with other row styles. Each body draws a title, then one PriceDetailRow per price
 * element in list order, then a full-width close button. A TOTAL_COST element shows the summary's
 * formatTotalCost result, not its own value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.material3.Text

// The charging summary's price details sheet. Its rows are drawn by PriceDetailRow, the parking
// summary's sheet row (PriceDetailsScreens.kt: label left, value right, the same styles), and its colours and styles are
// the ones that sheet draws the same parts with (background surface, text textPrimary, divider, title/body/bodyBold).

@Composable
fun showPriceDetailsSheet(
    sheetState: RallyBottomSheetEvent,
    priceDetails: ChargingSummaryPriceDetails,
    onDismissRequest: () -> Unit,
) {
    // The same callback goes to the close button inside the content, so dismissing the sheet and
    // pressing close end in one call. This sheet shows only PriceDetailsContent, never the
    // WithUnknown variant.
    ModalBottomSheet(
        event = sheetState,
        isDismissible = true,
        onDismissRequest = onDismissRequest,
        content = {
            PriceDetailsContent(
                priceDetails = priceDetails,
                onDismissRequest = onDismissRequest,
            )
        },
    )
}

/**
 * Puts a divider above each TOTAL_COST row and makes that row bold with top padding only. Every
 * other type, UNKNOWN included, keeps PriceDetailRow's default styles. A null or empty element
 * list leaves only the title and the button.
 */
@Composable
fun PriceDetailsContent(
    priceDetails: ChargingSummaryPriceDetails,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so every row is formatted in the same currency.
    val currency = priceDetails.currency
    Column(
        modifier = modifier
            .background(color = LocalColorPalette.current.surface)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = SummaryStringIds.charging_summary_price_details_title),
            modifier = Modifier.padding(bottom = 12.dp),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )

        val priceElements = priceDetails.elements
        if (priceElements != null) {
            priceElements.forEach { priceElement ->
                when (priceElement.priceType) {
                    // If the list holds several TOTAL_COST elements, each one gets its own divider
                    // and shows the same total. Rows listed after a total still draw below it.
                    ChargingPriceType.TOTAL_COST -> {
                        HorizontalDivider(color = LocalColorPalette.current.divider)
                        PriceDetailRow(
                            label = priceElement.description ?: "",
                            value = priceDetails.formatTotalCost(),
                            modifier = Modifier.padding(top = 8.dp),
                            labelStyle = LocalAppTypography.current.bodyBold,
                            valueStyle = LocalAppTypography.current.bodyBold,
                        )
                    }
                    else -> {
                        // A non-null value wins and is formatted in the sheet's currency. Only a
                        // null value falls back to formattedValue, and both null give an empty
                        // string. For example, value null with formattedValue "1.20" shows "1.20".
                        // A null description likewise becomes an empty label.
                        PriceDetailRow(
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
            // The test tag is the same in both content variants, so a UI test that finds it cannot
            // tell which body is shown.
            PrimaryButton(text = stringResource(id = SummaryStringIds.charging_summary_price_details_close_button),
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(1f)
                    .testTag("charging_closePriceDetails_button"),
                onClick = onDismissRequest,
            )
        }
    }
}

/**
 * Shows the same data with different styling. There is no divider, and the total row keeps 4dp
 * vertical padding. UNKNOWN rows use the default styles, and every other non-total type gets a
 * bold label with a regular value.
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
            .background(color = LocalColorPalette.current.surface)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = SummaryStringIds.charging_summary_price_details_title),
            modifier = Modifier.padding(bottom = 12.dp),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )

        val priceElements = priceDetails.elements
        if (priceElements != null) {
            priceElements.forEach { priceElement ->
                val value = priceElement.value
                val formattedValue = priceElement.formattedValue
                val description = priceElement.description

                when (priceElement.priceType) {
                    ChargingPriceType.TOTAL_COST -> {
                        PriceDetailRow(
                            label = description.orEmpty(),
                            value = priceDetails.formatTotalCost(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            labelStyle = LocalAppTypography.current.bodyBold,
                            valueStyle = LocalAppTypography.current.bodyBold,
                        )
                    }
                    // UNKNOWN is split out only to drop the bold label that the else branch
                    // applies; its value uses the same value-then-formattedValue fallback.
                    ChargingPriceType.UNKNOWN -> {
                        PriceDetailRow(
                            label = description.orEmpty(),
                            value = value?.let { formatPrice(it, currency, "--") }
                                ?: formattedValue.orEmpty(),
                            modifier = Modifier.padding(vertical = 4.dp),
                        )
                    }
                    else -> {
                        PriceDetailRow(
                            label = description.orEmpty(),
                            value = value?.let { formatPrice(it, currency, "--") }
                                ?: formattedValue.orEmpty(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            labelStyle = LocalAppTypography.current.bodyBold,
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
            PrimaryButton(text = stringResource(id = SummaryStringIds.charging_summary_price_details_close_button),
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth(1f)
                    .testTag("charging_closePriceDetails_button"),
                onClick = onDismissRequest,
            )
        }
    }
}
