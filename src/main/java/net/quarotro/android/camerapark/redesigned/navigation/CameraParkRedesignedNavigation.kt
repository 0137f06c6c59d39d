/*
 * Builds the parking flow navigator for the redesigned camera park screens inside Compose. It
 * first obtains a payment selector navigator seeded with the same start route. That navigator and
 * the vehicle management navigation go into a navigator whose navigate and pop callbacks forward
 * to the NavHostController.
 */
package net.quarotro.android.camerapark.redesigned.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentSelectorNavigator
import androidx.navigation.NavHostController
import unnamed.ParkingFlowNavigator
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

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
  val paymentSelectorNavigation = rememberPaymentSelectorNavigator(
    navController = navController,
    seedRoute = startRoute,
  )

  // Keyed only on startRoute and navController, so a new vehicleManagementNavigation or
  // paymentSelectorNavigation alone does not rebuild the navigator, which keeps the instances it
  // captured first.
  return remember(startRoute, navController) {
    ParkingFlowNavigator(
      startRoute = startRoute,
      navigateTo = { route, builder -> navController.navigateWithBuilder(route, builder) },
      popBackStack = { navController.popBackStack() },
      popBackStackTo = { route, inclusive -> navController.popBackStackTo(route, inclusive) },
      vehicleManagementNavigation = vehicleManagementNavigation,
      paymentSelectorNavigation = paymentSelectorNavigation,
    )
  }
}
