package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.activity.history.History
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks

/**
 * The history list's destination in the activity container graph, at the history navigation's
 * start route (ActivityRoute). Written from the compiled graph builder (NavigationGraphBuilder3:
 * the history list, then the account filter page) and its content lambda (SessionsComposableLambda):
 * the account tap opens the account filter, the account picked there (read at each composition) is
 * the list's account, a tapped row goes to onListItemClicked.
 */
fun NavGraphBuilder.historyList(
    navigateToFilters: () -> Unit,
    selectedUserGlobalId: () -> Long?,
    onListItemClicked: (ParkingTimeInfo) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
) {
    composable(ActivityRoute.contentDescription, ActivityRoute.children) {
        History(
            onAccountClicked = navigateToFilters,
            onHistoryItemClicked = onListItemClicked,
            selectedUserGlobalId = selectedUserGlobalId(),
            ongoingSessionCallbacks = ongoingSessionCallbacks,
        )
    }
}
