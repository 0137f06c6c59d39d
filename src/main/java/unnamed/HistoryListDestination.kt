package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks

/**
 * The history list's destination in the activity container graph, at the history navigation's
 * start route (ActivityRoute). Written from the compiled graph builder (NavigationGraphBuilder3:
 * the history list, then the account filter page) and its content lambda (SessionsComposableLambda):
 * the activity page (OngoingSessions) whose account tap opens the account filter, the account picked
 * there (read at each composition) is the list's account, a tapped row goes to onListItemClicked and
 * the top bar's back runs navigateBack.
 */
fun NavGraphBuilder.historyList(
    navigateToFilters: () -> Unit,
    navigateBack: () -> Unit,
    selectedUserGlobalId: () -> Long?,
    onListItemClicked: (ParkingTimeInfo) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
) {
    composable(ActivityRoute.contentDescription, ActivityRoute.children) {
        OngoingSessions(
            onAccountClicked = navigateToFilters,
            onClose = navigateBack,
            scrollToPosition = selectedUserGlobalId(),
            onListItemClicked = onListItemClicked,
            ongoingSessionCallbacks = ongoingSessionCallbacks,
        )
    }
}
