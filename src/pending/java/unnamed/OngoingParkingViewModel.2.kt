// Piece of OngoingParkingViewModel.kt: a constructor parameter that waits for the ongoing
// park-by-order details page's storage. OnEventListener is the ongoing-parking storage the other flows' view models
// take as OngoingParkingStorage (OnEventListener and its implementation OngoingParkingHolder4 stand in src/main; nothing
// builds the holder for this view model yet). Put the line back
// after detailsStateHandlerProvider when it compiles (ParkingExistsContent.2.kt reads it), then delete this file.

  val ongoingParkingStorage: OnEventListener,
