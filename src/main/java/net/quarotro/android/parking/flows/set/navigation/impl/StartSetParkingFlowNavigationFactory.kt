/*
 * Builds the set-parking flow's navigation object inside Compose. Child routes are derived from
 * seedRoute. Each sub-flow navigation is set up against the flow's start route and the shared
 * NavHostController. Everything is then bundled, with callbacks bound to that controller, into one
 * StartSetParkingFlowNavigationImpl. The route set and the final object are both remembered, so
 * recomposition reuses them until their keys change.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavigationProvider.rememberWheelParkingFlowNavigationImpl
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.rememberHasOngoingNavigationImpl
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingFlowRoutes
import unnamed.CommonViewModelProvider
import unnamed.RouterController
import unnamed.SetParkingFlowBackNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation

@Composable
fun rememberStartSetParkingFlowNavigationImpl(
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    noteNavigation: NoteNavigationHandler,
    navController: NavHostController,
): StartSetParkingFlowNavigationImpl {
    // hiltViewModel resolves RouterController from the current ViewModelStoreOwner, so the same
    // router instance is reused across recompositions within that owner's scope.
    val routerController = hiltViewModel<RouterController>()
    val parkingVehicleSelector = routerController.router

    // Keyed on seedRoute only: every child route comes from the start route, which comes from
    // seedRoute, so all five routes are rebuilt together when seedRoute changes.
    val parkingFlowRoutes =
        remember(seedRoute) {
            val startSetParkingFlow = seedRoute.createSuffixedRouteDefaults("StartSetParkingFlow")
            // The four other routes are derived from startSetParkingFlow rather than from
            // seedRoute directly.
            ParkingFlowRoutes(
                startRoute = startSetParkingFlow,
                portugalRule = startSetParkingFlow.createSuffixedRouteDefaults("PortugalRule"),
                confirmationRoute = startSetParkingFlow.createSuffixedRouteDefaults("ConfirmationPage"),
                parkingSpotSelectionRoute =
                    startSetParkingFlow.createSuffixedRouteDefaults(
                        "ParkingSpotSelection",
                    ),
                hasOngoingSetParking =
                    startSetParkingFlow.createSuffixedRouteDefaults(
                        "hasOngoingParkingMessage",
                    ),
            )
        }

    // Each sub-flow navigation below gets the same navController and parkingFlowRoutes.startRoute.
    // rememberLoadParkingAreaNavigation and rememberHasOngoingNavigationImpl take the route first
    // and the controller second.
    val startParkingNavigation =
        rememberStartParkingNavigation(
            navController,
            parkingFlowRoutes.startRoute,
        )
    val ensureParkingAreaLoadedNavigation =
        rememberLoadParkingAreaNavigation(
            parkingFlowRoutes.startRoute,
            navController,
        )
    // This flow-local navigation becomes ensureVehicleSelectedNavigation, while the
    // vehicleManagementNavigation parameter is passed on separately under its own name.
    val vehicleManagementNavigationForParkingFlow =
        rememberVehicleManagementNavigation(
            navController,
            parkingFlowRoutes.startRoute,
        )
    val wheelParkingFlowNavigation =
        rememberWheelParkingFlowNavigationImpl(
            navController,
            parkingFlowRoutes.startRoute,
        )
    val accountSelectionFlowNavigation =
        rememberAccountSelectionFlowNavigation(
            navController,
            parkingFlowRoutes.startRoute,
        )
    val hasOngoingParkingNavigation =
        rememberHasOngoingNavigationImpl(parkingFlowRoutes.startRoute, navController)

    // Keyed on seedRoute and navController because the bound callbacks capture navController and
    // the routes follow seedRoute. All other values are taken as they stand when this key pair
    // first appears.
    return remember(seedRoute, navController) {
        // navigateTo, popBackStack and popBackStackTo are bound references to this navController,
        // and the back-navigation handler is built from the same routes and controller.
        StartSetParkingFlowNavigationImpl(
            nodes = parkingFlowRoutes,
            commonViewModel =
                SetParkingFlowBackNavigation(
                    parkingFlowRoutes,
                    navController,
                ) as CommonViewModelProvider,
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            startParkingNavigation = startParkingNavigation,
            loadParkingAreaNavigation = ensureParkingAreaLoadedNavigation,
            accountSelectionFlowNavigation = accountSelectionFlowNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            ensureVehicleSelectedNavigation = vehicleManagementNavigationForParkingFlow,
            wheelParkingFlowNavController = wheelParkingFlowNavigation,
            hasOngoingNavigation = hasOngoingParkingNavigation,
            noteNavigation = noteNavigation,
            router = parkingVehicleSelector,
        )
    }
}
