package net.quarotro.android.parking.flows.set.ongoing.ui.selections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AreaSpecificInfoItems
import unnamed.AreaSpecificInfoSheet
import unnamed.ListItemMapper
import unnamed.LocalAi
import unnamed.OngoingNavigateComponent
import unnamed.ParkingSpotBanner
import unnamed.PaymentListItemFactory
import unnamed.R
import unnamed.SetOngoingDetailsState
import kotlinx.collections.immutable.toImmutableList
import unnamed.asStringResource
import unnamed.buildCreditItem
import unnamed.createPriceDetailsItem
import unnamed.fillMaxWidth
import unnamed.formatCreditAmount
import unnamed.formatPrice
import unnamed.formattedString
import unnamed.springScroll

/**
 * Builds the ongoing-parking detail list; any item whose source state is absent is left out, and
 * the rest keep a fixed order.
 */
@Composable
fun OngoingParkingDetails(
    state: SetOngoingDetailsState,
    callbacks: OngoingNavigateComponent,
    modifier: Modifier,
) {
    // The banner and the vehicle row are mutually exclusive: when the plate can be changed, the
    // banner is shown and vehicleItem stays null.
    if (state.allowLicensePlateChange) {
        ParkingSpotBanner(
            state = state,
            onClose = callbacks.closeHandler,
        )
    }

    // An enabled timer shows a live end-time row; otherwise the row falls back to the extra
    // payment item, or to nothing when extra is null.
    val timerItem = if (state.isEnabled) {
        val timerIcon = LocalAi.current.timerIcon
        RallyListItem.Custom(
            icon = timerIcon,
            topAction = { EndTimeTimer(state) },
        )
    } else {
        // onEdit is null, so this row is built with no edit action.
        state.extra?.let {
            PaymentListItemFactory.buildEditableItem(
                item = it,
                onEdit = null,
            )
        }
    }

    val parkingSpotItem = state.parkingSpot?.let {
        ListItemMapper.textItem(
            icon = LocalAi.current.spotIcon,
            title = R.string.ongoing_spot_title.asStringResource(),
            subtitle = it,
            testTag = "OngoingParkingDetails_ListItem_ParkingSpot"
        )
    }

    val areaSpecificInfoItem = AreaSpecificInfoItems.areaSpecificInfoItemFor(
        itemState = state.areaSpecificInfoState.areaSpecificItemViewState,
        onClick = callbacks.dialogHandler
    )

    // The sheet is composed on every pass, whatever the item state; its own state decides whether
    // it is visible.
    AreaSpecificInfoSheet(
        state = state.areaSpecificInfoState.areaSpecificInfoSheetState,
        onDismissRequest = callbacks.timeoutHandler
    )

    val currency = LocalContext.current
    val creditItem = formatCreditAmount(state.creditsState)?.let {
        buildCreditItem(
            amount = it,
            iconRes = LocalAi.current.moneyIcon,
            getString = currency::getString
        )
    }

    // With a vehicle available, the row shows custom vehicle content; otherwise a plain title and
    // subtitle row with the same test tag is used.
    val vehicleItem = state.takeIf { !it.allowLicensePlateChange }?.let { details ->
        details.takeIf { it.isAvailable }?.let { vehicleDetails ->
            RallyListItem.Custom(
                icon = LocalAi.current.vehicleIcon,
                testTag = "OngoingParkingDetails_ListItem_Vehicle",
                topAction = { VehicleItemContent(vehicleDetails) },
            )
        } ?: ListItemMapper.textItem(
            icon = LocalAi.current.vehicleIcon,
            title = details.title2,
            subtitle = details.subtitle,
            testTag = "OngoingParkingDetails_ListItem_Vehicle",
        )
    }

    val priceItem = state.takeIf { it.showPriceItem }?.let { details ->
        val onPriceDetails = callbacks.eventHandler
        // A final total is shown only when the price is ready and no modify button is offered;
        // every other case shows the hourly price-details entry.
        if (details.isReady && !details.showModifyButton) {
            ListItemMapper.textItem(
                icon = LocalAi.current.moneyIcon,
                title = details.totalPrice.formatPrice(details.currency, "--"),
                subtitle = if (details.showServiceFee) {
                    R.string.ongoing_parking_service_fee.formattedString(
                        details.serviceFee.formatPrice(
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
            createPriceDetailsItem(
                testTag = "OngoingParkingDetails_ListItem_PriceHourly",
                onPriceDetails = onPriceDetails,
            )
        }
    }

    // listOfNotNull drops the absent rows, so this argument order is the on-screen order.
    val items = listOfNotNull(
        vehicleItem,
        areaSpecificInfoItem,
        priceItem,
        timerItem,
        parkingSpotItem,
        creditItem,
    ).toImmutableList()

    RallyList(
        items = items,
        modifier = modifier
            .fillMaxWidth(1f)
            .springScroll(),
    )
}
