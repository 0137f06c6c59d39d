package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The charging confirmation's price rows (PriceInfoComposablesKt; declared nowhere, only their compiled restart
 * lambdas stand: ActionComposableLambda, ContentInvoker3, ComposeLambdaSwitch,
 * LabeledFieldComposable and SwitchLambda8 in src/outside). Written from their caller, the price section
 * (PriceDetailsSectionKt), with only the forms it calls: a label with its price at the end of the row, in the theme's
 * body text, as the section's own combined price row draws it; the info forms add the info icon after the label and
 * make the row open the price information.
 */
@Composable
fun HeadingText(text: String) {
    Text(text = text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.heading)
}

@Composable
fun FooterText(text: String) {
    Text(text = text, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
}

/** A label and its price. */
@Composable
fun PriceInfoRow(priceInfoRowData: PriceInfoRowData) {
    PriceDetailRow(label = priceInfoRowData.label, value = priceInfoRowData.price, modifier = Modifier)
}

/** A label, its tag ([priceDetails], such as the minimum fee) under it in smaller text, and its price. */
@Composable
fun PriceInfoRowWithTag(priceInfoRowData: PriceInfoRowData, priceDetails: String? = null) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        androidx.compose.foundation.layout.Column(modifier = Modifier.weight(1f)) {
            Text(text = priceInfoRowData.label, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            if (priceDetails != null) {
                Text(text = priceDetails, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodySmall)
            }
        }
        Text(
            text = priceInfoRowData.price,
            modifier = Modifier.padding(start = 16.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.End,
            style = AppTheme.typography.body,
        )
    }
}

/** The label with the info icon after it, and the price; a tap on the row opens the price information. */
@Composable
fun PriceInfoWithInfoIcon(priceInfoData: PriceInfoRowData, onPriceInformationSelected: () -> Unit) {
    PriceInfoLine(priceInfoData, onPriceInformationSelected, bold = false)
}

/** The section's heading form of [PriceInfoWithInfoIcon]: the label as a title. */
@Composable
fun PriceInfoWithInfoAction(priceInfoData: PriceInfoRowData, onPriceInformationSelected: () -> Unit) {
    PriceInfoLine(priceInfoData, onPriceInformationSelected, bold = true)
}

/** The estimated price's heading: the label as a title and the price, the row opening the price information. */
@Composable
fun PriceInfoWithAction(priceInfoData: PriceInfoRowData, onPriceInformationSelected: () -> Unit) {
    PriceInfoLine(priceInfoData, onPriceInformationSelected, bold = true)
}

@Composable
private fun PriceInfoLine(priceInfoData: PriceInfoRowData, onPriceInformationSelected: () -> Unit, bold: Boolean) {
    val style = if (bold) AppTheme.typography.title else AppTheme.typography.body
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onPriceInformationSelected() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = priceInfoData.label, color = AppTheme.colors.textPrimary, style = style)
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(AppTheme.icons.info),
            contentDescription = null,
            tint = AppTheme.colors.iconPrimary,
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = priceInfoData.price,
            modifier = Modifier.padding(start = 16.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.End,
            style = style,
        )
    }
}
