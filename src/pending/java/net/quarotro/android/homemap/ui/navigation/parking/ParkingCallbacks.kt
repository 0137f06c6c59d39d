package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavController
import net.quarotro.android.homemap.ui.NoteNavigationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import unnamed.TapAccessCallbacksImpl
import unnamed.navigateToParkingSummaryWithOngoingParking

class ParkingCallbacks(
    val onFinished: () -> Unit,
    navController: NavController,
    noteNavigation: NoteNavigationHandler,
    noteViewModel: NoteNavigationViewModel,
) {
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
}
