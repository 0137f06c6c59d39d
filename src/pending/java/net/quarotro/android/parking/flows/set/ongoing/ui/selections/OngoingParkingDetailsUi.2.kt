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
//   the component's closeHandler / eventHandler: OngoingNavigateComponent.2.kt.
//   (Session 12 wave 24, areainfo: the area information row and its sheet stand in the file: AreaSpecificInfoItems'
//     RallyListItem.Option is RallyListItem.Custom (onOptionClick → onClick, optionStart → content), TimeStringIds'
//     two strings are StringResourceIds4's; the row opens the sheet through the component's controllerAction (the
//     handler's clear(), back in the class: the sheet state's Visible carries the sticker requirement, and the sheet
//     shows the sheet title, the message and the requirement's StickerData) and the sheet's dismissal calls
//     controllerCallback (reset()); the piece read them as dialogHandler / timeoutHandler. PriceDetailsListItems is in
//     src/main: its content, the compiled PriceDetailsContent, as source.)
//   (Session 13 wave 25, pricerow: the hourly price row stands in the file: its onPriceDetails is the component's
//     hourlyRatePriceCallback (the piece read it as eventHandler), which opens the flow's hourly rate sheet.)
//   RallyListItem.Custom takes content, not topAction / testTag.

// Imports:
import unnamed.ParkingSpotBanner

// At the start of OngoingParkingDetails:
    // The banner and the vehicle row are mutually exclusive: when the plate can be changed, the
    // banner is shown and vehicleItem stays null.
    if (state.allowLicensePlateChange) {
        ParkingSpotBanner(
            state = state,
            onClose = callbacks.closeHandler,
        )
    }


// The list's rows were (the file has them all; timerItem is its paymentItem):

    // listOfNotNull drops the absent rows, so this argument order is the on-screen order.
    val items = listOfNotNull(
        vehicleItem,
        areaSpecificInfoItem,
        priceItem,
        timerItem,
        parkingSpotItem,
        creditItem,
    ).toImmutableList()
