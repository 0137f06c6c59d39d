/*
 * Builds the Compose content of a manual ANPR price dialog. DialogContent stacks a title, then
 * either a special price breakdown or standard price text, then a read-more button and a close
 * button, in a padded column. The branch is chosen by reading ManualAnprStateHolder.state during
 * composition. The breakdown shows only when that state returns one and the caller's flag allows
 * it. The breakdown's moreInfoUrl then replaces ReadMoreLink's default address, and onDismiss goes
 * to CloseButton unchanged.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.TextButton

@Composable
fun CloseButton(
    onClickClose: () -> Unit,
) {
    TextButton(
        text = stringRes(R.string.parking_manual_anpr_close),
        onClick = onClickClose,
    )
}

@Composable
fun ReadMoreLink(readMoreLink: String = "https://www.parking.example/nl/prijzen") {
    val context = LocalContext.current
    val readMoreText = stringRes(R.string.parking_manual_anpr_read_more)
    val linkIcon = LocalIcons.current.linkIcon
    // Keyed on context and link, so the click lambda is rebuilt only when one of them changes.
    val readMoreClick = remember(context, readMoreLink) {
        { DeepLinks.openUrl(context, readMoreLink) }
    }
    BorderedButton(
        text = readMoreText,
        onClick = readMoreClick,
        icon = linkIcon,
    )
}

@Composable
fun DialogContent(
    showPriceBreakdown: Boolean,
    appDisplayName: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PriceDetails()

        // A null result sends the dialog to the standard price text even when showPriceBreakdown
        // is true.
        val priceBreakdown = ManualAnprStateHolder.state.getSpecialPriceBreakdownInfo()

        // Show the price breakdown only when one is available and it is enabled
        if (priceBreakdown != null && showPriceBreakdown) {
            PriceBreakdownSection(
                appDisplayName = appDisplayName,
                priceBreakdown = priceBreakdown,
            )
            ReadMoreLink(priceBreakdown.moreInfoUrl)
        } else {
            // Standard price information
            PriceInfo()
            ReadMoreLink()
        }

        CloseButton(onClickClose = onDismiss)
    }
}

@Composable
fun PriceDetails() {
    Text(
        text = stringRes(R.string.parking_manual_anpr_price_details),
        style = LocalAppTypography.current.titleSmall
    )
}

/**
 * A description followed by service fee details, with no extra spacing between them.
 */
@Composable
fun PriceInfo() {
    Column {
        Text(
            text = stringRes(R.string.parking_manual_anpr_price_description),
            style = LocalAppTypography.current.bodyMedium,
        )

        Text(
            text = stringRes(R.string.parking_manual_anpr_service_fee_details),
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

/**
 * Formats two strings from the breakdown. Pay-per-use takes the percentage, the minimum fee per
 * session, the maximum per hour and the total fee cap, in that order. Subscription takes
 * appDisplayName, the model name, the monthly price and the plate limit. The argument order must
 * match the placeholders in those resources.
 */
@Composable
fun PriceBreakdownSection(
    appDisplayName: String,
    priceBreakdown: SpecialPriceBreakdownInfo,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Pay per use information
        Text(
            text = stringResource(
                R.string.parking_special_price_breakdown_pay_per_use,
                priceBreakdown.payPerUsePercentage,
                priceBreakdown.minFeePerSession,
                priceBreakdown.maxFeePerHour,
                priceBreakdown.maxTotalServiceFee
            ),
            style = LocalAppTypography.current.bodyMedium,
        )

        // Subscription information
        Text(
            text = stringResource(
                R.string.parking_special_price_breakdown_subscription,
                appDisplayName,
                priceBreakdown.subscriptionModelName,
                priceBreakdown.subscriptionMonthlyPrice,
                priceBreakdown.maxLicensePlates
            ),
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
