// Piece of unnamed/AreaInfoList.kt (src/main/java); not compiled.
// WAITS FOR: the important information row's tap (the page's actions hand only the QR code's onSelect, a (String) ->
// Unit that opens the QR code route, not registered; the action that opens the area information sheet is one of
// OngoingNavigationActions' steps, which wait in OngoingNavigationActions.2.kt) and the discount row's page
// (the discounts navigation is not a member of ParkingNavigation: the page's one caller, ValidationContent, passes
// an empty onDiscountCodes; createDiscountItem stands in src/main's ParkByOrderDiscountItem.kt; the state's
// appliedDiscountCodes would be OngoingDetailsContentStateData's discounts). The rows go back after vehicleItem and after nicknameItem, and into listOfNotNull
// (importantInfoItem after vehicleItem, discountItem last).

    // Blank important information produces no row at all.
    val importantInfoItem = state.importantInformation.takeIf { it.isNotBlank() }?.let { text ->
        areaSpecificInfoItemFromText(
            text = text,
            onSelect = areaSpecificItemCallbacks.onSelect
        )
    }

    val discountItem = if (state.shouldShowDiscounts) {
        createDiscountItem(state.appliedDiscountCodes.isNotEmpty(), onDiscountCodes)
    } else {
        null
    }
