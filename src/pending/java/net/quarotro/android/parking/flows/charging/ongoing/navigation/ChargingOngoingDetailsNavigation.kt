package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.charging.update.navigation.impl.rememberUpdateChargingNavigation
import unnamed.CommonViewModelLambda

@Composable
internal fun rememberOngoingChargingDetailsNavigation(
    startRoute: NavRoute,
    navController: NavHostController,
): OngoingChargingDetailsNavigator {
    // Called outside remember because it is itself a composable and must run on every composition.
    val updateChargingNavigation =
        rememberUpdateChargingNavigation(navController, startRoute)

    // Keyed on start route and controller, so the navigator is rebuilt only when either changes,
    // not on every recomposition.
    return remember(startRoute, navController) {
        OngoingChargingDetailsNavigator(
            startRoute = startRoute,
            updateChargingNavigation = updateChargingNavigation,
            popBackStackTo = { route, inclusive ->
                navController.popBackStackTo(route, inclusive)
            },
            getCommonViewModel = CommonViewModelLambda(navController, startRoute),
            navigateTo = { route, builder ->
                navController.navigateWithBuilder(
                    route,
                    builder
                )
            },
        )
    }
}
