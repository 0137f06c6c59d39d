/*
 * Builds and remembers a SpaceSelectorNavigator for the current composition. Two routes are made
 * by suffixing the seed route, one for the start selector and one for the confirmation selector,
 * and they are recomputed only when the seed route changes. The navigator also gets two stored
 * input holders, plus the controller's navigate and pop-back functions as references, so it needs
 * no direct access to the controller.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ParkingAreaViewModel
import unnamed.SelectionNavRoutes
import unnamed.StartInputDataStorageProvider
import unnamed.ViewStateStore
import unnamed.createSuffixedRoute
import unnamed.rememberUpdateStartInputDataStorage

internal object SpaceSelectorNavigationFactory {
    @Composable
    fun rememberSpaceSelectorNavigation(
        seedRoute: NavRoute,
        navController: NavController
    ): SpaceSelectorNavigator = remember(seedRoute) {
        SelectionNavRoutes(
            seedRoute.createSuffixedRoute("ParkingSpaceSelectorForStart"),
            seedRoute.createSuffixedRoute("ParkingSpaceSelectorForConfirmation")
        )
    }.let { selectorNavRoutes ->
        val startInputDataStorage: ViewStateStore = StartInputDataStorageProvider.composeViewModel()
        val updateStartInputDataStorage: ParkingAreaViewModel = rememberUpdateStartInputDataStorage()

        // Keying on both the controller and the route pair rebuilds the navigator when either
        // changes, so it never keeps references to a stale controller.
        remember(navController, selectorNavRoutes) {
            SpaceSelectorNavigator(
                selectorNavRoutes,
                startInputDataStorage,
                updateStartInputDataStorage,
                navController::navigateWithBuilder,
                navController::popBackStackTo
            )
        }
    }
}
