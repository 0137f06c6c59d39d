// Piece of unnamed/StateStore.kt (src/main/java); not compiled (named .3: src/outside holds another StateStore.2.kt).
// WAITS FOR: BinaryEncoder, its supertype (the OngoingParkingByOrderTracker that DetailsStateHandlerImpl delegates to,
// declared nowhere), whose member this logEvent is (ParkingExistsContent.2.kt calls it as the tracker's
// logEvent(orderId, parkingAreaId, validations)). The supertype goes back after `interface StateStore`, logEvent
// after currentState.

// Supertype:
 : BinaryEncoder

// Member:
    fun logEvent(eventName: String, timestamp: Long, metaData: List<String>)
