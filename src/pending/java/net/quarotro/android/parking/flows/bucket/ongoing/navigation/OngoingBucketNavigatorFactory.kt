package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.note.ui.common.navigation.rememberNoteNavigation
import unnamed.CommonViewModelProvider
import unnamed.NavRoutes2
import unnamed.createSuffixedRouteDefaults
import unnamed.createVehicleManagementRoute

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

	// Created on every composition, outside remember, while the navigator below keeps the instance
	// from its first composition for the same keys.
	val vehicleNav = createVehicleManagementRoute(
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
			getCommonViewModel = CommonViewModelProvider(
				params,
				navController,
			),
			vehicleManagementNavigation = vehicleNav,
			noteNavigation = noteNavigation,
		)
	}
}
