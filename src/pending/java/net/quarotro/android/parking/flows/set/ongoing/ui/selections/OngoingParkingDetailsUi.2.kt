// Piece of OngoingParkingDetailsUi.kt (same directory; not compiled). Session 10 wave 22 (ongoingpage): the rows of the
// ongoing details list that wait, as they stood (the file keeps the vehicle's text row, the final price row and the
// parking spot row, mended to LocalIcons' icons: timerIcon / spotIcon / moneyIcon / vehicleIcon of the declared-nowhere
// LocalAi are timeIcon / parkingSpaceNumberIcon / coinsIcon / carIcon; asStringResource / formattedString to
// stringResource, Double.formatPrice to formatPrice(price, currency, noPriceText), the state's isReady to isReady()).
// WAITS FOR:
//   ParkingSpotBanner, EndTimeTimer: declared nowhere. (Session 12 wave 24, ongoingfix: the vehicle's custom row stands
//     in the file: VehicleItemContent is LpnComponents' VehicleListItem(state.vehicleListItemContentData), as its
//     compiled form ParkingActionFunction's second body shows; the state's isAvailable is
//     isPlateListItemForParkingFlowsEnabled, as SetOngoingDetailsState.2.kt's override list gives; Custom takes
//     content for topAction and has no test tag.)
//   the state as LabeledOptionalItem / ProductInfoSource (isEnabled, extra, isAvailable, title2, subtitle): supertypes
//     that SetOngoingDetailsState.2.kt keeps.
//   the component's closeHandler / dialogHandler / timeoutHandler / eventHandler: OngoingNavigateComponent.2.kt.
//   AreaSpecificInfoItems (unnamed, ~15 errors), CreditItems (buildCreditItem / formatCreditAmount, ~8 errors),
//     PriceDetailsListItems.createPriceDetailsItem (4 errors), SpringScrollModifiers.springScroll (6 errors).
//   RallyListItem.Custom takes content, not topAction / testTag.

// Imports:
import unnamed.AreaSpecificInfoItems
import unnamed.AreaSpecificInfoSheet
import unnamed.LocalAi
import unnamed.ParkingSpotBanner
import unnamed.PaymentListItemFactory
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.ui.platform.LocalContext
import unnamed.asStringResource
import unnamed.buildCreditItem
import unnamed.createPriceDetailsItem
import unnamed.formatCreditAmount
import unnamed.formattedString
import unnamed.springScroll

// At the start of OngoingParkingDetails:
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


// After parkingSpotItem:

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


// The price row's callback (its first line, in the let) and its else branch (the file has null there):
        val onPriceDetails = callbacks.eventHandler

        } else {
            createPriceDetailsItem(
                testTag = "OngoingParkingDetails_ListItem_PriceHourly",
                onPriceDetails = onPriceDetails,
            )
        }

// The list's rows and modifier were:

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
