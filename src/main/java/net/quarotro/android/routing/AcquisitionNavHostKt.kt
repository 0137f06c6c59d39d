/*
 * Sets up the navigation host for the acquisition flow: one nav controller that can also show
 * destinations as modal bottom sheets, and a set of nested navigation helpers that all hang off
 * one remembered main route. The add/edit email helper feeds the account helper. The account
 * helper supplies the corporate callback, and subscriptions navigation is built from the corporate
 * and email helpers. The acquisition routes are all suffixed from a start route derived from the
 * main route and wrapped with the controller in an AcquisitionNavigationImpl. That object both
 * handles view model effects and is passed, with every caller callback, to NavigationHostContent
 * for drawing.
 */
package net.quarotro.android.routing

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.addeditemail.navigation.rememberAddEditEmailNavigation
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.navigation.trackBackStackUpdates
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import unnamed.AcquisitionRoutes.VehicleArgs
import unnamed.ComposeContent
import unnamed.HandleNavigation
import unnamed.KeyValueStore2
import unnamed.ComposeFlavorTheme
import unnamed.NavigationHostContent
import unnamed.AcquisitionNavigationImpl
import unnamed.TypedNavigator
import unnamed.createSuffixedRoute
import unnamed.createSuffixedRouteDefaults
import unnamed.rememberNavGraphDelegates
import unnamed.AccountNavigationRoutes.rememberAccountNavigation
import unnamed.rememberRoute
import unnamed.rememberVehicleManagementNavigation

/**
 * Every callback and inputData, localStorage and viewModel are forwarded unchanged to
 * NavigationHostContent, and navigateToMap also goes to the effect collector; viewModel defaults
 * to the Hilt view model of the current owner.
 */
