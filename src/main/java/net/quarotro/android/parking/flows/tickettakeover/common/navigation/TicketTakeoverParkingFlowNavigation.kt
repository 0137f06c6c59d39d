/*
 * Builds and remembers the ticket takeover flow object for a Compose navigation graph. It derives
 * the flow's own route set from seedRoute and gathers sub-flow navigators, most of them anchored
 * at the flow's start route. It passes navController operations and the router view model's
 * destination resolver into TicketTakeoverParkingFlowImpl. After that, on each composition, it
 * registers the flow as the handler for area-specific info results under
 * areaSpecificInfoResultKey.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentSelectorNavigator
import unnamed.FlowNotSupportedAction
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dagger.hilt.EntryPoints
import net.quarotro.android.R
import unnamed.AreaSpecificInfoNavProvider
import unnamed.TypedNavigator
import unnamed.ResultKey
import unnamed.ParkingNavRoutes
import unnamed.TakeoverRouterViewModel
import unnamed.TicketTakeoverParkingFlowImpl
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRouteDefaults
import unnamed.createSuffixedRoute
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation

/**
 * The id of this key is what links results from the area-specific info screens back to this flow's
 * handler.
 */
val areaSpecificInfoResultKey = ResultKey("TicketTakeoverParkingFlowNavigation_AreaSpecificInfoResultKey", null)

@Composable
fun rememberTicketTakeoverParkingFlowNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    navController: NavHostController,
): TicketTakeoverParkingFlowImpl {
    // Its destinationResolver becomes the flow's router, so the step decisions come from the
    // resolver held by this view model.
    val viewModel: TakeoverRouterViewModel = hiltViewModel()

    // Recomputed only when seedRoute changes. Every route is suffixed from one node route derived
    // from seedRoute, so route names stay tied to that seed; three routes carry the parking area
    // id argument and the rest use defaults.
    val routes = remember(seedRoute) {
        val nodes = seedRoute.createSuffixedRouteDefaults("TicketTakeoverParkingFlowNodes")
        val ticketScanPopupRoute = nodes.createSuffixedRoute("TicketScannedPopup", LoadParkingAreaNavigationArgs.PARKING_AREA_ID)
        val stopParkingPopupRoute = nodes.createSuffixedRoute("ParkingStoppedPopup", LoadParkingAreaNavigationArgs.PARKING_AREA_ID)
        val confirmationPageRoute = nodes.createSuffixedRouteDefaults("ConfirmationPage")
        val parkingAreaDetailsRoute = nodes.createSuffixedRoute("ParkingAreaDetailsPage", LoadParkingAreaNavigationArgs.PARKING_AREA_ID)
        val errorPopupRoute = nodes.createSuffixedRouteDefaults("ErrorPopup")
        val ensureCarProvidedRoute = nodes.createSuffixedRouteDefaults("EnsureCarProvided")

        ParkingNavRoutes(
            start = nodes,
            ticketScannedPopup = ticketScanPopupRoute,
            parkingStoppedPopup = stopParkingPopupRoute,
            confirmationPage = confirmationPageRoute,
            parkingAreaDetailsPage = parkingAreaDetailsRoute,
            errorPopup = errorPopupRoute,
            ensureCarProvided = ensureCarProvidedRoute
        )
    }

    val startParkingNavigation = rememberStartParkingNavigation(navController, routes.start)
    val ensureParkingAreaLoadedNavigation = rememberLoadParkingAreaNavigation(routes.start, navController)

    // This is not wrapped in remember, so the entry point is looked up from the application
    // context on each composition; the result is also a key for notSupportedNavigator.
    val areaSpecificInfoNavigation =
        EntryPoints.get(LocalContext.current.applicationContext, AreaSpecificInfoNavProvider::class.java).getAreaSpecificInfoNavController()

    val accountSelectionNavigation =
        rememberAccountSelectionFlowNavigation(navController, routes.start)

    // Unlike the other sub-flows, vehicle management is anchored at the parking area details route
    // rather than at start.
    val startVehicleManagementNavigation =
        rememberVehicleManagementNavigation(navController, routes.parkingAreaDetailsPage)

    // The message is read from resources during composition and is a remember key, so a new text
    // rebuilds the not-supported action.
    val flowNotSupportedMessage = stringResource(R.string.parking_ticket_takeover_flow_not_supported)

    // A new FlowNotSupportedAction is created whenever the nav controller, navigator or message
    // changes.
    val notSupportedNavigator = remember(areaSpecificInfoNavigation, navigator, flowNotSupportedMessage) {
        FlowNotSupportedAction(areaSpecificInfoNavigation, navigator, flowNotSupportedMessage)
    }
    // Reading this delegated property yields the latest action instance.
    val notSupportedFlow by rememberUpdatedState(notSupportedNavigator)

    // The payment selector is anchored at the flow's start route, like the parking start, area
    // loading and account selection navigations.
    val paymentSelectorNavigation = rememberPaymentSelectorNavigator(routes.start, navController)

    // The flow object is rebuilt only when seedRoute or navController changes; other collaborators
    // captured here keep their first values, which is why the not-supported action is passed as a
    // lambda that reads notSupportedFlow on each call.
    return remember(seedRoute, navController) {
        // Navigation operations are passed as function references bound to this navController,
        // which is why navController is a remember key alongside seedRoute.
        TicketTakeoverParkingFlowImpl(
            nodes = routes,
            // The flow's view model is scoped to the back stack entry of the flow's start route.
            commonViewModel = {
                val entry = remember(navController, routes.start) { navController.getBackStackEntry(routes.start.route) }
                hiltViewModel<TicketTakeoverParkingFlowViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            startParkingNavigation = startParkingNavigation,
            loadParkingAreaNavigation = ensureParkingAreaLoadedNavigation,
            accountSelectionFlowNavigation = accountSelectionNavigation,
            areaSpecificInfoNavController = areaSpecificInfoNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            ensureVehicleSelectedNavigation = startVehicleManagementNavigation,
            paymentSelectorNavigation = paymentSelectorNavigation,
            onFlowNotSupported = { notSupportedFlow() },
            router = viewModel.destinationResolver,
        )
    }.apply {
        // apply runs on every composition, not only when the flow is first created, so
        // setResultsHandler is called again each time. The handler ignores the result value and
        // passes only the key to handleAreaSpecificInformationResult.
        areaSpecificInfoNavigation.setResultsHandler(
            areaSpecificInfoResultKey.id,
            handler = { key, result -> handleAreaSpecificInformationResult(key) },
        )
    }
}
