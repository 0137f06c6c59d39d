// Piece of net/quarotro/android/homemap/ui/MainContainerNavHost.kt (not compiled). Lines of MainContainerNavHost(...),
// verbatim; each block belongs at the place its note gives when what it waits for compiles.
// - Imports (after the imports named in each block below; they stood among the file's imports in this order).
// - The parameter parkingListViewModel (last but one parameter, before noteNavigationViewModel) and the two note
//   result handlers of the parking list (after `val noteNavigation = rememberNoteNavigation(navController)`):
//   wait for ParkingListViewModel (declared nowhere: loadParkingList, requestRefresh, parkingListViewSate) and
//   the navHandleResults overload taking a key and a lambda. (Their compiled registrations,
//   homemap/ui/NavHandleResultsStartNote and NavHandleResultsTapAccess, compile in src/main over ActionRegistry's
//   (result, ResultKey) handler; nothing calls them while these two handlers stand here.)

// Imports:
import unnamed.ParkingListViewModel
import unnamed.navHandleResults

// Parameter:
    parkingListViewModel: ParkingListViewModel = hiltViewModel(),

// After rememberNoteNavigation:
    // Result handler for the note flow launched from parking start. It reloads the list with the
    // returned note as active, asks for a refresh, then clears the stored resulting note id. A
    // null noteId reloads with no active note.
    val onNoteNavBackFromFlow = remember(parkingListViewModel, noteNavigationViewModel) {
        { noteId: String? ->
            parkingListViewModel.loadParkingList(activeNoteNoteId = noteId)
            parkingListViewModel.requestRefresh()
            noteNavigationViewModel.clearResultingNoteId()
        }
    }
    // The key string must match the one the note flow uses when it posts its result.
    navHandleResults("note_from_parking_start_submit", onNoteNavBackFromFlow)
    // Tapping the note that is already active toggles it off. The list reloads with no active note
    // and the stored id is cleared. Any other id becomes the active note and is stored as the
    // resulting note id.
    val onNoteSelection = remember(parkingListViewModel, noteNavigationViewModel) {
        { noteId: String ->
            if (noteId == parkingListViewModel.parkingListViewSate.value.activeNote?.id) {
                parkingListViewModel.loadParkingList(activeNoteNoteId = null)
                noteNavigationViewModel.clearResultingNoteId()
            } else {
                parkingListViewModel.loadParkingList(activeNoteNoteId = noteId)
                noteNavigationViewModel.setResultingNoteId(noteId)
            }
        }
    }
    navHandleResults("note_from_parking_tap_access", onNoteSelection)

// ---- Lines on the host side of the graph's piece (MainContainerNavGraph.2.kt holds the destinations they feed).

// After `DeepLinkDispatcher(navController)` and its blank line (navigateToHome is declared nowhere; onMapReady is on parkingNavigation):
    // This handler and the next one get a null event, so their actions do not run unless an event
    // is supplied.
    (null as SingleEvent<Unit>?).handleSingleEvent(null) { navController.navigateToHome() }

    (null as SingleEvent<Unit>?).handleSingleEvent(null) {
        parkingNavigation.onMapReady(appNavigator, lastKnownMapPositionMutator, navigationState)
    }


// Arguments of MainContainerNavGraph(...): onParkingStartComplete, after bottomSheetState in the first commit's list;
// it waits as the graph's navigateCallback does (see homemap/ui/ParkingCallbacks.2.kt).
                        onParkingStartComplete,

// Imports that stood with these lines (among the file's imports in this order):
import androidx.compose.runtime.rememberCoroutineScope
import dagger.hilt.android.EntryPointAccessors
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.homemap.ui.navigation.parking.rememberParkingFlowLauncher
import net.quarotro.android.payments.paymentsettings.navigation.rememberPaymentSettingsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.AppFeatureConfigEntryPoint
import unnamed.MainMenuCallbacks
import unnamed.rememberDeferredNavigationState
import unnamed.toNavigationCallback
