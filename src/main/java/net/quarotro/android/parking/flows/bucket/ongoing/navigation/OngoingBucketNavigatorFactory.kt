package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation
import unnamed.NavRoutes2
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberVehicleManagementNavigation

/**
 * Remembers the [OngoingBucketParkingDetailsNavigator] for the ongoing bucket parking flow
 * whose routes are derived from [seedRoute].
 */
@Composable
internal fun rememberOngoingBucketParkingDetailsNavigation(
	seedRoute: NavRoute,
	navController: NavHostController,
): OngoingBucketParkingDetailsNavigator {

	// Keyed on seedRoute only, so the route set is rebuilt only when the seed changes; the suffix
	// and argument list define the details route pattern.
	val params = remember(seedRoute) {
		NavRoutes2(
			seedRoute.createSuffixedRouteDefaults(
				"ongoingBucketParking",
				listOf(
					OngoingBucketNavArguments.ongoingParkingIdArg,
					OngoingBucketNavArguments.showNoteAddedMessageArg,
				),
			),
		)
	}

	// Remembered per vehicle management route and controller; the navigator below keeps the
	// instance from its first composition for the same keys.
	val vehicleNav = rememberVehicleManagementNavigation(
		navController,
		params.vehicleManagement,
	)

	val noteNavigation = rememberNoteNavigation(navController)

	// Keyed on seedRoute and navController; a new controller or seed yields a new navigator, so
	// bound method references never point at a stale controller.
	return remember(seedRoute, navController) {
		OngoingBucketParkingDetailsNavigator(
			nodes = params,
			popBackStackTo = navController::popBackStackTo,
			navigateTo = navController::navigateWithBuilder,
			popBackStack = navController::popBackStack,
			// The view model is scoped to the flow's back-stack entry, so the flow's screens share it.
			getCommonViewModel = {
				val entry = remember(params, navController) {
					navController.getBackStackEntry(params.start.contentDescription)
				}
				hiltViewModel<OngoingBucketParkingViewModel>(entry)
			},
			vehicleManagementNavigation = vehicleNav,
			noteNavigation = noteNavigation,
		)
	}
}
