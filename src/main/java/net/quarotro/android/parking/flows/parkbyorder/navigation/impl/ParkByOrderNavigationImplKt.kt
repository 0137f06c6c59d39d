/*
 * Builds and remembers the park-by-order flow's navigation object inside Compose, then registers
 * the handlers for results that screens outside the flow send back to it. A set of flow nodes is
 * derived from the seed route, and most sub-navigations are seeded with that set's start node, so
 * their destinations sit beside the flow's own start. All of these pieces go into a single
 * ParkByOrderNavigationImpl. The startup payment selector handler and the area-specific info
 * handler first call onPopUp on that object and only then let the caller's navigator act. The
 * confirmation selector handler goes straight to the flow router.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.parking.flows.components.hasongoingparking.impl.rememberHasOngoingNavigationImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl.rememberBuyTimeChooserNavigation
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigationFactory
import net.quarotro.android.payments.button.navigation.rememberGooglePayPaymentSheetNavigation
import unnamed.AreaSpecificInfoNavProvider
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel
import unnamed.ParkingFlowNodes
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.ResultKey
import unnamed.TypedNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRouteDefaults
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import unnamed.EditVehicleFailedEvent
import unnamed.rememberNavigator
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation
import net.quarotro.android.payments.paymentdeviceselector.navigation.navHandleResultPaymentDeviceSelector

/**
 * The id of this key is the one the area-specific info handler is registered under further down,
 * so results sent with this key reach the park-by-order flow.
 */
internal val startAreaSpecificInfoResultKey = ResultKey(
    "parkbyorder_start_area_specific_info_result_key",
    null,
)

/**
 * The navigator parameter is not handed to the impl, whose own navigator argument is the date-time
 * picker navigation; it is only called from the result handlers below.
 */
@Composable
internal fun rememberStartParkByOrderFlowNavigationImpl(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
    vehicleManagementNavigation: VehicleManagementNavigation,
    paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
): ParkByOrderNavigationImpl {
    val flowNavigation = rememberNavigator()
    // The nodes are remembered per seed route, so recompositions reuse the same suffixed routes
    // until the seed route changes.
    val parkingFlowNodes = remember(seedRoute) {
        ParkingFlowNodes(seedRoute.createSuffixedRouteDefaults("ParkByOrderFlow"))
    }
    val parkByOrderStart = parkingFlowNodes.start
    val vehicleManagement = rememberVehicleManagementNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    // The controller is looked up through a Hilt entry point on the application context rather
    // than through a remember call taking navController.
    val areaSpecificInfo = EntryPoints.get(
        LocalContext.current.applicationContext,
        AreaSpecificInfoNavProvider::class.java,
    ).getAreaSpecificInfoNavController()
    val loadParkingArea = rememberLoadParkingAreaNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    val hasOngoingParking = rememberHasOngoingNavigationImpl(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    val startParking = rememberStartParkingNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    val dateTimePicker = rememberDateTimePickerNavigation(
        navController = navController,
        seedNode = parkByOrderStart,
    )
    val googlePayPaymentSheetNavigation = rememberGooglePayPaymentSheetNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    val buyTimeChooserNavigation = rememberBuyTimeChooserNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    val spaceSelectorNavigation = SpaceSelectorNavigationFactory.rememberSpaceSelectorNavigation(
        navController = navController,
        seedRoute = parkByOrderStart,
    )
    // Unlike the sub-navigations above, the discounts controller is built from navController
    // alone, without the flow's start node.
    val discountsController = EditVehicleFailedEvent.rememberDiscountsController(navController)
    // The impl is rebuilt only when seedRoute or navController changes. The other collaborators it
    // captures are kept from the composition that built it until one of those two keys changes.
    val parkByOrderNavigation = remember(seedRoute, navController) {
        ParkByOrderNavigationImpl(
            uiState = parkingFlowNodes,
            router = flowNavigation,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            // The view model is scoped to the back stack entry of the flow's start node, as the other flows' common
            // view models are.
            commonViewModel = {
                val route = parkingFlowNodes.start.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<StartParkByOrderViewModel>(entry)
            },
            ensureVehicleRegisteredNavigation = vehicleManagement,
            events = googlePayPaymentSheetNavigation,
            paymentDeviceSelectorNavigation = paymentDeviceSelectorNavigation,
            areaSpecificInfoNavController = areaSpecificInfo,
            vehicleManagementNavigation = vehicleManagementNavigation,
            routeArgs = loadParkingArea,
            buyTimeChooserNavigation = buyTimeChooserNavigation,
            navigator = dateTimePicker,
            spaceSelectorNavigation = spaceSelectorNavigation,
            presenter = startParking,
            hasOngoingParking = hasOngoingParking,
            discountNavigation = discountsController,
        )
    }

    // The result is forwarded only after onPopUp returns the stack to the destination named in the
    // result, so the navigator acts from that screen rather than the selector.
    // (The result is the picked device's id, as the selector dispatches it (its navDestinationId was declared
    // nowhere); the selector has left the back stack before it dispatches.)
    navHandleResultPaymentDeviceSelector(
        resultKeyId = "parkbyorder_start_payment_selector_result_key_startup",
        handler = remember(parkByOrderNavigation, navigator) {
            { result ->
                parkByOrderNavigation.onPopUp(result) {
                    // This runs inside onPopUp's block, so it happens after the pop has been
                    // applied to the stack.
                    navigator.navigateToPaymentDeviceSelectionResult(result)
                }
            }
        },
    )
    // The device picked from the confirmation's payment row is the run's; the confirmation stays and shows it.
    navHandleResultPaymentDeviceSelector(
        resultKeyId = "parkbyorder_start_payment_selector_result_key_confirmation",
        handler = remember(flowNavigation) { { result -> flowNavigation.selectPaymentDevice(result) } },
    )
    // The handler receives the destination to pop to and the action to perform. It is remembered
    // on the impl and the navigator, so the same lambda is passed here until either changes.
    areaSpecificInfo.setResultsHandler(
        startAreaSpecificInfoResultKey.id,
        remember(parkByOrderNavigation, navigator) {
            { popUpTo, navAction ->
                parkByOrderNavigation.onPopUp(popUpTo) {
                    // As with the payment result, the caller's navigator acts only once onPopUp
                    // has returned the stack to popUpTo.
                    navigator.navigateToAreaSpecificInfoResult(navAction)
                }
            }
        }
    )
    // The caller gets the same remembered instance that the result handlers above call onPopUp on.
    return parkByOrderNavigation
}
