// Piece of net/quarotro/android/homemap/ui/MainContainerNavHost.kt (not compiled). Lines moved verbatim out of
// MainContainerNavHost(...); each block goes back at its place when what it waits for compiles.
// - Imports (after the imports named in each block below; they stood among the file's imports in this order).
// - The parameter parkingListViewModel (last but one parameter, before noteNavigationViewModel) and the two note
//   result handlers of the parking list (after `val noteNavigation = rememberNoteNavigation(navController)`):
//   wait for ParkingListViewModel (declared nowhere: loadParkingList, requestRefresh, parkingListViewSate) and
//   the navHandleResults overload taking a key and a lambda.
// - historyNavigation/activityNavigation (after priceDetailsNavigation): wait for the history flow
//   (HistoryNavigation needs RouteOptionsBuilder, Destinations.IDLE_NAVIGATION, NavRoute.getLabel) and
//   ActivityNavigationAdapter (declared nowhere).
// - accountDeletionNavigation (after expenseManagementNavigation): waits for the account deletion flow
//   (AccountDeletionNavigatorImpl needs AccountDeletionNavigator, RouteNameProvider, StartRouteBuilder,
//   ActiveSessionsContentProvider; navigateToPaymentSettings is declared nowhere).
// - licenseScannerNavigation (after accountDeletionNavigation): waits for the license scanner flow
//   (LicenseScannerNavigator needs LicenseScannerNavigation; LicenseScannerNodes needs VoidNavInput).
// - The three arguments of the MainContainerNavGraph(...) call: activityNavigation (after appNavigator),
//   accountDeletionNavigation and licenseScannerNavigation (after accountPageNavigation); the graph's
//   parameters containerState, accountDeletionNavigation and licenseScannerNavigation move with them.

// Imports:
import net.quarotro.android.account.licensescanner.navigation.impl.rememberLicenseScannerNavigationImpl
import net.quarotro.android.accountdeletion.navigation.impl.rememberAccountDeletionNavigationImpl
import net.quarotro.android.activity.history.rememberHistoryNavigation
import unnamed.ActivityNavigationAdapter
import unnamed.ActivityRoute
import unnamed.ParkingListViewModel
import unnamed.navHandleResults
import unnamed.navigateToPaymentSettings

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

// After priceDetailsNavigation:
    val historyNavigation = rememberHistoryNavigation(ActivityRoute, navController)
    val activityNavigation = ActivityNavigationAdapter(historyNavigation)

// After expenseManagementNavigation:
    val accountDeletionNavigation = rememberAccountDeletionNavigationImpl(
        appRoute,
        navController,
        activeSessionsNavigation,
        b2cSubscriptionsNavigation,
        remember(navController) { navController::navigateToPaymentSettings },
        onLaunchDeeplink,
    )

    val licenseScannerNavigation = rememberLicenseScannerNavigationImpl(appRoute, navController)

// Arguments of MainContainerNavGraph(...):
                        activityNavigation,
                        accountDeletionNavigation,
                        licenseScannerNavigation,
