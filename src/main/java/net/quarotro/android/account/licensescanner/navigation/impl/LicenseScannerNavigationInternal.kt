/*
 * Builds a license scanner navigator whose routes derive from a seed route and whose moves are
 * carried out on a NavController.
 */
package net.quarotro.android.account.licensescanner.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.LicenseScannerNodes
import unnamed.createSuffixedRouteDefaults

@Composable
internal fun rememberLicenseScannerNavigationImpl(
    seedRoute : NavRoute,
    navController : NavController
): LicenseScannerNavigator {
    // These are recomputed only when seedRoute changes. The screen route is suffixed onto the
    // start route, not onto the seed route.
    val nodes = remember(seedRoute) {
        val nodesStart = seedRoute.createSuffixedRouteDefaults("LicenseScannerStart")
        val nodesDestination = nodesStart.createSuffixedRouteDefaults("LicenseScannerScreen")

        LicenseScannerNodes(
            start = nodesStart,
            licenseScannerScreen = nodesDestination
        )
    }
    // Keyed on navController as well, so a new controller yields a new navigator whose lambdas use
    // that controller.
    return remember(seedRoute, navController) {
        LicenseScannerNavigator(
            nodes = nodes,
            navigateTo = { route, builder -> navController.navigateWithBuilder(route, builder) },
            popBackStackTo = { route, inclusive -> navController.popBackStackTo(route, inclusive) }
        )
    }
}
