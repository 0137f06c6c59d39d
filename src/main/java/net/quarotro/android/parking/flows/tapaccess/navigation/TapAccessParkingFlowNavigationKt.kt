/*
 * Builds the tap access flow's navigation object in composition and remembers it, wiring it to a
 * NavHostController and to helpers obtained through Hilt. The flow's routes are derived from
 * seedRoute: a BarrierParkingFlow start route plus child routes built from it, two of which take
 * arguments. Sub-flow navigators are remembered against the start route, and the router comes from
 * a Hilt view model, so its per-run state outlives recomposition. The finished
 * TapAccessParkingFlowNavigationImpl is kept until seedRoute or navController changes. Results
 * from the area-specific info screen are routed back to it through a handler registered under
 * areaSpecificInfoResultKey.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints

import unnamed.AreaSpecificInfoNavProvider
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingIdArgument
import unnamed.ResultKey
import unnamed.StringIds
import unnamed.NavRoutes
import unnamed.TapAccessNavigator as TapAccessRouterViewModel
import unnamed.TapAccessViewModelProvider
import unnamed.FlowNotSupportedAction
import unnamed.NavigationResultHandler
import unnamed.TypedNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRoute
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation

/**
 * A shared result key: onItemSelected passes it when showing an important-information message,
 * FlowNotSupportedAction receives it, and the handler at the end of
 * rememberTapAccessParkingFlowNavigation is registered under its id.
 */
val areaSpecificInfoResultKey: ResultKey =
    ResultKey("TapAccessParkingFlowNavigation_AreaSpecificInfoResultKey", null)

@Composable
fun rememberTapAccessParkingFlowNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    navController: NavHostController,
): TapAccessParkingFlowNavigationImpl {
    // The router lives in a view model, so its arguments, area and carEnsured state survive
    // recomposition and configuration changes.
    val router = hiltViewModel<TapAccessRouterViewModel>().router
    // Routes of the flow, rebuilt only when the seed route changes.
    val nodes = remember(seedRoute) {
        // Every child route below is derived from start rather than from seedRoute.
        val start = seedRoute.createSuffixedRoute("BarrierParkingFlow")
        val parkingStartedPopup =
            start.createSuffixedRoute("ParkingStartedPopup", ParkingAreaIdArgument, ParkingIdArgument)
        val barrierParkingAreaDetailsPage =
            start.createSuffixedRoute("BarrierParkingAreaDetailsPage", ParkingAreaIdArgument)
        // This route is not given to the graph as a page; it is passed to
        // rememberVehicleManagementNavigation below.
        val ensureCarProvided = start.createSuffixedRoute("EnsureCarProvidedV2")
        val confirmationPage = start.createSuffixedRoute("ConfirmationPage")
        NavRoutes(
            start,
            parkingStartedPopup,
            ensureCarProvided,
            confirmationPage,
            barrierParkingAreaDetailsPage,
        )
    }
    val flowRoute = nodes.Start
    val startParkingNavigation = rememberStartParkingNavigation(navController, flowRoute)
    val loadParkingAreaNavigation = rememberLoadParkingAreaNavigation(flowRoute, navController)
    // Looked up through a Hilt entry point on the application context, outside remember, so the
    // lookup runs on every recomposition.
    val areaSpecificInfoNavController = EntryPoints
        .get(LocalContext.current.applicationContext, AreaSpecificInfoNavProvider::class.java)
        .getAreaSpecificInfoNavController()
    val accountSelectionFlowNavigation = rememberAccountSelectionFlowNavigation(navController, flowRoute)
    val ensureVehicleSelectedNavigation = rememberVehicleManagementNavigation(navController, nodes.EnsureCarProvidedV2)
    // Read during composition because stringResource is composable. The text is then handed to the
    // callback ready-made, instead of being looked up when the flow turns out to be unsupported.
    val flowNotSupportedMessage = stringResource(StringIds.parking_barrier_flow_not_supported)
    // The callback is rebuilt when the message or navigator changes, and navigation reads the
    // latest value each time it is invoked.
    val onFlowNotSupported = rememberUpdatedState<() -> Unit>(
        remember(areaSpecificInfoNavController, navigator, flowNotSupportedMessage) {
            FlowNotSupportedAction(areaSpecificInfoNavController, navigator, flowNotSupportedMessage, areaSpecificInfoResultKey)
        }
    )
    // Keyed only on seedRoute and navController, so the sub-navigators, router and provider
    // captured here come from the first composition for those keys. For that reason
    // onFlowNotSupported is passed through its State wrapper, which keeps it current.
    val navigation = remember(seedRoute, navController) {
        TapAccessParkingFlowNavigationImpl(
            nodes,
            TapAccessViewModelProvider(nodes, navController),
            navController::navigateWithBuilder,
            navController::popBackStack,
            navController::popBackStackTo,
            startParkingNavigation,
            loadParkingAreaNavigation,
            accountSelectionFlowNavigation,
            areaSpecificInfoNavController,
            vehicleManagementNavigation,
            ensureVehicleSelectedNavigation,
            { onFlowNotSupported.value() },
            router,
        )
    }
    // Runs on every recomposition. The handler is remembered per navigation instance, so each
    // registration under the same id passes the same handler until navigation is rebuilt.
    areaSpecificInfoNavController.setResultsHandler(
        areaSpecificInfoResultKey.id,
        remember(navigation) { NavigationResultHandler(navigation) },
    )
    return navigation
}
