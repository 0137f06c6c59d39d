package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import net.quarotro.android.homemap.ui.NoteNavigationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import unnamed.TapAccessCallbacksImpl
import unnamed.TapAccessParkingFlowNavigation
import unnamed.navigateToParkingSummaryWithOngoingParking

class ParkingCallbacks(
    val onAddMop: () -> Unit,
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

    /**
     * The tap access flow's parking started popup, once dismissed: the flow is done and closes (the
     * started parking shows on the home's ongoing parkings).
     */
    val onParkingStarted: (NavBackStackEntry, TapAccessParkingFlowNavigation) -> Unit = { _, flow -> flow.closeFlow() }
}
