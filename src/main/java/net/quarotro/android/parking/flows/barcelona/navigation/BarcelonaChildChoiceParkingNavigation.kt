/*
 * Builds and remembers the navigator for the Barcelona child choice flow. It wires four parts into
 * one navigator instance that survives recomposition: a route derived from the start route, the
 * controller's single-top navigate function, its pop-back function, and the parking area id
 * storage.
 */
package net.quarotro.android.parking.flows.barcelona.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.navigateSingleTop
import net.quarotro.android.navigation.popBackStackTo
import unnamed.BarcelonaParkingFlowRoute
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaIdStorage
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberParkingAreaIdStorage

@Composable
internal fun rememberBarcelonaChildChoiceParkingNavigation(
    startRoute: NavRoute,
    navController: NavHostController,
): BarcelonaChildChoiceParkingNavigatorImpl {
    // Keyed on startRoute, so the suffixed route is rebuilt only when the start route changes.
    val route = remember(startRoute) {
        BarcelonaParkingFlowRoute(startRoute.createSuffixedRouteDefaults("BarcelonaParkingFlow"))
    }
    val viewModel: ParkingAreaIdStorage = rememberParkingAreaIdStorage()
    return remember(startRoute, navController) {
        BarcelonaChildChoiceParkingNavigatorImpl(
            nodes = route,
            navigateSingleTop = navController::navigateSingleTop,
            popBackStackTo = navController::popBackStackTo,
            parkingAreaIdStorage = viewModel,
        )
    }
}
