package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import net.quarotro.android.account.selector.navigation.rememberAccountSelectionFlowNavigation
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.rememberEnsureParkingAreaLoadedNavigation
import net.quarotro.parking.offstreet.payment.navigation.rememberPaymentMethodNavigation
import unnamed.AreaSpecificInfoNavProvider
import unnamed.BottomMessageNavProvider
import unnamed.ComponentLookup
import unnamed.CorporateRouterViewModel
import unnamed.DiscountsController
import unnamed.LongRouteArgKeys
import unnamed.ManualAnprParkingFlowRoutes
import unnamed.ManualAnprResultHandler
import unnamed.ManualAnprRouteNavigator
import unnamed.ManualStartNavigationAction
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.TypedNavigator
import unnamed.VehicleManagementNavigation
import unnamed.createResultKey
import unnamed.createSuffixedRouteDefaults
import unnamed.createSuffixedRouteWithArgs
import unnamed.createVehicleManagementRoute
import unnamed.createViewModelFactory
import unnamed.currentActivity
import unnamed.currentViewModelStoreOwner
import unnamed.getViewModel
import unnamed.stringResource

/**
 * Shared top-level key; registering a handler under it elsewhere on the same controller would
 * compete with the one set by this flow.
 */
val areaSpecificInfoResultKey = createResultKey<Unit>("ManualAnprParkingFlowNavigation_AreaSpecificInfoResultKey", null)

@Composable
fun rememberManualAnprParkingFlowNavigation(
    navigator: TypedNavigator,
    seedRoute: NavRoute,
    vehicleManagementNavigation: VehicleManagementNavigation,
    discountNavigation: DiscountsController,
    navController: NavHostController,
    onStartCameraParkFromAutoAnpr: () -> Unit,
    onParkingStartComplete: (Int, Int, NavRoute?) -> Unit
): ManualAnprParkingFlowNavigation {
    // Fails fast when composed outside a ViewModelStoreOwner, since the router view model below
    // cannot be obtained without one.
    val viewModelStoreOwner = currentViewModelStoreOwner() ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModelFactory = createViewModelFactory(viewModelStoreOwner)
    // Owners that supply default creation extras pass them on so the factory can use them; any
    // other owner falls back to empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    val routerViewModel = getViewModel(
        CorporateRouterViewModel::class,
        viewModelStoreOwner,
        viewModelFactory,
        extras
    )
    val manualRouter = routerViewModel.router

    // Route names all derive from seedRoute, so two instances of this flow under different seed
    // routes get distinct node names; they are rebuilt only when seedRoute changes.
    val anprRoutes = remember(seedRoute) {
        val root = seedRoute.createSuffixedRouteDefaults("ManualAnprParkingFlowNodes")
        ManualAnprParkingFlowRoutes(
            root = root,
            parkingStartedPopup = root.createSuffixedRouteWithArgs("ParkingStartedPopup", LongRouteArgKeys.parkingAreaIdArg, LongRouteArgKeys.parkingIdArg),
            confirmationPage = root.createSuffixedRouteDefaults("ConfirmationPage"),
            parkingAreaDetailsPage = root.createSuffixedRouteWithArgs("ParkingAreaDetailsPage", LongRouteArgKeys.parkingAreaIdArg),
            ensureCarProvided = root.createSuffixedRouteDefaults("EnsureCarProvided"),
            discountAppliedPopup = root.createSuffixedRouteDefaults("DiscountAppliedPopup")
        )
    }

    val ensureParkingAreaLoadedOutputHandler = rememberEnsureParkingAreaLoadedNavigation(anprRoutes.root, navController)
    val selectAccountNavigation = rememberAccountSelectionFlowNavigation(navController, anprRoutes.root)

    val anprVehicleManagement = createVehicleManagementRoute(navController, anprRoutes.ensureCarProvided)

    // Looked up on every recomposition, unlike the bottom message controller below, which is
    // remembered per activity.
    val areaSpecificInfoNavController = ComponentLookup.find(currentActivity(), AreaSpecificInfoNavProvider::class.java).navController

    val notSupportedMessage = stringResource(R.string.parking_manual_anpr_flow_not_supported)
    // Wrapped in rememberUpdatedState, but only the value read when the navigation object below is
    // first remembered is used there.
    val regularStartNavigation = rememberUpdatedState<() -> Unit>(
        remember(areaSpecificInfoNavController, navigator, notSupportedMessage) {
            ManualStartNavigationAction(
                regularNavController = areaSpecificInfoNavController,
                navigator = navigator,
                messageIfAutoAnprIsNotSupported = notSupportedMessage
            )
        }
    )

    val paymentMethodNavigation = rememberPaymentMethodNavigation(navController, anprRoutes.root)
    val activity = currentActivity()
    // The lookup runs again only when the current activity changes, not on every recomposition.
    val bottomMessageNavController = remember(activity) {
        ComponentLookup.find(activity, BottomMessageNavProvider::class.java).bottomSheetMessageNavController
    }
    val context = LocalContext.current

    // Keyed only on seedRoute and navController, so this object keeps the first captured values of
    // every other input, such as the callbacks and the current regularStartNavigation.value, until
    // one of those two keys changes.
    val manualAnprParkingFlowNavigation = remember(seedRoute, navController) {
        ManualAnprParkingFlowNavigation(
            manualAnprRoutes = anprRoutes,
            navigator = ManualAnprRouteNavigator(anprRoutes, navController),
            navigateWithBuilder = navController::navigateWithBuilder,
            popBackStack = navController::popBackStack,
            popBackStackTo = navController::popBackStackTo,
            ensureParkingAreaLoadedOutputHandler = ensureParkingAreaLoadedOutputHandler,
            selectAccountNavigation = selectAccountNavigation,
            areaSpecificInfoNavController = areaSpecificInfoNavController,
            vehicleManagementNavigation = vehicleManagementNavigation,
            vehicleManagementWithOutputHandlerNavigation = anprVehicleManagement,
            discountNavigation = discountNavigation,
            regularParkingStartNavigation = regularStartNavigation.value,
            paymentMethodNavigation = paymentMethodNavigation,
            bottomMessageNavController = bottomMessageNavController,
            parkingStartManualRouter = manualRouter,
            getString = context::getString,
            onParkingStartComplete = onParkingStartComplete,
            onStartCameraParkFromAutoAnpr = onStartCameraParkFromAutoAnpr
        )
    }

    val resultKey = areaSpecificInfoResultKey.key
    // A new handler is made only when the navigation object is recreated.
    val resultsHandler = remember(manualAnprParkingFlowNavigation) { ManualAnprResultHandler(manualAnprParkingFlowNavigation) }
    // Called on every recomposition, so the handler registered under this key always points at the
    // current navigation object.
    areaSpecificInfoNavController.setResultsHandler(resultKey, resultsHandler)

    return manualAnprParkingFlowNavigation
}
