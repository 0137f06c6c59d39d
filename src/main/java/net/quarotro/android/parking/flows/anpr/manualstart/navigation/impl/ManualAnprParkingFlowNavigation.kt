/*
 * Builds and remembers the navigation object for a manual ANPR parking flow inside a Compose
 * navigation graph. It derives a set of flow routes from the seed route and builds sub-flow
 * navigations for parking area loading, account selection, vehicle selection and payment, each
 * tied to the flow's routes. It passes these, with the nav controller's navigate and pop
 * functions, into ManualAnprParkingFlowNavigationImpl. It also passes a router from a Hilt view
 * model and an area-specific-info controller obtained through a Hilt entry point. Each composition
 * registers a results handler that wraps the navigation object on that controller under a fixed
 * key, so it must run inside a composition that provides a ViewModelStoreOwner.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.EntryPoints
import net.quarotro.android.R
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberLoadParkingAreaNavigation
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentSelectorNavigator
import unnamed.AreaSpecificInfoNavProvider
import unnamed.CorporateRouterViewModel
import unnamed.DiscountsController
import unnamed.ParkingAreaIdArgument
import unnamed.ParkingIdArgument
import unnamed.ResultKey
import unnamed.ManualAnprParkingFlowRoutes
import unnamed.ManualStartNavigationAction
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.TypedNavigator
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.createSuffixedRoute
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberVehicleManagementNavigation

/**
 * Its id is the key used below to register the area-specific-info results handler, so the id
 * string must stay the same for results to reach that handler.
 */
val areaSpecificInfoResultKey = ResultKey("ManualAnprParkingFlowNavigation_AreaSpecificInfoResultKey", null)

@Composable
fun rememberManualAnprParkingFlowNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    discountNavigation: DiscountsController,
    navController: NavHostController,
    onStartCameraParkFromAutoAnpr: () -> Unit,
    onParkingStartComplete: (String, Long, Long?) -> Unit
): ManualAnprParkingFlowNavigation {
    // Fails fast without an owner; the router view model is then scoped to this owner, so other
    // callers using the same owner get the same instance.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val routerViewModel = hiltViewModel<CorporateRouterViewModel>(
        viewModelStoreOwner
    )
    // Taken from the view model rather than remembered, so the router lives as long as the owner,
    // not just this composition.
    val manualRouter = routerViewModel.router

    // Recomputed only when seedRoute changes; every node route is suffixed from root, and the
    // popup and details routes also declare area and parking id arguments.
    val anprRoutes = remember(seedRoute) {
        val root = seedRoute.createSuffixedRoute("ManualAnprParkingFlowNodes")
        ManualAnprParkingFlowRoutes(
            root = root,
            parkingStartedPopup = root.createSuffixedRoute("ParkingStartedPopup", ParkingAreaIdArgument, ParkingIdArgument),
            confirmationPage = root.createSuffixedRoute("ConfirmationPage"),
            parkingAreaDetailsPage = root.createSuffixedRoute("ParkingAreaDetailsPage", ParkingAreaIdArgument),
            ensureCarProvided = root.createSuffixedRoute("EnsureCarProvided"),
            discountAppliedPopup = root.createSuffixedRoute("DiscountAppliedPopup")
        )
    }

    // Both sub-flows are anchored at the flow root, so their navigation returns relative to this
    // flow.
    val ensureParkingAreaLoadedOutputHandler = rememberLoadParkingAreaNavigation(anprRoutes.root, navController)
    val selectAccountNavigation = rememberAccountSelectionFlowNavigation(navController, anprRoutes.root)

    // Anchored at the ensureCarProvided node and passed on as the vehicle-selection step, separate
    // from the vehicleManagementNavigation parameter, which is passed through unchanged.
    val anprVehicleManagement = rememberVehicleManagementNavigation(navController, anprRoutes.ensureCarProvided)

    // Looked up on every composition; this same controller builds the regular-start fallback and
    // receives the area-info results registered below.
    val areaSpecificInfoNavController = EntryPoints.get(LocalContext.current.applicationContext, AreaSpecificInfoNavProvider::class.java).getAreaSpecificInfoNavController()

    // Read during composition so the action below captures it; a new string gives a new remembered
    // action.
    val notSupportedMessage = stringResource(R.string.parking_manual_anpr_flow_not_supported)
    // Wrapped in rememberUpdatedState, so the navigation object below always invokes the latest
    // value.
    val regularStartNavigation = rememberUpdatedState<() -> Unit>(
        remember(areaSpecificInfoNavController, navigator, notSupportedMessage) {
            // Used as a () -> Unit and invoked when the manual ANPR flow is not supported.
            ManualStartNavigationAction(
                areaSpecificInfoNavController,
                navigator,
                notSupportedMessage
            )
        }
    )

    // Anchored at the flow root like the other sub-flows.
    val paymentMethodNavigation = rememberPaymentSelectorNavigator(anprRoutes.root, navController)
    // (The camera-park opt-in sheet's controller waits in ManualAnprParkingFlowNavigation.2.kt.)
    val context = LocalContext.current

    // Keyed only on seedRoute and navController, so this object keeps the first captured values of
    // every other input, such as the callbacks, until one of those two keys changes.
    val manualAnprParkingFlowNavigation = remember(seedRoute, navController) {
        // onFlowNotSupported reads the state only when called, so it reaches the current fallback
        // action even though this object is kept across other input changes.
        ManualAnprParkingFlowNavigationImpl(
            nodes = anprRoutes,
            // The flow's view model is scoped to the back stack entry of the flow's root route.
            commonViewModel = {
                val entry = remember(navController, anprRoutes.root) { navController.getBackStackEntry(anprRoutes.root.route) }
                hiltViewModel<ManualAnprParkingFlowViewModel>(entry)
            },
            navigateTo = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            loadParkingAreaNavigation = ensureParkingAreaLoadedOutputHandler,
            accountSelectionFlowNavigation = selectAccountNavigation,
            areaSpecificInfoNavController = areaSpecificInfoNavController,
            vehicleManagementNavigation = vehicleManagementNavigation,
            ensureVehicleSelectedNavigation = anprVehicleManagement,
            discountNavigation = discountNavigation,
            onFlowNotSupported = { regularStartNavigation.value() },
            paymentSelectorNavigation = paymentMethodNavigation,
            router = manualRouter,
            getString = context::getString,
        )
    }

    val resultKey = areaSpecificInfoResultKey.id
    // Rebuilt only when the navigation object changes, so the handler always wraps the instance
    // returned here.
    val resultsHandler = remember(manualAnprParkingFlowNavigation) { ManualAnprAreaInfoResultHandler(manualAnprParkingFlowNavigation) }
    // Called directly in composition rather than in an effect, so the handler is registered again
    // on every recomposition.
    areaSpecificInfoNavController.setResultsHandler(resultKey, resultsHandler)

    return manualAnprParkingFlowNavigation
}
