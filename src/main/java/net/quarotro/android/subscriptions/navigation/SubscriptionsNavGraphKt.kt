package net.quarotro.android.subscriptions.navigation

import androidx.navigation.NavGraphBuilder
import unnamed.TypedNavigator
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink

/**
 * Adds the Subscriptions navigation graph.
 *
 * @param navigator top level navigator, handed to the screens of the graph
 * @param navigation the module navigation, created by [rememberB2CSubscriptionsNavigation]
 */
fun NavGraphBuilder.addSubscriptionsGraph(
    navigator: TypedNavigator,
    navigation: SubscriptionsNavigation,
    onNavigateToMoP: () -> Unit,
    onStartParking: (Long) -> Unit
) {
    // Fails fast with IllegalStateException when the navigation was not built by
    // rememberB2CSubscriptionsNavigation, since the graph needs the routes only
    // SubscriptionsNavigationActions exposes.
    check(navigation is SubscriptionsNavigationActions) { "use rememberB2CSubscriptionsNavigation to create SubscriptionsNavigation instance" }
    // The graph is rooted at the start route, opens on the list route, and can also be reached
    // through the premium subscriptions deep link.
    navigation(
        startDestination = navigation.routes.subscriptionsList.contentDescription,
        route = navigation.routes.start.contentDescription,
        deepLinks = listOf(navDeepLink { uriPattern = NavigationArgs.pricingPlanDeepLink }),
        builder = SubscriptionsNavGraphBuilder(
            subscriptionsNavigation = navigation,
            onNavigateToMoP = onNavigateToMoP,
            navigator = navigator,
            onNavigateToParking = onStartParking
        )
    )
}
