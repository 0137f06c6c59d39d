/*
 * Builds the start/stop flow's navigation object inside composition and remembers it. Four routes
 * are derived from seedRoute by suffixing. Each helper navigation is created against the start
 * route, except the vehicle helper, which uses the time-picker route. The area-info controller
 * comes from a Hilt entry point on the application context. All navigation lambdas point at
 * navController. A result handler is registered so that returning from area info restarts step
 * selection.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import dagger.hilt.EntryPoints

import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.rememberModalWheelScreenNavigation
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel

import unnamed.AreaSpecificInfoNavProvider
import net.quarotro.android.navigation.NavRoute
import unnamed.ResultKey
import unnamed.TypedNavigator
import unnamed.NavRoutes5
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRoute
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.rememberHasOngoingNavigationImpl
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation

/**
 * The navigate call in the flow and the handler registered below both use this key's id, so the
 * two stay paired.
 */
val areaSpecificInfoResultKey: ResultKey =
    ResultKey("StartStopParkingFlow_AreaSpecificInfoResultKey", null)

@Composable
fun rememberStartStopParkingFlowNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    navController: NavHostController,
): StartStopParkingFlowNavigationImpl {
    // The router comes from the view model of the current composition owner. contentComposable
    // instead asks for the view model on the start route's back stack entry.
    val router = hiltViewModel<StartStopFlowViewModel>().router

    // The nodes are rebuilt only when seedRoute changes. The start route is seedRoute with
    // "StartStopParkingFlow" appended, and the other three are suffixed from that start route.
    val nodes = remember(seedRoute) {
        val startRoute = seedRoute.createSuffixedRoute("StartStopParkingFlow")
        NavRoutes5(
            startRoute,
            startRoute.createSuffixedRoute("ConfirmationPage"),
            startRoute.createSuffixedRoute("TimePicker"),
            startRoute.createSuffixedRoute("EnsureCarProvidedV2"),
        )
    }
    val startRoute = nodes.startRoute

    val startParkingNavigation = rememberStartParkingNavigation(navController, startRoute)
    val loadParkingAreaNavigation = rememberLoadParkingAreaNavigation(startRoute, navController)
    // This is not remembered, so the entry point is looked up again on every recomposition.
    val areaSpecificNavController = EntryPoints.get(LocalContext.current.applicationContext, AreaSpecificInfoNavProvider::class.java)
        .getAreaSpecificInfoNavController()

    val accountSelectionFlowNavigation = rememberAccountSelectionFlowNavigation(navController, startRoute)

    // Unlike the other helpers, this vehicle navigation is tied to the time-picker route, not the
    // start route.
    val ensureVehicleSelectedNavigation: VehicleManagementNavigation =
        rememberVehicleManagementNavigation(navController, nodes.timePickerRoute)

    val modalWheelScreenNavigation = rememberModalWheelScreenNavigation(startRoute, navController)
    val hasOngoingNavigation = rememberHasOngoingNavigationImpl(startRoute, navController)

    // The object is keyed only on seedRoute and navController. Helpers created in later
    // recompositions are not picked up until one of those keys changes.
    val startStopParkingFlowNavigation: StartStopParkingFlowNavigationImpl = remember(
        seedRoute,
        navController,
    ) {
        StartStopParkingFlowNavigationImpl(
            nodes = nodes,
            // The flow's view model is scoped to the back stack entry of the flow's start route.
            commonViewModel = {
                val entry = remember(navController, startRoute) { navController.getBackStackEntry(startRoute.route) }
                hiltViewModel<StartStopFlowViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            startParkingNavigation = startParkingNavigation,
            loadParkingAreaNavigation = loadParkingAreaNavigation,
            accountSelectionFlowNavigation = accountSelectionFlowNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            ensureVehicleSelectedNavigation = ensureVehicleSelectedNavigation,
            areaSpecificInfoNavController = areaSpecificNavController,
            modalWheelScreenNavigation = modalWheelScreenNavigation,
            hasOngoingNavigation = hasOngoingNavigation,
            router = router,
        )
    }

    // Continue the flow once the area specific information screen returns
    areaSpecificNavController.setResultsHandler(areaSpecificInfoResultKey.id) { _, _ ->
        startStopParkingFlowNavigation.onVehicleSelectionChanged(navigator, false)
    }

    // The results handler above is set again on every composition, each time capturing the
    // navigator passed in most recently.
    return startStopParkingFlowNavigation
}
