package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ComposeLambda
import androidx.navigation.NavController
import unnamed.NavNodes
import unnamed.TextProvider
import unnamed.createSuffixedRoute
import unnamed.viewModel

/**
 * Creates the route-local navigator for buy-time selection.
 */
@Composable
internal fun rememberBuyTimeChooserNavigation(
    seedRoute: TextProvider,
    navController: NavController,
): BuyTimeChooserNavigator {
    // Each seed route yields its own suffixed node set. The set is rebuilt only when the seed
    // changes.
    val nodes =
        androidx.compose.runtime.remember(seedRoute) {
            NavNodes(seedRoute.createSuffixedRoute("BuyTimeChooser"))
        }
    val router = viewModel()
    // router is not a key. The navigator keeps the instance captured when navController or nodes
    // last changed.
    return androidx.compose.runtime.remember(navController, nodes) {
        BuyTimeChooserNavigator(
            nodes = nodes,
            router = router,
            commonViewModel = ComposeLambda(nodes, navController),
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
        )
    }
}
