/*
 * Builds and remembers the navigator for the multi-choice parking flow. It gathers the router view
 * model, a route derived from startRoute, the parking area id holder and the vehicle management
 * navigation. It then wraps NavHostController calls in two lambdas, so the navigator sees only
 * those functions.
 */
package net.quarotro.android.parking.flows.multichoice.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.navigateSingleTop
import net.quarotro.android.navigation.popBackStackTo
import unnamed.MultichoiceRouterHolder
import net.quarotro.android.navigation.NavRoute
import unnamed.VehicleViewState
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberVehicleManagementNavigation
import unnamed.LmsKeyUtils

/**
 * Remembers a [MultiChoiceParkingNavigator] hooked into the navigation system.
 */
@Composable
fun rememberMultiChoiceParkingNavigation(
    startRoute: NavRoute,
    navController: NavHostController,
): MultiChoiceParkingNavigator {
    val routerHolder = hiltViewModel<MultichoiceRouterHolder>()
    // Keyed on startRoute, so the suffixed route stays stable across recompositions.
    val nodes = remember(startRoute) {
        VehicleViewState(
            route = startRoute.createSuffixedRouteDefaults("MultiChoiceParking"),
        )
    }
    val parkingAreaIdState = LmsKeyUtils.obtainViewModel()

    val vehicleManagementNavigation = rememberVehicleManagementNavigation(navController, nodes.route)

    // Rebuilt only when startRoute or navController changes. Otherwise the navigator keeps the
    // router, id holder and vehicle navigation captured when it was first created.
    return remember(startRoute, navController) {
        MultiChoiceParkingNavigator(
            nodes = nodes,
            navigateSingleTop = { route -> navController.navigateSingleTop(route) },
            popBackStackTo = { route, inclusive -> navController.popBackStackTo(route, inclusive) },
            parkingAreaIdStorage = parkingAreaIdState,
            vehicleManagementNavigation = vehicleManagementNavigation,
            router = routerHolder.router,
        )
    }
}
