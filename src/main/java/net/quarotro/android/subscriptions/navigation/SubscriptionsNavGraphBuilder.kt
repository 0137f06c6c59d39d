package net.quarotro.android.subscriptions.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import unnamed.TypedNavigator

/**
 * Builds the full subscriptions navigation graph including overview, list, and all detail screens.
 */
class SubscriptionsNavGraphBuilder(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onNavigateToMoP: () -> Unit,
    private val navigator: TypedNavigator,
    private val onNavigateToParking: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every subscriptions destination on the given builder; routes come from
     * getRoutes(), so route strings must be unique there or destinations collide.
     */
    override operator fun invoke(builder: NavGraphBuilder) {
        // Routes are read once per graph build, so later changes in getRoutes() do not reach an
        // already built graph.
        val r = (subscriptionsNavigation as SubscriptionsNavigationActions).routes
        with(builder) {
            // Destination objects are created inside the content lambda, so a fresh instance is
            // made on each composition of the route.
            composable(r.subscriptionsList.contentDescription, r.subscriptionsList.children, content = { SubscriptionsOverviewDestination(subscriptionsNavigation)(this, it) })
        }
    }
}
