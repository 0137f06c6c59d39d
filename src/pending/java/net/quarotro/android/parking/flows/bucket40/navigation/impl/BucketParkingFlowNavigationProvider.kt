package net.quarotro.android.parking.flows.bucket40.navigation.impl

import net.quarotro.android.parking.flows.components.hasongoingparking.impl.rememberHasOngoingNavigationImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.hasNodeInBackStack
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberEnsureParkingAreaLoadedNavigation
import unnamed.AreaSpecificInfoNavHolder
import unnamed.BucketNodes
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.ResultKeyFactory
import unnamed.ResultsHandler
import unnamed.RouterViewModel
import unnamed.TypedNavigator
import unnamed.ViewModelLookup
import unnamed.ViewModelSupplier
import unnamed.createSuffixedRouteDefaults
import unnamed.createVehicleManagementRoute
import unnamed.currentActivity
import unnamed.rememberStartParkingNavigation

/**
 * Shared key under which the area specific info nav controller delivers results back to this flow;
 * the payload type is AreaSpecificInfoResult.
 */
val areaSpecificInfoResultKey =
    ResultKeyFactory.create<AreaSpecificInfoResult>("BucketParkingFlow_AreaSpecificInfo_ResultKey", null)

/**
 * Builds the bucket parking flow navigation once per host controller, start route and context, and
 * registers it to receive area specific info results.
 */
@Composable
fun rememberBucketNavigationImpl(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    navController: NavHostController,
): BucketParkingFlowNavigationImpl {
    // Recomputed only when the seed route changes, so every route derived from startRoute.start
    // stays stable across recompositions.
    val startRoute = remember(seedRoute) {
        BucketNodes(
            seedRoute.createSuffixedRouteDefaults("parkingFlowBucket40"),
        )
    }
    val ensureParkingAreaLoadedNavigation = rememberEnsureParkingAreaLoadedNavigation(
        startRoute.start,
        navController,
    )
    // The area specific info controller is found on the current activity, not on navController, so
    // its results must be handed back through a results handler.
    val areaSpecificInfoController = ViewModelLookup
        .find(currentActivity(), AreaSpecificInfoNavHolder::class.java)
        .navController
    val accountSelectionNavigation = rememberAccountSelectionFlowNavigation(
        hostController = navController,
        returnTo = startRoute.start,
    )
    val vehicleManagementNavigation = navController.createVehicleManagementRoute(
        returnTo = startRoute.start,
    )
    val startParkingNavigation = rememberStartParkingNavigation(navController, startRoute.start)
    val hasOngoingParkingNavigation = rememberHasOngoingNavigationImpl(startRoute.start, navController)
    val sharedRouter = hiltViewModel<RouterViewModel>().router
    val context = LocalContext.current
    // Keyed on navController, startRoute and context. The other dependencies are captured from the
    // first composition for the same keys and are not refreshed on their own.
    return remember(navController, startRoute, context) {
        BucketParkingFlowNavigationImpl(
            startRoute = startRoute,
            sharedRouter = sharedRouter,
            startParkingNavigation = startParkingNavigation,
            ensureParkingAreaLoadedNavigation = ensureParkingAreaLoadedNavigation,
            vehicleManagementNavigation = vehicleManagementNavigation,
            areaSpecificInfoNavController = areaSpecificInfoController,
            accountSelectionNavigation = accountSelectionNavigation,
            bringIntoViewModifiers = hasOngoingParkingNavigation,
            navigateWithBuilder = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            shortViewModelFactory = ViewModelSupplier(
                nodeRoute = startRoute,
                hostController = navController,
            ),
            hasNodeInBackStack = navController::hasNodeInBackStack,
        )
    }.also { bucketParkingFlowNavigationImpl ->
        // Results of the area specific info screen are routed back into this flow
        val handler = remember(bucketParkingFlowNavigationImpl, navigator) {
            // Remembered so the same handler instance is registered again on recomposition while
            // the impl and root navigator are unchanged.
            ResultsHandler(
                impl = bucketParkingFlowNavigationImpl,
                rootNavigator = navigator,
            )
        }
        // Runs on every recomposition, registering the handler for this flow's key each time.
        areaSpecificInfoController.setResultsHandler(
            key = areaSpecificInfoResultKey.key,
            handler = handler,
        )
    }
}
