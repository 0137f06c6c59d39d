/*
 * Creates and remembers the navigator for the ongoing ticket-takeover flow within a composition.
 * From a seed route it derives a parent route and three child routes. It then wires the navigator
 * to the NavHostController's navigation calls and to a Hilt view model scoped to the parent
 * route's back stack entry.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import unnamed.OngoingParkingIdArgument
import unnamed.DiscountsController
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.OngoingTicketTakeoverNodes
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberOngoingTicketTakeoverParkingDetailsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
    discountNavigation: DiscountsController,
): OngoingTicketTakeoverNavigator {
    // Keyed on seedRoute, so the route set is rebuilt only when the seed changes. Each child route
    // is derived from the parent route, not from the seed.
    val nodes = remember(seedRoute) {
        // The parent route declares ongoingParkingIdArg, so navigating to it needs a parking id,
        // as navigateToParkingArea supplies.
        val parentRoute = seedRoute.createSuffixedRouteDefaults(
            "ongoingTicketTakeoverParking",
            listOf(OngoingParkingIdArgument.ongoingParkingIdArg),
        )
        // Arguments are positional in the order parent, details, discount applied, discount
        // failed, matching the constructor's parameter order.
        OngoingTicketTakeoverNodes(
            parentRoute,
            parentRoute.createSuffixedRouteDefaults("ongoingTicketTakeoverParkingDetails"),
            parentRoute.createSuffixedRouteDefaults("ongoingTicketTakeoverParkingAddDiscountApplied"),
            parentRoute.createSuffixedRouteDefaults("ongoingTicketTakeoverParkingAddDiscountFailed"),
        )
    }

    // Keyed on both inputs, so a new navController yields a new navigator rather than one holding
    // stale function references.
    return remember(seedRoute, navController) {
        OngoingTicketTakeoverNavigator(
            nodes = nodes,
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            // Every screen of the flow gets the view model kept by the parent route's entry.
            getCommonViewModel = {
                val parentEntry = remember(nodes, navController) {
                    // getBackStackEntry throws if no entry with this route is on the back stack,
                    // so the parent route must already be navigated to before any flow screen asks
                    // for the view model.
                    navController.getBackStackEntry(nodes.parentRoute.contentDescription)
                }
                hiltViewModel<OngoingTicketTakeoverViewModel>(parentEntry)
            },
            discountNavigation = discountNavigation,
        )
    }
}
