package unnamed

/**
 * View events of the Add Parking bottom sheet.
 */
internal sealed class AddParkingBottomSheetEvent : ViewEvent {
    /** Sheet became visible to the user. */
    data object AddParkingBottomSheetSeen : AddParkingBottomSheetEvent()

    /** User pressed continue on the bottom sheet. */
    data object AddParkingBottomSheetContinuePressed : AddParkingBottomSheetEvent()

    /** "Read more" tapped on the price info. */
    data object PriceInfoReadMorePressed : AddParkingBottomSheetEvent()
}
