// Piece of OngoingParkingViewModel.kt: two constructor parameters that wait for the ongoing
// park-by-order details page. StateStore is that page's details state handler (the interface
// DetailsStateHandlerImpl implements under the name DetailsStateHandler); its supertype BinaryEncoder
// (the OngoingParkingByOrderTracker the impl delegates to), StateStream and ChargingCardActionData are
// declared nowhere, and OnEventListener is the ongoing-parking storage the other flows' view models
// take as OngoingParkingStorage, declared nowhere either. Put both lines back after
// ensureParkingExistsHandlerProvider when those compile (ParkingExistsContent reads them), then
// delete this file.

  val detailsStateHandlerProvider: Provider<StateStore>,
  val ongoingParkingStorage: OnEventListener,
