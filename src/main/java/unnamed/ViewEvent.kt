package unnamed

/**
 * A view's event as a screen reports it to its view model (the add parking sheet's seen, continue and price
 * read-more events, AddParkingBottomSheetEvent.kt); a marker, its events carry their own data.
 */
interface ViewEvent
