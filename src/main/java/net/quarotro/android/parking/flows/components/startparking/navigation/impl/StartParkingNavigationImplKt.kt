/*
 * Builds the StartParkingNavigationImpl for a composition and wires it to a NavController and to
 * storage objects taken from Hilt view models. Routes are derived from the seed node with the
 * "StartParking" suffix. The Swish and error-page navigations are rooted at the resulting start
 * route. The controller's navigateWithBuilder and popBackStackTo become the navigation lambdas.
 * The instance is remembered, so recompositions return the same object until the routes, the
 * controller or the context change.
 */
package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import unnamed.InstanceWrapper2
import unnamed.PersistentStorageHolder
import unnamed.PopupRoutes
import unnamed.PriceRange
import unnamed.TextProvider2
import unnamed.StorageHolder4
import unnamed.createSuffixedRouteDefaults
import unnamed.provideViewModel
import androidx.navigation.NavController
import unnamed.rememberSwishPaymentNavigation

@Composable
fun rememberStartParkingNavigationImpl(
    navController: NavController,
    seedNode: TextProvider2
): StartParkingNavigationImpl {
    // Recomputed only when seedNode changes, so the nodes key of the remember below stays stable
    // across recompositions.
    val nodes = remember(seedNode) {
        val defaults = seedNode.createSuffixedRouteDefaults("StartParking")
        PopupRoutes(defaults)
    }

    // Each store lives in a view model of the current ViewModelStoreOwner, so it outlives
    // recompositions.
    val localParkerDataStore = hiltViewModel<PersistentStorageHolder>().storage

    val startedParkingIdDataStorage: PriceRange = provideViewModel()
    val requestDataStorage = hiltViewModel<StorageHolder4>().storage

    val swishPaymentNavigation = rememberSwishPaymentNavigation(navController, nodes.startRoute)
    val errorPagerNavigation = rememberErrorPageNavigation(nodes.startRoute, navController)

    val ongoingParkingServiceHandler = hiltViewModel<InstanceWrapper2>().instance
    // Passed in so the implementation can check whether Swish is installed.
    val context = LocalContext.current

    // Only nodes, navController and context are keys; the stores and sub-navigations passed in are
    // the ones from the composition that first created the instance.
    val navigationImpl = remember(nodes, navController, context) {
        StartParkingNavigationImpl(
            nodes = nodes,
            errorPagerNavigation = errorPagerNavigation,
            swishPaymentNavigation = swishPaymentNavigation,
            requestDataStorage = requestDataStorage,
            localParkerDataStore = localParkerDataStore,
            ongoingParkingServiceHandler = ongoingParkingServiceHandler,
            startedParkingIdDataStorage = startedParkingIdDataStorage,
            // The view model is scoped to the back stack entry of the start route, looked up again
            // when the controller or the route changes.
            commonViewModel = {
                val route = nodes.startRoute.contentDescription
                val entry = remember(navController, route) { navController.getBackStackEntry(route) }
                hiltViewModel<StartParkingViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            context = context
        )
    }

    return navigationImpl
}
