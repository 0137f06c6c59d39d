package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.DataStorageHolder
import unnamed.HandlerProviderHolder
import androidx.navigation.NavController
import unnamed.NavNodes
import net.quarotro.android.navigation.NavRoute
import unnamed.createSuffixedRoute

/**
 * Creates the route-local navigator for buy-time selection.
 */
@Composable
internal fun rememberBuyTimeChooserNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): BuyTimeChooserNavigator {
    // Each seed route yields its own suffixed node set. The set is rebuilt only when the seed
    // changes.
    val nodes =
        androidx.compose.runtime.remember(seedRoute) {
            NavNodes(seedRoute.createSuffixedRoute("BuyTimeChooser"))
        }
    // The input store, a view model of the current owner (unnamed.viewModel, the name its call had here, is the
    // report-failed-stop flow's store; its body is hiltViewModel's inlined code).
    val router = hiltViewModel<DataStorageHolder>()
    // router is not a key. The navigator keeps the instance captured when navController or nodes
    // last changed.
    return androidx.compose.runtime.remember(navController, nodes) {
        BuyTimeChooserNavigator(
            nodes = nodes,
            router = router,
            // The chooser's view model, scoped to its page's back stack entry (ComposeLambda's kind 0 is this lambda's
            // compiled form).
            commonViewModel = {
                val entry = androidx.compose.runtime.remember(navController, nodes.start.route) {
                    navController.getBackStackEntry(nodes.start.route)
                }
                hiltViewModel<HandlerProviderHolder>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
        )
    }
}
