package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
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
    // The my-parkings links (the menu's My parkings without the activity redesign flag, and the history app link's
    // target, DeepLink2) name no other page in the tree: they open this list. The history app link itself is one of the
    // splash's compose links (deepLinkRoutes), as the payment details app link is the payment settings'.
    composable(
        ActivityRoute.contentDescription,
        ActivityRoute.children,
        deepLinks = listOf("quarotro://navigate/my-parkings", "quarotro://navigate/my-parkings/history", "quarotro://deeplink/myHistory").map { navDeepLink { uriPattern = it } },
    ) {
        OngoingSessions(
            onAccountClicked = navigateToFilters,
            onClose = navigateBack,
            scrollToPosition = selectedUserGlobalId(),
            onListItemClicked = onListItemClicked,
            ongoingSessionCallbacks = ongoingSessionCallbacks,
        )
    }
}
