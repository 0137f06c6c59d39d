package net.quarotro.android.activity.container

import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import unnamed.ActivityNavigation
import unnamed.ActivityRoutes
import androidx.navigation.NavGraphBuilder
import unnamed.historyList
import unnamed.nestedNavigation

/**
 * Registers the activity container graph; every history-list action is forwarded to the given
 * navigation, except filter selection, which is captured locally first.
 */
fun NavGraphBuilder.activityContainer(
    navigation: ActivityNavigation,
    onListItemClicked: (String) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
) {
    // Bound once so the filter lambda below reuses the same reference on each call.
    val navigateToAccountFilter = navigation::navigateToAccountFilter
    // Account filter picked from the history list, shared by the destinations of this graph
    var accountFilterSelection: String? = null

    // Nested graph that hosts the activity screens
    nestedNavigation(
        startDestination = navigation.startDestination.route,
        route = ActivityRoutes.CONTAINER,
    ) {
        // The selected id is stored before navigating, so the filter destination can read it when
        // it opens.
        historyList(
            navigateToFilters = { selectedId ->
                accountFilterSelection = selectedId
                navigateToAccountFilter()
            },
            navigateBack = { navigation.graph.navigateUp() },
            navigateToActiveSession = navigation::navigateToActiveSession,
            navigateToExtendSession = navigation::navigateToExtendSession,
            navigateToCreditCardSetup = navigation::navigateToCreditCardSetup,
            navigateToPreferredCreditCard = navigation::navigateToPreferredCreditCard,
            navigateToPark = navigation::navigateToPark,
            navigateToParkWithReplacement = navigation::navigateToParkWithReplacement,
            navigateToParkWithSpot = navigation::navigateToParkWithSpot,
            onListItemClicked = onListItemClicked,
            ongoingSessionCallbacks = ongoingSessionCallbacks,
        )
    }
}
