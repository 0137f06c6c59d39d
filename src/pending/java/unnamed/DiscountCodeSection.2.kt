// Lines cut from unnamed/DiscountCodeSection.kt (src/main) by takeover7: the section's vehicle row waits for
// createVehicleListItemCompact (VehicleListItems.2.kt in pending, ~30 errors: VehicleListItemContentData declares none of
// the title, description and hasActions it reads; LocalAccountIcon, RallyListItem.Clickable and the rows'
// imageBackgroundResource are of another shape). Each goes back in its place in discountCodeSection.

// After the garage info item:
        // The vehicle item may be null, and listOfNotNull below drops it.
        val parkingVehicleItem = state.vehicleListItemContentData.createVehicleListItemCompact(state.isPlateListItemForParkingFlowsEnabled)

// The items' list, as it stood:
        val items = listOfNotNull(garageInfoItem, parkingVehicleItem, priceInfoItem, mopItem).plus(discountList)
