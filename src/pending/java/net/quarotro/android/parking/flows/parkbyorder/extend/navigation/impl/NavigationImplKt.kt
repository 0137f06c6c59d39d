package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.results.navHandleResults
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.rememberDateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.rememberUpdateParkingNavigation
import net.quarotro.android.payments.button.navigation.rememberGooglePayPaymentSheetNavigation
import unnamed.CommonViewModelProvider
import unnamed.EmptyRouteArgs
import unnamed.ParkByOrderExtendNodes
import unnamed.PaymentDeviceSelectorNavigation
import unnamed.TimedSessionViewModel
import unnamed.createSuffixedRouteWithArgs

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
    val nodes = remember(seedRoute) {
        ParkByOrderExtendNodes(createSuffixedRouteWithArgs(seedRoute, "ParkByOrderExtend", EmptyRouteArgs))
    }
    // Child navigations are nested under this rendered route, so all of them share the extend
    // flow's parent.
    val parentRouteRendered = nodes.route

    val updateParkingNavigation =
        rememberUpdateParkingNavigation(
            navController = navController,
            parentRoute = parentRouteRendered,
        )
    val dateTimePickerNavigation =
        rememberDateTimePickerNavigation(
            parentRoute = parentRouteRendered,
            navController = navController,
        )
    val googlePayPaymentSheetNavigation =
        rememberGooglePayPaymentSheetNavigation(
            parentRoute = parentRouteRendered,
            navController = navController,
        )

    val router = hiltViewModel<TimedSessionViewModel>().session
    // Recreated when the controller, nodes or session change; the child navigations are not keys,
    // so a new instance of them alone keeps the old one here.
    val navigation = remember(navController, nodes, router) {
        ParkByOrderExtendNavigationImpl(
            nodes = nodes,
            updateParkingNavigation = updateParkingNavigation,
            dateTimePickerNavigation = dateTimePickerNavigation,
            googlePayPaymentSheetNavigation = googlePayPaymentSheetNavigation,
            getCommonViewModel = CommonViewModelProvider(nodes, navController),
            paymentDeviceSelectorNavigation = paymentDeviceSelectorNavigation,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            router = router
        )
    }

    // This key must match the one passed to showPaymentDeviceSelector, or the selection never
    // reaches onPaymentDeviceSelected.
    navHandleResults("parkbyorder_extend_payment_selector_result_key", navigation::onPaymentDeviceSelected)
    return navigation
}
