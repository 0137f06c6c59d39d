package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

// Source form of the ongoing ANPR page's detail rows, whose compiled form (raw composer calls) stands in
// src/outside/java/unnamed/OngoingParkingScreens.kt. The page's state is OngoingAnprState: the car row is its plate
// (title and subtitle in the compiled form), the account row its isPrivate and mop, the price link's text its flavor.

/** The loading indicator shown in the price row while the service fee page's address is fetched. */
@Composable
fun IconPreview() {
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = LocalColorPalette.current.contentColor,
    )
}

/** The price information link: the link text with [text] in it and the link icon; a tap calls [onClick]. */
@Composable
fun PriceInfoLink(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
    ) {
        Text(
            text = stringResource(R.string.ongoing_parking_price_information_link_tokenized, text),
            color = LocalColorPalette.current.contentColor,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.width(6.dp))
        Icon(
            painter = painterResource(LocalIcons.current.linkIcon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalColorPalette.current.contentColor,
        )
    }
}

/**
 * The price row's content: the cost title, then the service fee link while the fee page is supported (the loading
 * indicator while its address is fetched; nothing when unsupported).
 */
@Composable
private fun PriceItemContent(
    priceText: String,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    linkText: String,
    onPriceInfoLink: () -> Unit,
) {
    Column {
        Text(
            text = priceText,
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
        when (serviceFeeUrlState) {
            ServiceFeeUrlHandler.ServiceFeeState.Idle -> PriceInfoLink(linkText, onPriceInfoLink)
            ServiceFeeUrlHandler.ServiceFeeState.Loading -> IconPreview()
            ServiceFeeUrlHandler.ServiceFeeState.Unsupported -> Unit
        }
    }
}

/**
 * The ongoing ANPR page's detail rows: the car, the price, the account with its payment method and, under the
 * discount flag, the discount rows (the applied row when codes are applied, the add row while more can be added).
 */
@Composable
fun OngoingParkingDetails(
    state: OngoingAnprState,
    discountCodeState: DiscountCodeState,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    actions: () -> Unit,
    onDiscountCodeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val item = createVehicleListItemCompact(state.vehicleListItemData, state.plateListItemFlagEnabled)
    val priceText = stringResource(R.string.ongoing_parking_cost_title)
    // The price row is rebuilt only when the service fee state changes.
    val priceItem = remember(serviceFeeUrlState) {
        RallyListItem.Custom(
            content = { PriceItemContent(priceText, serviceFeeUrlState, state.flavor, actions) },
        )
    }
    val paymentItem = ListItemMapper.textItem(
        icon = LocalIcons.current.walletIcon,
        title = if (state.isPrivate) {
            stringResource(R.string.ongoing_parking_account_private)
        } else {
            stringResource(R.string.ongoing_parking_account_business)
        },
        subtitle = state.mop,
        testTag = "itemMop",
    )
    // Recomputed only when the applied codes' list changes.
    val hasDiscountCodes = remember(discountCodeState.appliedDiscountCodes) {
        discountCodeState.appliedDiscountCodes.isNotEmpty()
    }
    val discountItems: List<RallyListItem> = if (discountCodeState.shouldShowDiscountCodes) {
        if (discountCodeState.shouldAcceptMultipleCodes) {
            // When more codes can be added the add row is always shown, below the applied row if codes exist.
            buildList {
                if (hasDiscountCodes) {
                    add(appliedDiscountItem(discountCodeState))
                }
                add(addDiscountCodeItem(onDiscountCodeClick))
            }
        } else {
            // Only one row: the applied row if codes exist, otherwise the add row.
            buildList {
                if (hasDiscountCodes) {
                    add(appliedDiscountItem(discountCodeState))
                } else {
                    add(addDiscountCodeItem(onDiscountCodeClick))
                }
            }
        }
    } else {
        emptyList()
    }
    RallyList(
        items = (listOf(item, priceItem, paymentItem) + discountItems).toImmutableList(),
        modifier = modifier.animateContentSize().padding(16.dp),
    )
}

@Composable
fun addDiscountCodeItem(onClick: () -> Unit): RallyListItem.Standard =
    RallyListItem.Standard(
        icon = LocalIcons.current.addIcon,
        title = ListItemMapper.title(stringResource(R.string.ongoing_parking_add_discount_code)),
        onClick = onClick,
    )

/** The applied discount row: the new discount icon under its flag, and the positive "applied" label. */
@Composable
fun appliedDiscountItem(discountCodeState: DiscountCodeState): RallyListItem.Standard =
    RallyListItem.Standard(
        icon = if (discountCodeState.shouldShowNewDiscountIcon) {
            LocalIcons.current.discountFilledIcon
        } else {
            LocalIcons.current.discountIcon
        },
        title = ListItemMapper.title(stringResource(R.string.ongoing_parking_discounts)),
        text = RallyListItem.TextRow(
            stringResource(R.string.ongoing_parking_discount_applied),
            RallyListItem.Status.POSITIVE,
        ),
    )