@Composable
fun AcquisitionNavHost(
    showBanner: Boolean,
    navigateToLegacyLogin: () -> Unit,
    navigateToMap: () -> Unit,
    navigateToTermsPdf: () -> Unit,
    navigateToPrivacyPolicyPdf: () -> Unit,
    navigateToDialer: (String) -> Unit,
    onBackPress: () -> Unit,
    onNavigateToMoP: () -> Unit,
    dispatchDeepLink: (String) -> Unit,
    inputData: AcquisitionFlowStateData,
    localStorage: KeyValueStore2,
    viewModel: RoutingViewModel = hiltViewModel(),
) {
    // The sheet starts hidden and skips the half-expanded stop, so sheet destinations open fully;
    // the navigator is remembered per state object, so it survives recomposition.
    val bottomSheetNavigator =
        run {
            val bottomSheetState: ModalBottomSheetState =
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            remember(bottomSheetState) { BottomSheetNavigator(bottomSheetState) }
        }
    // Giving the bottom sheet navigator to the controller is what lets sheet destinations live in
    // this back stack; the same navigator instance must reach NavigationHostContent.
    val navController = rememberNavController(bottomSheetNavigator)

    // The same navigator instance is used both for the delegates' navigation handling and for
    // NavigationHostContent.
    val navigator = TypedNavigator(navController)

    // This route is the parent of every nested flow and the key of the route and context remembers
    // below, so a different route rebuilds them.
    val mainRoute = rememberRoute("RoutingNavHost_main")

    val navGraphDelegates = rememberNavGraphDelegates()
    navGraphDelegates.HandleNavigation(navigator)

    // The vehicle management navigation is tied to the main route, so the nested flows below share
    // one parent route.
    val mainRouteNavigator = rememberVehicleManagementNavigation(navController = navController, seedRoute = mainRoute)

    val permissionsNavigation =
        rememberAddEditEmailNavigation(
            parentRoute = mainRoute,
            navController = navController,
        )

    val paymentNavigation = rememberAccountNavigation(mainRoute, navController, permissionsNavigation, dispatchDeepLink, currentComposer)

    // Remembered per paymentNavigation, so the lambda keeps its identity across recompositions;
    // each call runs onChanged(true).
    val onAddPaymentDevice = remember<() -> Unit>(paymentNavigation) { { paymentNavigation.onChanged(true) } }

    // The corporate flow's way back to the account's business page: the account pager opened with
    // its business page selected.
    val onOpenPayment = onAddPaymentDevice

    // Both business payment settings callbacks ignore their two arguments and do nothing.
    val corporateNavigation =
        rememberCorporateNavigation(
            navController = navController,
            onNavigateToAccountBusiness = onOpenPayment,
            onNavigateToBusinessPaymentSettingsSingleMopScreen = { _, _ -> },
            onNavigateToBusinessPaymentSettingsMultipleMopScreen = { _, _ -> },
        )

    // This needs the corporate and email helpers, so it has to be built after both.
    val subscriptionsNavigation: SubscriptionsNavigation = rememberB2CSubscriptionsNavigation(mainRoute, corporateNavigation, permissionsNavigation, navController)

    // Each route is suffixed from start, itself suffixed from mainRoute. withdrawal and mfvVerify
    // pass their lists only as named optionalArgs, while country passes two lists by position.
    val routeNavigator =
        remember(mainRoute) {
            val start = mainRoute.createSuffixedRoute("AcquisitionStart")
            val routing = start.createSuffixedRoute("AcquisitionRouting")
            val social = start.createSuffixedRoute("Acquisition3PAFlow")
            val phone = start.createSuffixedRoute("AcquisitionEnterPhone")
            val email = start.createSuffixedRoute("AcquisitionEnterEmail")
            val consent = start.createSuffixedRoute("AcquisitionReviewConsent")
            val verify = start.createSuffixedRouteDefaults("AcquisitionVerificationCode", listOf(VehicleArgs.verificationCodeFirstArg, VehicleArgs.verificationCodeSecondArg))
            val addVehicle = start.createSuffixedRoute("AcquisitionAddVehicle")
            val addPayment = start.createSuffixedRouteDefaults("AcquisitionAddPayment", listOf(VehicleArgs.addPaymentArg))
            val upsell = start.createSuffixedRoute("AcquisitionSubsUpsell")
            val country = start.createSuffixedRouteDefaults("AcquisitionCountrySelector", listOf(VehicleArgs.countrySelectorArg), listOf(VehicleArgs.countrySelectorOptionalArg))
            val withdrawal = start.createSuffixedRouteDefaults("AcquisitionRightOfWithdrawal", optionalArgs = listOf(VehicleArgs.withdrawalFirstArg, VehicleArgs.withdrawalSecondArg))
            val mfvVerify = start.createSuffixedRouteDefaults("AcquisitionMfvVerify", optionalArgs = listOf(VehicleArgs.mfvVerifyFirstArg, VehicleArgs.mfvVerifySecondArg, VehicleArgs.mfvVerifyThirdArg, VehicleArgs.mfvVerifyFourthArg))
            val mfvReset = start.createSuffixedRoute("AcquisitionMfvReset")

            ComposeContent(
                start = start,
                routing = routing,
                flow3PA = social,
                enterPhone = phone,
                enterEmail = email,
                reviewConsent = consent,
                verificationCode = verify,
                addVehicle = addVehicle,
                addPayment = addPayment,
                subsUpsell = upsell,
                countrySelector = country,
                rightOfWithdrawal = withdrawal,
                mfvVerify = mfvVerify,
                mfvReset = mfvReset,
            )
        }

    // Keyed on mainRoute and navController; routeNavigator is keyed on mainRoute too, so both
    // change together.
    val context = remember(mainRoute, navController) { AcquisitionNavigationImpl(routeNavigator, navController) }

    navController.trackBackStackUpdates(containerName = "AcquisitionNavHost")

    // A new AcquisitionEventCollector is built for each effect, sharing the one remembered context
    // and navigateToMap.
    LaunchedEffectAndCollect(viewModel.effects) { effect ->
        AcquisitionEventCollector(context, navigateToMap).handle(effect)
    }

    // The nav host, with its bottom sheet layer, is drawn inside the flavor theme.
    ComposeFlavorTheme {
        // Called with currentComposer and 0, so the returned content is drawn here, inside the
        // theme block.
        NavigationHostContent(
            bottomSheetNavigator,
            navController,
            context,
            navGraphDelegates,
            navigator,
            subscriptionsNavigation,
            mainRouteNavigator,
            showBanner,
            navigateToLegacyLogin,
            navigateToMap,
            navigateToTermsPdf,
            navigateToPrivacyPolicyPdf,
            navigateToDialer,
            onBackPress,
            onNavigateToMoP,
            dispatchDeepLink,
            inputData,
            localStorage,
            viewModel,
        ).invoke(currentComposer, 0)
    }
}
