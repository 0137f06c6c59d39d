/*
 * Builds the route nodes for the ongoing tap-access parking flow once per seed route and wraps
 * them in an OngoingTapAccessParkingNavigator wired to the nav controller. The details node is
 * derived from the parking node. The shared ViewModel comes from the back stack entry of the
 * nodes' graph route.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavHostController
import unnamed.OngoingTapAccessNodes
import net.quarotro.android.navigation.NavRoute
import unnamed.TapAccessRoutes
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberOngoingTapAccessParkingDetailsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
): OngoingTapAccessParkingNavigator {
    val routes =
        remember(seedRoute) {
            // The parking node carries the parking argument, and the parking spot as an optional
            // argument.
            val parking =
                seedRoute.createSuffixedRouteDefaults(
                    "ongoingTapAccessParking",
                    listOf(TapAccessRoutes.parkingArgument),
                    listOf(TapAccessRoutes.parkingSpotArgument),
                )

            val details =
                parking.createSuffixedRouteDefaults("ongoingTapAccessParkingDetails")

            OngoingTapAccessNodes(parking, details)
        }

    // Keyed on both the seed route and the controller, so a change to either yields a new
    // navigator, while routes depends only on the seed route.
    return remember(seedRoute, navController) {
        OngoingTapAccessParkingNavigator(
            nodes = routes,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            popBackStack = navController::popBackStack,
            getCommonViewModel = {
                val entry = remember(routes, navController) {
                    // getBackStackEntry throws when no entry matches, so this lambda must run
                    // while the flow's graph entry is on the back stack. hiltViewModel scopes the
                    // ViewModel to that entry, so all callers share one instance while the entry
                    // lives.
                    navController.getBackStackEntry(routes.graphRoute.contentDescription)
                }
                hiltViewModel<OngoingTapAccessParkingDetailsViewModel>(entry)
            },
        )
    }
}
