package net.quarotro.android.parking.flows.charging.start.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavigationProvider.rememberWheelParkingFlowNavigationImpl
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigatorFactory
import unnamed.NavViewModel
import unnamed.PriceDetails
import unnamed.ParkingFlowNavigator2
import unnamed.rememberStartParkingNavigation

/**
 * Builds the charging flow's navigation (declared nowhere; written from its caller, ParkingNavigation, with its three
 * arguments) once per host controller and start route: the flow's graph stands under startRoute, its pages navigate
 * on navController, its router is the activity's (NavViewModel's), and its common view model is scoped to the back
 * stack entry of the flow's graph. vehicleManagementNavigation is the navigator's: the confirmation's car row opens its
 * selection; the payment row's account selector stands under the flow's start route. The park-and-charge
 * parking price's breakdown opens as the home's does (its sheets stand in the home's price details graph).
 */
@Composable
fun rememberChargingNavigation(
    navController: NavHostController,
    startRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
): ParkingFlowNavigator2 {
    val router = hiltViewModel<NavViewModel>().router
    // The wheel parking flow the include-parking page's accept opens (the navigator's onParkingStarted).
    val wheelParkingFlowNavigation = rememberWheelParkingFlowNavigationImpl(navController, startRoute)
    // The start-parking navigation the confirmation's park-and-charge start hands its parking request to (the
    // navigator's getEvents).
    val startParkingNavigation = rememberStartParkingNavigation(navController, startRoute)
    // The account selector the confirmation's payment row opens (the navigator's onPaymentResult).
    val accountSelectionNavigation = rememberAccountSelectionFlowNavigation(navController, startRoute)
    // The parking price breakdown the park-and-charge confirmation's parking price info opens (the navigator's
    // onLocationSelected).
    val parkingPriceDetailsNavigation = PriceDetailsNavigatorFactory.rememberPriceDetailsNavigation(PriceDetails, navController)
    return remember(navController, startRoute) {
        ParkingFlowNavigator2(
            startRoute = startRoute,
            popBackStack = { navController.popBackStack() },
            commonViewModel = {
                val entry = remember(navController, startRoute) { navController.getBackStackEntry(startRoute.contentDescription) }
                hiltViewModel<ChargingFlowViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            router = router,
            accountSelectionNavigation = accountSelectionNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            wheelParkingFlowNavController = wheelParkingFlowNavigation,
            startParkingNavigation = startParkingNavigation,
            parkingPriceDetailsNavigation = parkingPriceDetailsNavigation,
        )
    }
}
