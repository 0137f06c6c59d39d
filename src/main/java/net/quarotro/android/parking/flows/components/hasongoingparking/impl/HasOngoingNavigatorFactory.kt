/*
 * Builds and remembers the navigator for the has-ongoing-parking flow. The route pair is derived
 * from the seed and cached per seed, so recomposition reuses one pair and one navigator.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.NavRoutePair9
import unnamed.createSuffixedRoute

@Composable
fun rememberHasOngoingNavigationImpl(
    seedRoute: NavRoute,
    navController: NavController,
): HasOngoingParkingNavigationImpl {
    // Step 1: produce a STABLE pair anchored to the passed-in seed
    val pair = remember(seedRoute) {
        val flowRoute = seedRoute.createSuffixedRoute("HasOngoingFlow")
        // For a seed S, the first route is S suffixed with HasOngoingFlow and the second is that
        // route suffixed again with HasOngoingPage.
        NavRoutePair9(flowRoute, flowRoute.createSuffixedRoute("HasOngoingPage"))
    }

    // Step 2: construct the navigator with stable functions + stable pair
    return remember(seedRoute, navController) {
        // Keyed on the same seed as the pair, so a new seed rebuilds both together.
        HasOngoingParkingNavigationImpl(
            nodes = pair,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo
        )
    }
}
