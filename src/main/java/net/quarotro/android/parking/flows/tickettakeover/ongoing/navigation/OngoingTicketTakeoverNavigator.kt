/*
 * Implements the flow's navigation callbacks by delegating to functions taken from a
 * NavHostController and to a DiscountsController. Routes come from the node set: popup routes are
 * rendered with default arguments, and the parent route is rendered with a bound parking id.
 * Discount results are read from the discount controller, not from the back stack.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import unnamed.DiscountsController
import androidx.navigation.NavOptionsBuilder
import unnamed.NavigateOptionsSetter
import net.quarotro.android.navigation.NavRoute
import unnamed.OngoingTakeoverHost
import unnamed.OngoingTicketTakeoverNodes
import unnamed.ParkingAreaNavigator
import unnamed.OngoingParkingIdArgument
import unnamed.renderDefault

class OngoingTicketTakeoverNavigator(
    private val nodes: OngoingTicketTakeoverNodes,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val getCommonViewModel: @Composable () -> OngoingTicketTakeoverViewModel,
    private val discountNavigation: DiscountsController,
) : OngoingTakeoverHost, ParkingAreaNavigator {
    override val uiState: OngoingTicketTakeoverNodes
        get() = nodes

    override fun dismissEntireFlow() {
        // Pops inclusively, so the parent route itself leaves the back stack and the whole flow
        // closes.
        popBackStackTo(nodes.parentRoute, true)
    }

    override fun navigateToDiscountApplied() {
        navigateTo(nodes.discountAppliedRoute.renderDefault(), NavigateOptionsSetter())
    }

    /**
     * Hands back the factory unchanged, so every screen resolves the view model through the same
     * parent-entry lookup.
     */
    override val viewModelProvider: @Composable () -> OngoingTicketTakeoverViewModel
        get() = getCommonViewModel

    override fun navigateToParkingArea(parkingId: Long) {
        // Binds parkingId into the parent route's argument before navigating, so the rendered
        // string names one specific parking.
        val route = nodes.parentRoute.render { bindLong(OngoingParkingIdArgument.ongoingParkingIdArg, parkingId) }
        navigateTo(route, NavigateOptionsSetter())
    }

    override fun navigateToDiscountFailed() {
        navigateTo(nodes.discountFailedRoute.renderDefault(), NavigateOptionsSetter())
    }

    override fun navigateToDiscountCodes() {
        discountNavigation.dismiss()
    }

    override fun consumeValidationResult(): ParkingValidationResult? =
        discountNavigation.validationResult()
}
