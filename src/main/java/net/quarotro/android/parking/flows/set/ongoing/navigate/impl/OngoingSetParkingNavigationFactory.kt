package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.hourlyrate.navigation.rememberPriceHourlyRateNavigation
import net.quarotro.android.parking.flows.components.notificationprimer.remote.navigation.rememberRemoterNotificationPrimerNavigation
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel
import unnamed.OngoingParkingStatusUseCase
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberVehicleManagementNavigation

/**
 * Remembers the [OngoingSetParkingNavigator] of the set / start-stop ongoing details flow whose
 * routes are derived from [seedRoute].
 */
@Composable
fun rememberOngoingSetParkingNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
): OngoingSetParkingNavigator {
    // The graph's route carries the page's input, so the view model scoped to the graph's entry
    // reads it from its saved state.
    val routes = remember(seedRoute) {
        OngoingSetParkingRoutes(
            seedRoute.createSuffixedRouteDefaults("ongoingSetParking", OngoingSetParkingRoutes.arguments),
        )
    }

    val vehicleNav = rememberVehicleManagementNavigation(navController, routes.vehicleManagement)
    // The hourly rate sheet's route is the flow's graph route with its own suffix.
    val hourlyRateNav = rememberPriceHourlyRateNavigation(routes.graphRoute, navController)
    // So is the notification primer's.
    val notificationPrimerNav = rememberRemoterNotificationPrimerNavigation(routes.graphRoute, navController)
    // The primer decision (whether the primer comes before the details) and the details' input it keeps.
    val notificationPrimerProvider = hiltViewModel<OngoingParkingStatusUseCase>()

    return remember(seedRoute, navController) {
        OngoingSetParkingNavigator(
            nodes = routes,
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            // The view model is scoped to the flow's graph entry, so the flow's pages share it.
            getCommonViewModel = {
                val entry = remember(routes, navController) {
                    navController.getBackStackEntry(routes.graphRoute.contentDescription)
                }
                hiltViewModel<SetOngoingDetailsViewModel>(entry)
            },
            vehicleManagementNavigation = vehicleNav,
            hourlyRateNavigation = hourlyRateNav,
            notificationPrimerNavigation = notificationPrimerNav,
            notificationPrimerProvider = notificationPrimerProvider,
        )
    }
}
