/*
 * Builds and remembers the navigator for the remote notification primer flow. A start route is
 * derived from the seed route with a suffix and two saved-state keys, and a primer route is
 * derived from that start route. The NavController's navigate and pop functions are handed over as
 * function references.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.NavRoutePair
import unnamed.createSuffixedRoute
import unnamed.SavedStateKeys

@Composable
fun rememberRemoterNotificationPrimerNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): RemoteNotificationPrimerNavigator {
    val nodes = remember(seedRoute) {
        val start = seedRoute.createSuffixedRoute(
            "NotificationPrimer",
            SavedStateKeys.parkingUserIdKey,
            SavedStateKeys.isEndTimeSetKey
        )
        NavRoutePair(
            start = start,
            primer = start.createSuffixedRoute(suffix = "Primer")
        )
    }

    // This is keyed on both inputs, so a new NavController yields a new navigator. The route pair
    // is keyed only on seedRoute.
    return remember(seedRoute, navController) {
        RemoteNotificationPrimerNavigator(
            nodes = nodes,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo
        )
    }
}
