package net.quarotro.android.parking.flows.parkbyorder.confirmation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ConfirmationBanner
import unnamed.LocalIcons
import unnamed.MopState
import unnamed.PaymentButton
import unnamed.PriceBlock
import unnamed.PriceBlockBasicState
import unnamed.TopBar
import unnamed.createDiscountItem
import unnamed.stringRes

/**
 * The park-by-order confirmation page (declared nowhere in this form; written from its caller,
 * ConfirmationDestinationContent, after the tree's compiled page, ParkByOrderConfirmation's ConfirmationContent and its
 * body): the top bar with close, the banners, the area, the vehicle, the duration (its title and when it starts and
 * ends) and the payment method, the order's price and the start button. The payment row opens the payment device
 * selector.
 */
@Composable
fun ConfirmationContent(
    navigator: ParkByOrderFlowNavigator,
    content: ConfirmationState.Data,
    modifier: Modifier = Modifier,
) {
    val icons = LocalIcons.current
    Column(modifier = modifier.fillMaxSize()) {
        TopBar(onClose = navigator.onClose)
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ConfirmationBanner(
                banner = content.bannerState,
                // (The spaces page is not registered yet; the handler gives no banner asking for another space.)
                onParkingSpaceClick = {},
                onPaymentSettingsTap = navigator.callbacks.host.onPaymentSettings,
                bannerModifier = Modifier,
            )
            val areaItem = RallyListItem.Standard(
                icon = icons.parkingPIcon,
                title = RallyListItem.Title.Text(content.areaNumber),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(content.areaMessage)),
                clickable = false,
            )
            val vehicleItem = RallyListItem.Standard(
                icon = icons.carIcon,
                title = RallyListItem.Title.Text(content.vehicleListItemContentData.licenseNumber),
                subtitle = content.vehicleListItemContentData.nickname?.takeIf { it.isNotEmpty() }
                    ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                onClick = navigator.onVehicleClick,
            )
            val durationItem = RallyListItem.Standard(
                icon = icons.timeIcon,
                title = RallyListItem.Title.Text(content.duration),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(content.timeStartsEnds)),
                clickable = false,
            )
            // The payment row is left out while the order is priced again.
            val paymentItem = if (!content.isLoadingOrder) {
                RallyListItem.Standard(
                    icon = icons.creditCardIcon,
                    title = RallyListItem.Title.Text(
                        when (val mop = content.mopState) {
                            MopState.GooglePay -> stringRes(R.string.payment_device_display_name_google_pay)
                            is MopState.Account -> mop.name.orEmpty()
                            is MopState.Device -> mop.view?.text.orEmpty()
                            MopState.Missing -> stringRes(R.string.strings_park_by_order_confirmation_select_payment_method_title)
                        }
                    ),
                    onClick = navigator.onPaymentSelect,
                )
            } else {
                null
            }
            // The discount codes row (its flag, a payment's billing account), left out while the order is priced again,
            // as the tree's compiled page (ConfirmationPaymentSection) shows it: it opens the account's discounts to apply.
            val discountCodesItem = if (content.shouldShowDiscountCodes && !content.isLoadingOrder) {
                createDiscountItem(content.hasAppliedCodes, navigator.onDiscountCodesClick)
            } else {
                null
            }
            RallyList(items = listOfNotNull(areaItem, vehicleItem, durationItem, paymentItem, discountCodesItem).toImmutableList())
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            PriceBlock(
                state = content.priceBlockState,
                active = true,
                showDescription = true,
                onPriceDetails = navigator.onPriceDetails,
                onRetry = navigator.retryPriceFetch.takeIf { content.priceBlockState == PriceBlockBasicState.Error },
            )
            // (The tree's compiled page draws the start button as PaymentButton, which becomes the Google Pay
            // button while the payment is Google Pay and its handler has prepared the order's request.)
            PaymentButton(
                text = stringRes(R.string.strings_park_by_order_confirmation_cta),
                rallyButtonState = content.ctaState,
                paymentButtonState = content.paymentButtonState,
                onGooglePayButtonClick = navigator.onGooglePayButtonClick,
                onGooglePayUnavailable = navigator.onGooglePayUnavailable,
                onClick = navigator.onStartParking,
            )
        }
    }
}
