/*
 * Builds and remembers the EnsureParkingAreaLoadedNavigation for a seed route. Its route is the
 * seed route with an EnsureParkingAreaLoaded suffix that carries the parkingAreaId argument. Its
 * navigate and pop actions go to the given NavController.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.createSuffixedRoute

@Composable
internal fun rememberLoadParkingAreaNavigation(
    seedRoute: NavRoute,
    navController: NavController
): EnsureParkingAreaLoadedNavigation {
    // Keyed on seedRoute only, so a different navController with the same seed route keeps the
    // earlier instance and the controller it captured.
    return remember(seedRoute) {
        val route: NavRouteImpl = seedRoute.createSuffixedRoute(
            suffix = "EnsureParkingAreaLoaded",
            LoadParkingAreaNavigationArgs.PARKING_AREA_ID
        )

        EnsureParkingAreaLoadedNavigation(
            startRoute = route,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = { inputRoute: NavRoute, inclusive: Boolean ->
                navController.popBackStackTo(
                    route = inputRoute,
                    inclusive = inclusive
                )
            }
        )
    }
}
