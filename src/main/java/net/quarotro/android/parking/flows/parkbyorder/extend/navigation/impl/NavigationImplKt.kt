package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.rememberUpdateParkingNavigation
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel
import net.quarotro.android.payments.button.navigation.rememberGooglePayPaymentSheetNavigation
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.DurationRoutes
import unnamed.OngoingParkingIdArgument
import unnamed.TimedSessionViewModel
import unnamed.createSuffixedRouteDefaults
import unnamed.navResultsDispatcher

/**
 * Builds the extend-flow navigation for one seed route and registers the handler that receives the
 * payment device selector result.
 */
@Composable
internal fun rememberParkByOrderExtendNavigationImpl(
    seedRoute: NavRoute,
    navController: NavController,
    paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation
): ParkByOrderExtendNavigationImpl {
    // Keyed on seedRoute so the suffixed route and its nodes are rebuilt only when the seed
    // changes, not on every recomposition.
    // (ParkByOrderExtendNodes, declared nowhere, are DurationRoutes, the flow's start and its durations page;
    // the start takes the parking id the flow renders into it, OngoingParkingIdArgument's.)
    val nodes = remember(seedRoute) {
        DurationRoutes(
            seedRoute.createSuffixedRouteDefaults(
                "ParkByOrderExtend",
                optionalArgs = listOf(OngoingParkingIdArgument.ongoingParkingIdArg),
            )
        )
    }
    // Child navigations are nested under this rendered route, so all of them share the extend
    // flow's parent.
    val parentRouteRendered = nodes.start

    val updateParkingNavigation =
        rememberUpdateParkingNavigation(
            navController = navController,
            seedRoute = parentRouteRendered,
        )
    val dateTimePickerNavigation =
        rememberDateTimePickerNavigation(
            seedNode = parentRouteRendered,
            navController = navController,
        )
    val googlePayPaymentSheetNavigation =
        rememberGooglePayPaymentSheetNavigation(
            seedRoute = parentRouteRendered,
            navController = navController,
        )

    val router = hiltViewModel<TimedSessionViewModel>().session
    // Recreated when the controller, nodes or session change; the child navigations are not keys,
    // so a new instance of them alone keeps the old one here.
    val navigation = remember(navController, nodes, router) {
        ParkByOrderExtendNavigationImpl(
            parkingState = nodes,
            paymentFlow = updateParkingNavigation,
            navigationState = dateTimePickerNavigation,
            timeProvider = googlePayPaymentSheetNavigation,
            // The view model is scoped to the back stack entry of the flow's start, as the other flows' are.
            viewModelFactory = {
                val route = nodes.start.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<ParkByOrderExtendViewModel>(entry)
            },
            paymentDeviceSelectorNavigation = paymentDeviceSelectorNavigation,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            router = router
        )
    }

    // This key must match the one passed to showPaymentDeviceSelector, or the selection never
    // reaches onPaymentDeviceSelected.
    // (navHandleResults(key, handler), declared nowhere, as the tree's compiled effect SavedResultRegistration
    // registers it: the selected device's id, a String, under this key.)
    val dispatcher = navResultsDispatcher()
    LaunchedEffect("parkbyorder_extend_payment_selector_result_key", navigation, dispatcher) {
        SavedResultRegistration(dispatcher) { device, _ -> navigation.onPaymentDeviceSelected(device as String) }(this)
    }
    return navigation
}
