package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavController
import net.quarotro.android.homemap.ui.NoteNavigationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler

class ParkingCallbacks(
    val onAddMop: () -> Unit,
    navController: NavController,
    noteNavigation: NoteNavigationHandler,
    noteViewModel: NoteNavigationViewModel,
) {
    // The init block and the tap access callbacks wait in ParkingCallbacks.2.kt (same directory).
}
