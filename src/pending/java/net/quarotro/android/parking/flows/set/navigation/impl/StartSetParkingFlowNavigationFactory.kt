package net.quarotro.android.parking.flows.set.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberEnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.rememberWheelParkingFlowNavigation
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingFlowRoutes
import unnamed.RouterController
import unnamed.SetParkingFlowBackNavigation
import unnamed.VehicleManagementNavigation
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberHasOngoingParkingNavigation
import unnamed.rememberRoutedStartParkingNavigation
import unnamed.rememberRoutedVehicleManagementNavigation

/**
 * Builds the navigation object for the start-set-parking flow, with every route derived from
 * seedRoute.
 */
@Composable
fun rememberStartSetParkingFlowNavigationImpl(
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    noteNavigation: NoteNavigationHandler,
    navController: NavHostController,
): StartSetParkingFlowNavigationImpl {
    // The RouterController comes from Hilt and is scoped to the current navigation entry, so its
    // router outlives recomposition.
    val routerController = hiltViewModel<RouterController>()
    val parkingVehicleSelector = routerController.router

    // Keyed on seedRoute only, so the same ParkingFlowRoutes instance is reused until the seed
    // route changes.
    val parkingFlowRoutes =
        remember(seedRoute) {
            // All subroutes are suffixed from this one route, so they stay grouped under the
            // flow's start route.
            val startSetParkingFlow = seedRoute.createSuffixedRouteDefaults("StartSetParkingFlow")
            ParkingFlowRoutes(
                startRoute = startSetParkingFlow,
                portugalParkingRules = startSetParkingFlow.createSuffixedRouteDefaults("PortugalRule"),
                confirmationPage = startSetParkingFlow.createSuffixedRouteDefaults("ConfirmationPage"),
                selectParkingSpotSubWorkFlow =
                    startSetParkingFlow.createSuffixedRouteDefaults(
                        "ParkingSpotSelection",
                    ),
                selectVehicleWithHasOngoingParkingMessage =
                    startSetParkingFlow.createSuffixedRouteDefaults(
                        "hasOngoingParkingMessage",
                    ),
            )
        }

    // Each child navigation is anchored at the flow's start route, so it can return to the same
    // point on the back stack.
    val startParkingNavigation =
        rememberRoutedStartParkingNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    val ensureParkingAreaLoadedNavigation =
        rememberEnsureParkingAreaLoadedNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    val vehicleManagementNavigationForParkingFlow =
        rememberRoutedVehicleManagementNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    val wheelParkingFlowNavigation =
        rememberWheelParkingFlowNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    val accountSelectionFlowNavigation =
        rememberAccountSelectionFlowNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    val hasOngoingParkingNavigation =
        rememberHasOngoingParkingNavigation(parkingFlowRoutes.startRoute, navController)

    // The key also includes navController, because the stored method references and the back
    // handler are bound to that controller. A new controller would otherwise leave them on a stale
    // instance.
    return remember(seedRoute, navController) {
        // vehicleManagementNavigation is passed through as given, while
        // vehicleManagementNavigationForParkingFlow is the copy routed under this flow.
        StartSetParkingFlowNavigationImpl(
            routes = parkingFlowRoutes,
            onBack =
                SetParkingFlowBackNavigation(
                    seedRoute = parkingFlowRoutes,
                    navController = navController,
                ),
            navigateWithBuilder = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            startParkingNavigation = startParkingNavigation,
            ensureParkingAreaLoadedNavigation = ensureParkingAreaLoadedNavigation,
            accountSelectionFlowNavigation = accountSelectionFlowNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            vehicleManagementNavigationForParkingFlow = vehicleManagementNavigationForParkingFlow,
            wheelParkingFlowNavigation = wheelParkingFlowNavigation,
            hasOngoingParkingNavigation = hasOngoingParkingNavigation,
            noteNavigationHandler = noteNavigation,
            parkingVehicleSelector = parkingVehicleSelector,
        )
    }
}
