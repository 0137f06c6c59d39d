package net.quarotro.android.camerapark.redesigned.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentSelectorNavigation
import androidx.navigation.NavHostController
import unnamed.ParkingFlowNavigator
import unnamed.VehicleManagementNavigation

/**
 * Remembers a [ParkingFlowNavigator] bound to [navController], recreated when
 * [startRoute] or [navController] changes.
 */
@Composable
public fun rememberCameraParkRedesignedNavigation(
  navController: NavHostController,
  startRoute: NavRoute,
  vehicleManagementNavigation: VehicleManagementNavigation,
): ParkingFlowNavigator {
  val paymentSelectorNavigation = rememberPaymentSelectorNavigation(
    navController = navController,
    startRoute = startRoute,
  )

  return remember(startRoute, navController) {
    ParkingFlowNavigator(
      entryRoute = startRoute,
      toScreen = { route, builder -> navController.navigateWithBuilder(route, builder) },
      back = { navController.popBackStack() },
      popUpTo = { route, inclusive -> navController.popBackStackTo(route, inclusive) },
      vehicleManagementNavigation = vehicleManagementNavigation,
      paymentSelectorNavigation = paymentSelectorNavigation,
    )
  }
}
