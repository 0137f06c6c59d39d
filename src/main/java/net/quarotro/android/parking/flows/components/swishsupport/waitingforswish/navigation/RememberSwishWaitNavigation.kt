/*
 * Builds, once per seed route and nav controller pair, the navigation object behind the Swish
 * waiting sheet. It derives a parent route and a waiting-page route from the seed, bundles them as
 * nodes, and passes the controller's navigate and pop operations plus a composable view model
 * getter to the implementation. New keys yield a new instance with an empty pending result slot.
 */
package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.RouteKeys
import unnamed.createSuffixedRoute
import unnamed.createSuffixedRouteDefaults
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo

/**
 * Wires [SwishWaitNodes] and returns a fully-initialised [SwishWaitNavigationImpl].
 */
@Composable
fun rememberSwishWaitNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): SwishWaitNavigationImpl = remember(seedRoute, navController) {
    val waitingPageParent = seedRoute.createSuffixedRoute(suffix = "SwishWait")
    // startFlow appends the payment reference to this route before navigating, supplying the
    // mandatory arguments.
    val waitingPageRoute = waitingPageParent.createSuffixedRouteDefaults(
        suffix = "WaitingPage",
        mandatoryArgs = RouteKeys.arguments,
    )

    // The seed node is the derived parent, not the caller's seedRoute; finish pops back to it
    // inclusively.
    val nodes = SwishWaitNodes(
        seed = waitingPageParent,
        waiting = waitingPageRoute,
    )

    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit = navController::navigateWithBuilder
    val popBackStackTo: (NavRoute, Boolean) -> Unit = navController::popBackStackTo
    // Only invoked from trackFlowScope, so the view model is resolved inside composition rather
    // than here.
    val commonViewModel: @Composable () -> CommonViewModel = { swishWaitCommonViewModel(nodes, navController) }

    SwishWaitNavigationImpl(
        nodes = nodes,
        popBackStackTo = popBackStackTo,
        navigateTo = navigateTo,
        commonViewModel = commonViewModel,
    )
}
