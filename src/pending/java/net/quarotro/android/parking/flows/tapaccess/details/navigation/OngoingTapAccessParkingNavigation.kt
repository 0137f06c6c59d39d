package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.CommonViewModelProvider
import androidx.navigation.NavHostController
import unnamed.NavNodes
import net.quarotro.android.navigation.NavRoute
import unnamed.RouteDefaults
import unnamed.TapAccessRoutes
import unnamed.append
import unnamed.childRoute

@Composable
fun rememberOngoingTapAccessParkingDetailsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
): OngoingTapAccessParkingNavigator {
    // Routes are rebuilt only when the seed route changes, so the navigator below sees stable
    // nodes across recompositions.
    val routes =
        remember(seedRoute) {
            // The parking node carries the parking argument, defaulting through RouteDefaults.Int
            // when the argument is absent.
            val parking =
                seedRoute.childRoute(
                    "ongoingTapAccessParking",
                    listOf(TapAccessRoutes.parkingArgument),
                    listOf(RouteDefaults.Int),
                )

            // Details sits under the parking route, so popping to the parking node also removes
            // details.
            val details =
                parking.append(name = "ongoingTapAccessParkingDetails")

            NavNodes(parking, details)
        }

    // Keyed on both seed route and controller, so a new controller never keeps method references
    // to an old one.
    return remember(seedRoute, navController) {
        OngoingTapAccessParkingNavigator(
            nodes = routes,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            popBackStack = navController::popBackStack,
            getCommonViewModel = CommonViewModelProvider(routes, navController),
        )
    }
}
