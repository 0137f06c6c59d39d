// Piece of OngoingParkingDetailsUi.kt (same directory; not compiled). Session 10 wave 22 (ongoingpage): the rows of the
// ongoing details list that wait, as they stood (the file keeps the vehicle's text row, the final price row and the
// parking spot row, mended to LocalIcons' icons: timerIcon / spotIcon / moneyIcon / vehicleIcon of the declared-nowhere
// LocalAi are timeIcon / parkingSpaceNumberIcon / coinsIcon / carIcon; asStringResource / formattedString to
// stringResource, Double.formatPrice to formatPrice(price, currency, noPriceText), the state's isReady to isReady()).
// WAITS FOR:
//   ParkingSpotBanner: declared nowhere. (Session 12 wave 24, ongoing2: the "timer" row stands in the file as the
//     car-pool / payment row: the state's isEnabled / extra / title are LabeledOptionalItem's members, which the
//     state's isCarPool / paymentViewData / carPoolCompany give (SetOngoingDetailsState.2.kt's override list), and
//     EndTimeTimer's body is the compiled lambda ComposeLambdaWrapper2's case 0 (its IndeterminateChip.getTitle() is
//     LabeledOptionalItem's title): the ongoing_selections_carpool text over the company, in the palette's text colour
//     and the body style; the credit row stands (CreditItems' row as RallyListItem.Standard with the amount trailing in
//     the positive colour, as the payment settings' credits row); springScroll is Compose's animateContentSize (its
//     default spring: stiffness 400, one-pixel visibility threshold).) (Session 12 wave 24, ongoingfix: the vehicle's custom row stands
//     in the file: VehicleItemContent is LpnComponents' VehicleListItem(state.vehicleListItemContentData), as its
//     compiled form ParkingActionFunction's second body shows; the state's isAvailable is
//     isPlateListItemForParkingFlowsEnabled, as SetOngoingDetailsState.2.kt's override list gives; Custom takes
//     content for topAction and has no test tag.)
//   the state as LabeledOptionalItem / ProductInfoSource (isEnabled, extra, isAvailable, title2, subtitle): supertypes
//     that SetOngoingDetailsState.2.kt keeps.
//   the component's closeHandler / dialogHandler / timeoutHandler / eventHandler: OngoingNavigateComponent.2.kt.
//   AreaSpecificInfoItems (unnamed, ~15 errors: RallyListItem.Option, TimeStringIds): its row's tap opens the sheet
//     through the handler's clear() (SetOngoingDetailsHandlerImpl.2.kt), which waits for a sheet state carrying the
//     sticker requirement; PriceDetailsListItems.createPriceDetailsItem (4 errors): its content PriceDetailsContent
//     (a compiled lambda taking onPriceDetails) is declared nowhere (PriceDetailsContent.kt is the price details
//     sheet), and its onPriceDetails (the component's hourlyRatePriceCallback) waits.
//   RallyListItem.Custom takes content, not topAction / testTag.

// Imports:
import unnamed.AreaSpecificInfoItems
import unnamed.AreaSpecificInfoSheet
import unnamed.ParkingSpotBanner
import unnamed.createPriceDetailsItem

// At the start of OngoingParkingDetails:
    // The banner and the vehicle row are mutually exclusive: when the plate can be changed, the
    // banner is shown and vehicleItem stays null.
    if (state.allowLicensePlateChange) {
        ParkingSpotBanner(
            state = state,
            onClose = callbacks.closeHandler,
        )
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


// The price row's callback (its first line, in the let) and its else branch (the file has null there):
        val onPriceDetails = callbacks.eventHandler

        } else {
            createPriceDetailsItem(
                testTag = "OngoingParkingDetails_ListItem_PriceHourly",
                onPriceDetails = onPriceDetails,
            )
        }

// The list's rows were (the file has them all but areaSpecificInfoItem; timerItem is its paymentItem):

    // listOfNotNull drops the absent rows, so this argument order is the on-screen order.
    val items = listOfNotNull(
        vehicleItem,
        areaSpecificInfoItem,
        priceItem,
        timerItem,
        parkingSpotItem,
        creditItem,
    ).toImmutableList()
