package net.quarotro.android.activity.container

import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import unnamed.ActivityNavigation
import unnamed.ActivityRoutes
import unnamed.ParkingTimeInfo
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.activity.accountfilter.AccountFilterScreen
import unnamed.AccountFilterRoute
import unnamed.AccountFilterViewModel
import unnamed.historyList
import androidx.navigation.navigation as nestedNavigation

/**
 * Registers the activity container graph: the history list, which opens the account filter through
 * the given navigation and goes back through it; the account picked there is kept in this graph for
 * the list.
 */
fun NavGraphBuilder.activityContainer(
    navigation: ActivityNavigation,
    onListItemClicked: (ParkingTimeInfo) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
) {
    // Bound once so the filter lambda below reuses the same reference on each call.
    val navigateToAccountFilter = navigation::navigateToAccountFilter
    // Account filter picked on the filter page, shared by the destinations of this graph
    var accountFilterSelection: Long? = null

    // Nested graph that hosts the activity screens
    nestedNavigation(
        startDestination = navigation.startDestination.contentDescription,
        route = ActivityRoutes.CONTAINER,
    ) {
        // The list reads the selection at each composition, so an account picked on the filter
        // page is the list's account when it shows again.
        historyList(
            navigateToFilters = navigateToAccountFilter,
            navigateBack = { navigation.navigateUp() },
            selectedUserGlobalId = { accountFilterSelection },
            onListItemClicked = onListItemClicked,
            ongoingSessionCallbacks = ongoingSessionCallbacks,
        )
        // The account filter page (the compiled graph's second destination, NavigationGraphBuilder3): it opens on the
        // list's account and, closing, writes the account ticked there as the list's account.
        composable(AccountFilterRoute.contentDescription, AccountFilterRoute.children) {
            val viewModel = hiltViewModel<AccountFilterViewModel>()
            AccountFilterScreen(
                accountId = accountFilterSelection,
                viewModel = viewModel,
                onClose = {
                    accountFilterSelection = viewModel.items.value.firstOrNull { it.isSelected }?.parkingUserId
                    navigation.navigateUp()
                },
            )
        }
    }
}
