/*
 * Builds the navigation object for the update-parking flow during composition and keeps it across
 * recompositions. Two routes are derived from the seed route. The error page, update-parking
 * action and date-time picker navigations are created against the flow's start route, and all of
 * them go to UpdateSetParkingFlowNavigator together with the parking storage and repository.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.rememberUpdateParkingNavigation
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel
import unnamed.UpdateSetParkingFlowNavRoutePair
import unnamed.createSuffixedRouteDefaults
import unnamed.UpdateSetParkingFlowContract
import unnamed.obtainViewModel
import unnamed.rememberOngoingParkingStorage

@Composable
fun rememberUpdateSetParkingNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): UpdateSetParkingFlowContract {
    // This is recomputed only when seedRoute changes. The page route gets its suffix added to the
    // flow route rather than to the seed, so it sits beneath the flow's route.
    val routeNodes = remember(seedRoute) {
        seedRoute.createSuffixedRouteDefaults("UpdateSetParkingFlow")
            .let { UpdateSetParkingFlowNavRoutePair(it, it.createSuffixedRouteDefaults("UpdatePage")) }
    }
    val startRoute = routeNodes.startRoute

    val errorNav = rememberErrorPageNavigation(startRoute, navController)
    // This helper takes navController first, unlike the error page and picker helpers around it.
    val updateNav = rememberUpdateParkingNavigation(navController, startRoute)
    val dateTimePickerNav = rememberDateTimePickerNavigation(startRoute, navController)
    val storage = rememberOngoingParkingStorage()
    val ongoingParkingRepo = obtainViewModel()

    // The navigator is keyed only on navController, routeNodes and errorNav, so a change in any of
    // the other values alone keeps the existing navigator.
    return remember(navController, routeNodes, errorNav) {
        // getBackStackEntry throws IllegalArgumentException when the start route is not on the
        // back stack. The view model lambda must therefore run only in destinations reached after
        // startFlow has navigated there.
        UpdateSetParkingFlowNavigator(
            nodes = routeNodes,
            ongoingParkingRepo = ongoingParkingRepo,
            errorPageNavigation = errorNav,
            updateParkingNavigation = updateNav,
            dateTimePickerNavigation = dateTimePickerNav,
            storage = storage,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            // The flow's view model is scoped to the back stack entry of the flow's start route.
            getCommonViewModel = {
                val route = routeNodes.startRoute.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<UpdateParkingFlowViewModel>(entry)
            },
        )
    }
}
