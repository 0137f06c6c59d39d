/*
 * Builds the ongoing-parking details screen: a banner when the plate may be changed, the
 * area-specific info sheet, and a list of rows built from the state. Each row is made only when
 * its data or flag is present, and the rows are then joined in a fixed order. Callbacks from
 * OngoingNavigateComponent are wired to the banner's close, the area info item's click, the
 * sheet's dismissal and the price details.
 */
package net.quarotro.android.parking.flows.set.ongoing.ui.selections

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AreaSpecificInfoItems
import unnamed.AreaSpecificInfoSheet
import unnamed.ListItemMapper
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.OngoingNavigateComponent
import unnamed.ParkingSpotBanner
import unnamed.PaymentListItemFactory
import unnamed.PriceDetailsListItems
import unnamed.R
import unnamed.SetOngoingDetailsState
import kotlinx.collections.immutable.toImmutableList
import unnamed.buildCreditItem
import unnamed.formatCreditAmount
import unnamed.formatPrice

@Composable
fun OngoingParkingDetails(
    state: SetOngoingDetailsState,
    callbacks: OngoingNavigateComponent,
    modifier: Modifier,
) {
    // When the plate can be changed, the banner is drawn above the list and the vehicle row
    // further down is left out, so only one of the two appears.
    if (state.allowLicensePlateChange) {
        ParkingSpotBanner(
            state = state,
            onClose = callbacks.changeLicensePlateCallback,
        )
    }

    // A car-pool parking shows the car pool's company (the state as its car-pool item: isCarPool,
    // carPoolCompany); otherwise the row falls back to the payment item, or to nothing when the
    // parking's payment view is null.
    val paymentItem = if (state.isCarPool) {
        // A custom item is used so the car-pool text is formatted from a string resource inside
        // composition, using carPoolCompany.
        RallyListItem.Custom(
            icon = LocalIcons.current.timeIcon,
            content = {
                Text(
                    text = stringResource(R.string.ongoing_selections_carpool, state.carPoolCompany),
                    color = LocalColorPalette.current.textColor,
                    style = LocalAppTypography.current.bodyMedium,
                )
            },
        )
    } else {
        state.paymentViewData?.let {
            // No edit handler is passed, so the payment row is built without an edit action here.
            PaymentListItemFactory.buildEditableItem(
                state = it,
                onEdit = null,
            )
        }
    }

    // There is a spot row only when parkingSpot is non-null; the spot value becomes the subtitle
    // under a fixed title.
    val parkingSpotItem = state.parkingSpot?.let {
        ListItemMapper.textItem(
            icon = LocalIcons.current.parkingSpaceNumberIcon,
            title = stringResource(R.string.ongoing_spot_title),
            subtitle = it,
            testTag = "OngoingParkingDetails_ListItem_ParkingSpot"
        )
    }

    // This row is derived by AreaSpecificInfoItems from the item view state, and a click on it
    // goes to controllerAction.
    val areaSpecificInfoItem = AreaSpecificInfoItems.areaSpecificInfoItemFor(
        areaSpecificItemViewState = state.areaSpecificInfoState.areaSpecificItemViewState,
        onAreaSpecificInfoItemClick = callbacks.controllerAction
    )

    // The sheet is composed outside the list on every pass. Its state comes from the same
    // areaSpecificInfoState as the row above, and dismissal is reported through
    // controllerCallback.
    AreaSpecificInfoSheet(
        state = state.areaSpecificInfoState.areaSpecificInfoSheetState,
        onDismissRequest = callbacks.controllerCallback
    )

    // The context is read during composition so that its getString can be handed to
    // buildCreditItem as a plain function reference.
    val context = LocalContext.current
    // There is a credit row only when formatCreditAmount returns a non-null text for creditsState.
    val creditItem = formatCreditAmount(state.creditsState)?.let {
        buildCreditItem(
            it,
            LocalIcons.current.coinsIcon,
            getString = context::getString,
        )
    }

    // Without a plate change, the vehicle row shows the plate (drawn as a plate list item under
    // the plate-list flag) or the plate number and the nickname.
    val vehicleItem = state.takeIf { !it.allowLicensePlateChange }?.let { details ->
        details.takeIf { it.isPlateListItemForParkingFlowsEnabled }?.let { vehicleDetails ->
            RallyListItem.Custom(
                icon = LocalIcons.current.carIcon,
                content = { VehicleListItem(vehicleDetails.vehicleListItemContentData) },
            )
        } ?: ListItemMapper.textItem(
            icon = LocalIcons.current.carIcon,
            title = details.vehicleLicensePlate,
            subtitle = details.vehicleNickName,
            testTag = "OngoingParkingDetails_ListItem_Vehicle",
        )
    }

    // There is a price row only when showPriceItem is set; otherwise priceItem is null and
    // listOfNotNull drops it.
    val priceItem = state.takeIf { it.showPriceItem }?.let { details ->
        val onPriceDetails = callbacks.hourlyRatePriceCallback
        // A final total is shown only when the price is ready and no modify button is offered.
        if (details.isReady() && !details.showModifyButton) {
            // The total price is the title, with "--" passed to formatPrice as its fallback. The
            // service fee is added as a subtitle only when showServiceFee is set.
            ListItemMapper.textItem(
                icon = LocalIcons.current.coinsIcon,
                title = formatPrice(details.totalPrice, details.currency, "--"),
                subtitle = if (details.showServiceFee) {
                    stringResource(
                        R.string.ongoing_parking_service_fee,
                        formatPrice(
                            details.serviceFee,
                            details.currency,
                            "--"
                        )
                    )
                } else {
                    null
                },
                testTag = "OngoingParkingDetails_ListItem_Price",
            )
        } else {
            // Otherwise the price is not final, or a modify button is shown, so an hourly price
            // item is shown instead; it opens details through hourlyRatePriceCallback.
            PriceDetailsListItems.createPriceDetailsItem(
                testTag = "OngoingParkingDetails_ListItem_PriceHourly",
                onPriceDetails = onPriceDetails,
            )
        }
    }

    // Rows keep this order, and null rows are dropped. For example, with no spot, payment or
    // credit, the list holds only the rows for vehicle, area info and price, in that order.
    val items = listOfNotNull(
        vehicleItem,
        areaSpecificInfoItem,
        priceItem,
        paymentItem,
        parkingSpotItem,
        creditItem,
    ).toImmutableList()

    // animateContentSize animates the list's size when rows appear or disappear between states.
    RallyList(
        items = items,
        modifier = modifier
            .fillMaxWidth(1f)
            .animateContentSize(),
    )
}
