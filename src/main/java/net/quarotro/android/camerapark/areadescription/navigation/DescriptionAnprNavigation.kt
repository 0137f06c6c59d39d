/*
 * Builds one DescriptionAnprNavigator per start route and controller, and remembers it across
 * recompositions. Its routes come from the start route with an "AnprAreaDescription" suffix, and
 * its navigation lambdas forward to the NavHostController.
 */
package net.quarotro.android.camerapark.areadescription.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateSingleTop
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavHostController
import unnamed.NavRoutePair4
import unnamed.createSuffixedRoute
import unnamed.rememberParkingAreaIdStorage

@Composable
fun rememberDescriptionAnprNavigation(startRoute: NavRoute, navController: NavHostController): DescriptionAnprNavigator {
    val nodes = remember(startRoute) {
        // Remembered under startRoute alone, so the suffixed route is built again only when the
        // start route changes.
        NavRoutePair4(startRoute = startRoute.createSuffixedRoute("AnprAreaDescription"))
    }

    val parkingAreaIdStorage = rememberParkingAreaIdStorage()
    // Keyed on startRoute and navController, so changing either of these builds a new navigator.
    return remember(startRoute, navController) {
        DescriptionAnprNavigator(
            nodes,
            navigateSingleTop = { route -> navController.navigateSingleTop(route) },
            popBackStackTo = { route, inclusive -> navController.popBackStackTo(route, inclusive) },
            parkingAreaIdStorage,
        )
    }
}
