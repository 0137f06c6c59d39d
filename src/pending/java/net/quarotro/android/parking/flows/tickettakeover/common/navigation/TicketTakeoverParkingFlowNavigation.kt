package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberEnsureParkingAreaLoadedNavigation
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentSelectorNavigator
import unnamed.FlowNotSupportedAction
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.Navigator
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingFlowCommonState
import unnamed.ParkingNavRoutes
import unnamed.ParkingStrings
import unnamed.TakeoverRouterViewModel
import unnamed.TicketTakeoverEntryPoint
import unnamed.TicketTakeoverParkingFlowImpl
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createResultKey
import unnamed.createSuffixedRouteDefaults
import unnamed.createSuffixedRouteWithArgs
import unnamed.currentContext
import unnamed.getEntryPoint
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation
import unnamed.stringResource

/**
 * Shared key used both to register and to identify area-specific info results for this flow.
 */
val areaSpecificInfoResultKey = createResultKey("TicketTakeoverParkingFlowNavigation_AreaSpecificInfoResultKey", null)

@Composable
fun rememberTicketTakeoverParkingFlowNavigation(
    navigator: Navigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    navController: NavHostController,
): TicketTakeoverParkingFlowImpl {
    val viewModel: TakeoverRouterViewModel = hiltViewModel()

    // All node routes are suffixed from seedRoute, so two flows seeded differently get distinct
    // routes on the same nav graph; the set is recomputed only when seedRoute changes.
    val routes = remember(seedRoute) {
        val nodes = seedRoute.createSuffixedRouteDefaults("TicketTakeoverParkingFlowNodes")
        val ticketScanPopupRoute = nodes.createSuffixedRouteWithArgs("TicketScannedPopup", ParkingAreaIdArgument.parkingAreaId)
        val stopParkingPopupRoute = nodes.createSuffixedRouteWithArgs("ParkingStoppedPopup", ParkingAreaIdArgument.parkingAreaId)
        val confirmationPageRoute = nodes.createSuffixedRouteDefaults("ConfirmationPage")
        val parkingAreaDetailsRoute = nodes.createSuffixedRouteWithArgs("ParkingAreaDetailsPage", ParkingAreaIdArgument.parkingAreaId)
        val errorPopupRoute = nodes.createSuffixedRouteDefaults("ErrorPopup")
        val ensureCarProvidedRoute = nodes.createSuffixedRouteDefaults("EnsureCarProvided")

        ParkingNavRoutes(
            start = nodes,
            ticketScanned = ticketScanPopupRoute,
            stopParking = stopParkingPopupRoute,
            confirmationPage = confirmationPageRoute,
            parkingAreaDetails = parkingAreaDetailsRoute,
            errorPopup = errorPopupRoute,
            ensureCarProvided = ensureCarProvidedRoute
        )
    }

    val startParkingNavigation = rememberStartParkingNavigation(navController, routes.start)
    val ensureParkingAreaLoadedNavigation = rememberEnsureParkingAreaLoadedNavigation(routes.start, navController)

    val areaSpecificInfoNavigation =
        getEntryPoint(currentContext(), TicketTakeoverEntryPoint::class.java).areaSpecificInfoNavController()

    val accountSelectionNavigation =
        rememberAccountSelectionFlowNavigation(navController, routes.start)

    // Vehicle management is rooted at the area details route, unlike the other sub-flows, which
    // are rooted at the flow start.
    val startVehicleManagementNavigation =
        rememberVehicleManagementNavigation(navController, routes.parkingAreaDetails)

    val flowNotSupportedMessage = stringResource(ParkingStrings.parking_ticket_takeover_flow_not_supported)

    // Rebuilt when the localized message changes, for example after a configuration change.
    val notSupportedNavigator = remember(areaSpecificInfoNavigation, navigator, flowNotSupportedMessage) {
        FlowNotSupportedAction(areaSpecificInfoNavigation, navigator, flowNotSupportedMessage)
    }
    // Reading through rememberUpdatedState lets the long-lived flow object see a new
    // FlowNotSupportedAction when the message or navigators change, without being rebuilt.
    val notSupportedFlow by rememberUpdatedState(notSupportedNavigator)

    val paymentSelectorNavigation = rememberPaymentSelectorNavigator(navController, routes.start)

    // The flow object is rebuilt only when seedRoute or navController changes; other collaborators
    // captured here keep their first values, which is why notSupportedFlow is passed as a
    // delegated state rather than a fresh instance.
    return remember(seedRoute, navController) {
        TicketTakeoverParkingFlowImpl(
            routes = routes,
            parkingFlowCommonState = ParkingFlowCommonState(routes = routes, navController = navController),
            navigate = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            startParkingNavigation = startParkingNavigation,
            ensureParkingAreaLoadedNavigation = ensureParkingAreaLoadedNavigation,
            createAccountNavigation = accountSelectionNavigation,
            areaSpecificNavigation = areaSpecificInfoNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            ensureVehicleSelectedNavigation = startVehicleManagementNavigation,
            paymentSelectorNavigation = paymentSelectorNavigation,
            notSupportedFlow = notSupportedFlow,
            destinationResolver = viewModel.destinationResolver,
        )
    }.apply {
        // This runs on every recomposition, re-registering the handler on the same key so results
        // reach the current flow instance; the result payload is ignored and only the key is
        // forwarded.
        areaSpecificInfoNavigation.setResultsHandler(
            areaSpecificInfoResultKey.key,
            resultsHandler = { key, result -> handleAreaSpecificInformationResult(key) },
        )
    }
}
