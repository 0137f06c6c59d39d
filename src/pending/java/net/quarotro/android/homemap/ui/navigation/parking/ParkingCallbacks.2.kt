// Piece of net/quarotro/android/homemap/ui/navigation/parking/ParkingCallbacks.kt (same directory); not compiled.
// Moved verbatim in session 9 wave 20 (parkgraph): the class's init block and its property tapAccessCallbacks, with the
// imports only they use.
// WAITS FOR: navigateToParkingSummaryWithOngoingParking (a NavController extension declared nowhere: the tree has no
// parking summary route or destination to navigate to) and TapAccessCallbacksImpl (declared nowhere; a mode class of
// which only the constructor call (1, noteNavigation, noteViewModel) is known, and nothing reads tapAccessCallbacks).

import unnamed.TapAccessCallbacksImpl
import unnamed.navigateToParkingSummaryWithOngoingParking

// In class ParkingCallbacks, after the constructor:
    init {
        // This local is never read, so the bound reference has no effect beyond creating it.
        val onTapAccessFinished = navController::navigateToParkingSummaryWithOngoingParking
    }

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
