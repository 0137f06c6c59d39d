/*
 * Builds and remembers the navigator for the ongoing charging page. It wires the navigator's
 * lambdas to the NavHostController: popping back to a route, navigating with an options builder,
 * and resolving the page's view model through Hilt. The update charging flow navigation is created
 * on every composition, outside remember, and handed to the navigator.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel
import net.quarotro.android.parking.flows.charging.update.navigation.impl.rememberUpdateChargingFlowNavigationImpl

@Composable
internal fun rememberOngoingChargingDetailsNavigation(
    startRoute: NavRoute,
    navController: NavHostController,
): OngoingChargingDetailsNavigator {
    // The update charging flow hangs off the page's route, so its routes nest under the page's.
    val updateChargingFlowNavigation = rememberUpdateChargingFlowNavigationImpl(startRoute, navController)
    // Keyed on startRoute and navController, so the navigator is rebuilt only when one of them
    // changes. It keeps the update flow navigation captured when it was built.
    return remember(startRoute, navController) {
        OngoingChargingDetailsNavigator(
            startRoute = startRoute,
            popBackStackTo = { route, inclusive ->
                navController.popBackStackTo(route, inclusive)
            },
            // The view model is scoped to the page's back-stack entry.
            getCommonViewModel = {
                val entry = remember(startRoute, navController) {
                    // The entry is looked up by the start route's contentDescription.
                    // getBackStackEntry throws if no such entry is on the back stack when the view
                    // model is first requested.
                    navController.getBackStackEntry(startRoute.contentDescription)
                }
                hiltViewModel<OngoingChargingDetailsViewModel>(entry)
            },
            navigateTo = { route, builder ->
                navController.navigateWithBuilder(
                    route,
                    builder
                )
            },
            updateChargingFlowNavigation = updateChargingFlowNavigation,
        )
    }
}
