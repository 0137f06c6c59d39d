/*
 * Creates and remembers the multi-type navigator, wiring its pop and single-top callbacks to the
 * given NavHostController and its area storage to the remembered event handler.
 */
package net.quarotro.android.parking.flows.multitype.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateSingleTop
import net.quarotro.android.navigation.popBackStackTo
import unnamed.TypeSelectorRoute
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberParkingEventHandler

@Composable
internal fun rememberMultiTypeParkingNavigation(
    seedNode: NavRoute,
    navController: NavHostController,
): MultiTypeParkingNavigator {
    // The start route wraps the seed node with a "MultiTypeParking" suffix and is rebuilt only
    // when seedNode changes.
    val startDestination = remember(seedNode) {
        TypeSelectorRoute(
            startNode = seedNode.createSuffixedRouteDefaults("MultiTypeParking")
        )
    }
    val argProvider = rememberParkingEventHandler()

    // The navigator is rebuilt only when seedNode or navController changes; a different
    // argProvider instance is picked up only on such a rebuild.
    return remember(seedNode, navController) {
        MultiTypeParkingNavigator(
            startDestination,
            { route, inclusive ->
                navController.popBackStackTo(
                    route,
                    inclusive
                )
            },
            argProvider,
            { route ->
                navController.navigateSingleTop(route)
            }
        )
    }
}
