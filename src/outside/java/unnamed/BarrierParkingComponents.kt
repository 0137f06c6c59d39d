/*
 * Composes the barrier parking price panel from small pieces. ParkingBarrierContent places price
 * details, then either a pay-per-use breakdown or a generic confirmation, then a read-more link
 * and a close button, all side by side in one Row with 16 dp spacing. The breakdown appears only
 * when the state from ManualAnprStateHolder carries breakdown info and the caller allows it. In
 * that case the link opens the info's URL, and otherwise it opens a default one. Dismissal goes
 * straight to the caller's onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.TextButton

/**
 * Components for barrier parking UI
 */
object BarrierParkingComponents {
    @Composable
    fun ParkingBarrierContent(
        modifier: Modifier = Modifier,
        appDisplayName: String,
        onDismiss: () -> Unit,
        shouldShowPayPerUseBreakdown: Boolean
    ) {
        Row(
            modifier = modifier.paddingAll(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            PriceDetails()
            // This value is read from the holder during composition and is not passed in as a
            // parameter, so the caller cannot supply it.
            val priceBreakdownInfo = ManualAnprStateHolder.currentState().specialPriceBreakdownInfo
            // Both conditions must hold. If the info exists but the flag is false, the generic
            // message and the default link are shown instead.
            if (priceBreakdownInfo != null && shouldShowPayPerUseBreakdown) {
                SpecialPriceBreakdown(appDisplayName, priceBreakdownInfo)
                ReadMoreLink(priceBreakdownInfo.moreInfoUrl)
            } else {
                ConfirmationMessage()
                ReadMoreLink()
            }
            CloseButton(onDismiss)
        }
    }

    @Composable
    fun PriceDetails() {
        Text(
            text = stringRes(StringIds.parking_barrier_price_details),
            style = LocalAppTypography.current.titleSmall,
        )
    }

    @Composable
    fun ConfirmationMessage() {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringRes(StringIds.barrier_parking_confirm_message),
                style = LocalAppTypography.current.bodyMedium,
            )
            Text(
                text = stringRes(StringIds.parking_barrier_service_fee_details),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }

    @Composable
    fun ReadMoreLink(url: String = "https://www.vendor.example/nl/prijzen") {
        val context = LocalContext.current
        BorderedButton(
            text = stringRes(StringIds.parking_barrier_read_more),
            onClick = remember(url, context) { urlClickHandler(url, context) },
            icon = RallyImages.current.external
        )
    }

    @Composable
    fun CloseButton(onDismiss: () -> Unit) {
        TextButton(
            text = stringRes(StringIds.parking_barrier_close),
            onClick = onDismiss
        )
    }

    @Composable
    fun SpecialPriceBreakdown(
        appDisplayName: String,
        specialPriceBreakdownInfo: SpecialPriceBreakdownInfo
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Arguments follow the order the format string expects: percentage, minimum fee per
            // session, maximum fee per hour, then maximum total service fee.
            Text(
                text = formattedString(
                    StringIds.parking_special_price_breakdown_pay_per_use,
                    specialPriceBreakdownInfo.payPerUsePercentage,
                    specialPriceBreakdownInfo.minFeePerSession,
                    specialPriceBreakdownInfo.maxFeePerHour,
                    specialPriceBreakdownInfo.maxTotalServiceFee,
                ),
                style = LocalAppTypography.current.bodyMedium,
            )
            // Here appDisplayName comes first, followed by subscription name, monthly price and
            // plate limit.
            Text(
                text = formattedString(
                    StringIds.parking_special_price_breakdown_subscription,
                    appDisplayName,
                    specialPriceBreakdownInfo.subscriptionModelName,
                    specialPriceBreakdownInfo.subscriptionMonthlyPrice,
                    specialPriceBreakdownInfo.maxLicensePlates,
                ),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
