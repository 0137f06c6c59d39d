/*
 * Shows a price breakdown in a dismissible modal bottom sheet, with one row per price line and a
 * Close button. The sheet's dismiss request and the Close button both call the same
 * onDismissRequest callback. PriceDetailsContent walks priceLines in order and maps each one to a
 * PriceDetailRow, choosing styling by PriceType. Colors come from LocalColorPalette and text
 * styles from ProviderHolder2.provider, so an enclosing composition must provide both.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.android.summary.repository.declaration.model.PriceType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton

@Composable
fun PriceDetailsBottomSheet(
    sheetState: RallyBottomSheetEvent,
    priceDetails: PriceDetails2,
    longerSeniorDiscountSetting: Boolean,
    onDismissRequest: () -> Unit,
) {
    // isDismissible lets the user close the sheet without the button, and that path still ends in
    // onDismissRequest.
    ModalBottomSheet(
        event = sheetState,
        isDismissible = true,
        onDismissRequest = onDismissRequest,
    ) {
        // The sheet content that took longerSeniorDiscountSetting (PriceDetailsSheetContent) is
        // declared nowhere; the sheet draws PriceDetailsContent below, so the flag is not shown.
        PriceDetailsContent(
            priceDetails = priceDetails,
            onDismiss = onDismissRequest,
        )
    }
}

@Composable
fun PriceDetailsContent(
    priceDetails: PriceDetails2,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currency = priceDetails.currency
    val colors = LocalColorPalette.current
    Column(
        modifier =
            modifier.background(colors.background).padding(16.dp),
    ) {
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = "Price Details",
            style = ProviderHolder2.provider.current.title,
            color = colors.textPrimary,
        )
        // Rows appear in list order, so a TOTAL_COST entry draws its divider and total wherever it
        // sits in the list, not necessarily last.
        priceDetails.priceLines.forEach { detail ->
            when (detail.type) {
                // The total's value is computed from the whole priceDetails by
                // PriceFormatting.formatTotalCost, so this line's own value and formattedValue are
                // not used.
                PriceType.TOTAL_COST -> {
                    HorizontalDivider(color = colors.divider)
                    PriceDetailRow(
                        label = "Total Cost",
                        value = PriceFormatting.formatTotalCost(priceDetails),
                        modifier = Modifier.padding(top = 8.dp),
                        labelStyle = ProviderHolder2.provider.current.bodyEmphasisMedium,
                        valueStyle = ProviderHolder2.provider.current.bodyEmphasisMedium,
                    )
                }
                // Discount rows use the positive text color. In every non-total row a non-null
                // formattedValue wins, and only when it is null is the raw value formatted with
                // the sheet's currency.
                PriceType.DISCOUNT ->
                    PriceDetailRow(
                        label = detail.description,
                        value = detail.formattedValue ?: formatPrice(detail.value, currency, "--"),
                        modifier = Modifier.padding(vertical = 4.dp),
                        valueColor = colors.textPositive,
                    )
                else ->
                    PriceDetailRow(
                        label = detail.description,
                        value = detail.formattedValue ?: formatPrice(detail.value, currency, "--"),
                        modifier = Modifier.padding(vertical = 4.dp),
                    )
            }
        }

        // The 48dp minimum height keeps the button a usable touch target, and the test tag lets UI
        // tests find it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            TextButton(
                onClick = onDismiss,
                text = "Close",
                modifier =
                    Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .fillMaxWidth()
                        .testTag("charging_closePriceDetails_button"),
            )
        }
    }
}

/**
 * Label and value sit at opposite ends of a full-width row because of SpaceBetween, and both are
 * vertically centered.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun PriceDetailRow(
    label: String,
    value: String,
    modifier: Modifier,
    labelStyle: TextStyle = ProviderHolder2.provider.current.body,
    valueStyle: TextStyle = ProviderHolder2.provider.current.body,
    valueColor: Color = LocalColorPalette.current.textPrimary,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes valueColor too, so a discount's description is tinted the same as its
        // amount.
        Text(
            text = label,
            style = labelStyle,
            color = valueColor,
        )
        Text(
            text = value,
            textAlign = TextAlign.Right,
            style = valueStyle,
            color = valueColor,
        )
    }
}
