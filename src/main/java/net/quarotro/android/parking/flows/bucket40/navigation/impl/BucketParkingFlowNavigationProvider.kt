/*
 * Builds the bucket parking flow's navigation object inside Compose from a route set derived from
 * the seed route, together with the sub-flow navigations for area loading, account selection,
 * vehicle management, start parking and ongoing parking. Each sub-navigation is given
 * startRoute.start as its anchor. After the object is built, a handler is registered on the area
 * specific info controller under a fixed key, so a result from that screen moves the flow on
 * through navigateNext. The flow's view model is fetched lazily from the start route's back stack
 * entry, so that entry must be on the back stack before commonViewModel is invoked.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import net.quarotro.android.parking.flows.components.hasongoingparking.impl.rememberHasOngoingNavigationImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.EntryPoints
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.hasNodeInBackStack
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import unnamed.AreaSpecificInfoNavProvider
import unnamed.BucketNodes
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.AreaSpecificNavigator
import unnamed.ResultKey
import unnamed.RouterViewModel
import unnamed.TypedNavigator
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberStartParkingNavigation
import unnamed.rememberVehicleManagementNavigation

/**
 * The id of this key is what links this flow's handler to the area specific info controller; the
 * second argument is left null.
 */
val areaSpecificInfoResultKey: ResultKey =
    ResultKey("BucketParkingFlow_AreaSpecificInfo_ResultKey", null)

@Composable
fun rememberBucketNavigationImpl(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
): BucketParkingFlowNavigationImpl {
    // Keyed on seedRoute only, so the suffixed route set is rebuilt only when the seed route
    // changes.
    val startRoute = remember(seedRoute) {
        BucketNodes(
            seedRoute.createSuffixedRouteDefaults("parkingFlowBucket40"),
        )
    }
    val ensureParkingAreaLoadedNavigation = rememberLoadParkingAreaNavigation(
        startRoute.start,
        navController,
    )
    // This is looked up through a Hilt entry point on the application context on every
    // recomposition, because it is not wrapped in remember.
    val areaSpecificInfoController = EntryPoints.get(LocalContext.current.applicationContext, AreaSpecificInfoNavProvider::class.java)
        .getAreaSpecificInfoNavController()
    val accountSelectionNavigation = rememberAccountSelectionFlowNavigation(
        navController,
        startRoute.start,
    )
    val vehicleManagementNavigation = rememberVehicleManagementNavigation(
        navController,
        startRoute.start,
    )
    val startParkingNavigation = rememberStartParkingNavigation(navController, startRoute.start)
    val hasOngoingParkingNavigation = rememberHasOngoingNavigationImpl(startRoute.start, navController)
    // The router is taken from a RouterViewModel that hiltViewModel resolves against the current
    // composition's view model store owner.
    val sharedRouter = hiltViewModel<RouterViewModel>().router
    val context = LocalContext.current
    // The object is recreated only when navController, startRoute or context changes; the
    // sub-navigations and the router captured here are not keys.
    return remember(navController, startRoute, context) {
        BucketParkingFlowNavigationImpl(
            nodes = startRoute,
            router = sharedRouter,
            startParkingNavigation = startParkingNavigation,
            loadParkingAreaNavigation = ensureParkingAreaLoadedNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            areaSpecificInfoNavController = areaSpecificInfoController,
            accountSelectionFlowNavigation = accountSelectionNavigation,
            hasOngoingNavigation = hasOngoingParkingNavigation,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            // The flow's view model is scoped to the back stack entry of the flow's start route.
            commonViewModel = {
                val entry = remember(navController, startRoute) { navController.getBackStackEntry(startRoute.start.route) }
                hiltViewModel<BucketParkingFlowViewModel>(entry)
            },
            hasNodeInBackStack = navController::hasNodeInBackStack,
        )
    }.also { bucketParkingFlowNavigationImpl ->
        // Results of the area specific info screen are routed back into this flow
        val handler: (AreaSpecificNavigator.AreaNavTarget, ResultKey) -> Unit = remember(bucketParkingFlowNavigationImpl, navigator) {
            { _, _ -> bucketParkingFlowNavigationImpl.navigateNext(navigator) }
        }
        // This runs on every recomposition and registers again under the same id; because the
        // handler is remembered, the same lambda is passed each time until the impl or the
        // navigator changes.
        areaSpecificInfoController.setResultsHandler(
            areaSpecificInfoResultKey.id,
            handler,
        )
    }
}
