// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingCallbacks.kt (same directory); not compiled.
// Moved verbatim in session 9 wave 20 (parkgraph): the class's init block and its property tapAccessCallbacks, with the
// imports only they use. (pieces1: the init block is back in the file, navigateToParkingSummaryWithOngoingParking
// being unnamed/ParkingSummaryNavigation.kt's NavController extension.)
// WAITS FOR: TapAccessCallbacksImpl (declared nowhere; a mode class of which only the constructor call
// (1, noteNavigation, noteViewModel) is known, and nothing reads tapAccessCallbacks).

import unnamed.TapAccessCallbacksImpl

// In class ParkingCallbacks, after the init block:
    /**
     * Built once per ParkingCallbacks instance, with the same note handler and view model it was
     * given.
     */
    val tapAccessCallbacks: TapAccessCallbacksImpl =
        TapAccessCallbacksImpl(
            1,
            noteNavigation,
            noteViewModel,
        )
