/*
 * Builds the navigation object for the update-parking flow during composition. It derives every
 * route from the caller's seed route, gathers the storage, error-page and Swish navigators, and
 * wraps NavController calls in lambdas for UpdateParkingNavigationImpl. The result is remembered,
 * so recomposition reuses the same instance until the controller, the nodes or the error navigator
 * change.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel
import unnamed.UpdateParkingNodes
import unnamed.createSuffixedRoute
import unnamed.provideStorageViewModel
import unnamed.rememberSwishPaymentNavigation

@Composable
fun rememberUpdateParkingNavigation(
    navController: NavController,
    seedRoute: NavRoute,
): UpdateParkingNavigationImpl {
    // Each child route below is built from this root, and dismissEntireFlow pops back to it.
    val updateParkingRoot = seedRoute.createSuffixedRoute("UpdateParking")
    val uiState = UpdateParkingNodes(
        root = updateParkingRoot,
        errorRoute = updateParkingRoot.createSuffixedRoute("RivertyError"),
        popupRoute = updateParkingRoot.createSuffixedRoute("UpdateParkingPopup"),
        timeAdjustedRoute = updateParkingRoot.createSuffixedRoute("TimeAdjustedWarning"),
        swishNotInstalledRoute = updateParkingRoot.createSuffixedRoute("SwishIsNotInstalled"),
    )
    val localStore = provideStorageViewModel().storage
    val errorNavigation = rememberErrorPageNavigation(updateParkingRoot, navController)
    // Both navigators are attached to the same root as the flow's own routes.
    val swishNavigation = rememberSwishPaymentNavigation(navController, updateParkingRoot)

    // Read here because LocalContext is only available during composition; the impl uses it to
    // check whether Swish is installed.
    val ctx = LocalContext.current
    // swishNavigation, localStore and ctx are not keys, so a new value of any of them keeps the
    // earlier instance until one of the keys changes.
    return remember(
        navController,
        uiState,
        errorNavigation,
    ) {
        UpdateParkingNavigationImpl(
            nodes = uiState,
            errorPageNavigation = errorNavigation,
            swishPaymentNavigation = swishNavigation,
            requestDataStorage = localStore,
            navigateTo = { route, callback ->
                navController.navigateWithBuilder(route, callback)
            },
            popBackStackTo = { route, inclusive ->
                navController.popBackStackTo(route, inclusive)
            },
            // The view model is scoped to the back stack entry of the graph's root, looked up again
            // when the controller or the route changes.
            commonViewModel = {
                val route = uiState.root.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<UpdateParkingViewModel>(entry)
            },
            context = ctx,
        )
    }
}
