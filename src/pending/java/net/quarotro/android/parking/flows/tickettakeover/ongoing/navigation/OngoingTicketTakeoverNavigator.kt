package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import unnamed.CommonViewModelProvider
import unnamed.DiscountsController
import androidx.navigation.NavOptionsBuilder
import unnamed.NavOptionsBuilderAction
import net.quarotro.android.navigation.NavRoute
import unnamed.OngoingTakeoverHost
import unnamed.OngoingTicketTakeoverNodes
import unnamed.ParkingAreaNavigator
import unnamed.ParkingIdRouteArguments
import unnamed.renderDefault

/**
 * Drives navigation for the ongoing takeover flow using route nodes built once per seed route;
 * navigation actions are passed in as functions.
 */
class OngoingTicketTakeoverNavigator(
    private val nodes: OngoingTicketTakeoverNodes,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val getCommonViewModel: CommonViewModelProvider,
    private val discountNavigation: DiscountsController,
) : OngoingTakeoverHost, ParkingAreaNavigator {
    override val uiState: OngoingTicketTakeoverNodes
        get() = nodes

    /**
     * Pops up to and including parentRoute (the true flag), removing every screen of this flow in
     * one step.
     */
    override fun dismissEntireFlow() {
        popBackStackTo(nodes.parentRoute, true)
    }

    override fun navigateToDiscountApplied() {
        navigateTo(nodes.discountAppliedRoute.renderDefault(), NavOptionsBuilderAction(1))
    }

    /**
     * Returns the shared provider, so every screen in the flow resolves the same view model for
     * these nodes.
     */
    override val viewModelProvider: @Composable () -> OngoingTicketTakeoverViewModel
        get() = getCommonViewModel

    override fun navigateToParkingDetails(parkingId: Long) {
        // Builds the parent route with the parking id filled in, matching the ongoingParkingIdArg
        // declared when the nodes are created.
        val route = nodes.parentRoute.composeUriRoute(ParkingIdRouteArguments(parkingId))
        navigateTo(route, NavOptionsBuilderAction(1))
    }

    override fun navigateToDiscountFailed() {
        navigateTo(nodes.discountFailedRoute.renderDefault(), NavOptionsBuilderAction(1))
    }

    /**
     * Opening discount codes is handled by dismissing the discount controller, not by a navigation
     * call here.
     */
    override fun navigateToDiscountCodes() {
        discountNavigation.dismiss()
    }

    /**
     * Reads whatever result the discount controller currently holds; null means no validation
     * result is available.
     */
    override fun consumeValidationResult(): ParkingValidationResult? =
        discountNavigation.validationResult
}
