@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.screens.AddPaymentComposable
import net.quarotro.android.routing.screens.AddVehicleScreen
import net.quarotro.android.routing.screens.EnterEmailComposable
import net.quarotro.android.routing.screens.EnterPhoneComposable
import net.quarotro.android.routing.screens.ReviewConsentScreen
import net.quarotro.android.routing.screens.RightOfWithdrawalScreen
import net.quarotro.android.routing.screens.SubsUpsellScreen
import net.quarotro.android.routing.screens.VerificationCodeComposable
import net.quarotro.android.routing.screens.WelcomeComposable
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.addSubscriptionsGraph
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import androidx.navigation.NavHostController

/**
 * Registers every acquisition-flow destination on this builder, plus the subscriptions and
 * vehicle-management graphs. Each screen gets the shared view model, input data and the navigation
 * callbacks it needs.
 */
fun NavGraphBuilder.acquisitionFlowGraph(
    navigation: AcquisitionNavigation,
    inputData: AcquisitionFlowStateData,
    localStorage: KeyValueStore2,
    navigateToLegacyLogin: () -> Unit,
    routingViewModel: RoutingViewModel,
    enabled: Boolean,
    navigateToMap: () -> Unit,
    navigateToTermsPdf: () -> Unit,
    navigateToPrivacyPolicyPdf: () -> Unit,
    navController: NavHostController,
    vehicleManagementNavigation: VehicleManagementNavigation,
    onNavigateToMoP: () -> Unit,
    subscriptionsNavigation: SubscriptionsNavigation,
    reviewConsentNavigation: TypedNavigator,
    navigateToDialer: (dialerNumber: String) -> Unit,
    vehicleManagementCallbacks: VehicleManagementCallbacks,
) {
    // The routes are only exposed by the concrete navigation implementation.
    val navigationImpl = navigation as AcquisitionNavigationImpl

    // The start-check route decides where the flow begins, using the stored key-value data and the
    // option of sending the user to legacy login.
    composableRoute(
        navigationImpl.routes().startCheck,
        content = ComposableLambdaImpl(
            -42013497,
            AcquisitionFlowContent(routingViewModel, inputData, localStorage, navigation, navigateToLegacyLogin),
            true,
        ),
    )

    // The enabled flag is passed only to the welcome screen.
    composableRoute(
        navigationImpl.routes().welcome,
        content = ComposableLambdaImpl(
            -78065364,
            WelcomeComposable(routingViewModel, enabled, navigation, navigateToMap, inputData),
            true,
        ),
    )

    composableRoute(
        navigationImpl.routes().enterPhone,
        content = ComposableLambdaImpl(-1809568024, true, EnterPhoneComposable(inputData, navigation)),
    )

    composableRoute(
        navigationImpl.routes().enterEmail,
        content = ComposableLambdaImpl(-1226415494, true, EnterEmailComposable(inputData, navigation)),
    )

    // The review screen also needs the terms and privacy-policy PDF callbacks, so the user can
    // open those documents from it.
    composableRoute(
        navigationImpl.routes().review,
        content = ComposableLambdaImpl(
            -628378369,
            ReviewConsentScreen(
                routingViewModel,
                navigation,
                navigateToMap,
                inputData,
                navigateToTermsPdf,
                navigateToPrivacyPolicyPdf,
            ),
            true,
        ),
    )
    // This screen and the code verification screen take the MFV nav controller as well as the
    // acquisition navigation.
    composableRoute(
        navigationImpl.routes().rightOfWithdrawal,
        content = ComposableLambdaImpl(
            -1232522894,
            RightOfWithdrawalScreen(routingViewModel, navigation, navController, navigateToMap, inputData),
            true,
        ),
    )
    composableRoute(
        navigationImpl.routes().verifyCode,
        content = ComposableLambdaImpl(
            250420293,
            VerificationCodeComposable(routingViewModel, navigation, navController, navigateToMap, inputData),
            true,
        ),
    )

    // Adding a vehicle goes through the vehicle-management navigation rather than the acquisition
    // navigation.
    composableRoute(
        navigationImpl.routes().addVehicle,
        content = ComposableLambdaImpl(
            539265793,
            AddVehicleScreen(routingViewModel, inputData, vehicleManagementNavigation),
            true,
        ),
    )

    composableRoute(
        navigationImpl.routes().addPayment,
        content = ComposableLambdaImpl(
            754687897,
            AddPaymentComposable(routingViewModel, navigation, inputData, onNavigateToMoP),
            true,
        ),
    )

    composableRoute(
        navigationImpl.routes().subscriptionsUpsell,
        content = ComposableLambdaImpl(
            -855611829,
            SubsUpsellScreen(routingViewModel, navigateToMap, inputData, subscriptionsNavigation),
            true,
        ),
    )

    // The subscriptions screens are added as a nested graph so the upsell screen can navigate into
    // them. Method-of-payment navigation is shared with the add-payment screen.
    addSubscriptionsGraph(
        reviewConsentNavigation,
        subscriptionsNavigation,
        onNavigateToMoP,
        SubscriptionsNavigationCallbacksImpl(),
    )

    composableRoute(
        navigationImpl.routes().countrySelector,
        content = ComposableLambdaImpl(
            1790076242,
            CountrySelectorContent(navigation, localStorage, inputData),
            true,
        ),
    )

    // The MFV screen receives its input data as a path argument.
    val verifyRoute = navigationImpl.routes().mfvVerify
    // The placeholder name must match the navArgument name exactly, or Navigation will not bind
    // the value to the route.
    composable(
        route = verifyRoute.route + "/{ARG_MFV_INPUT_DATA}",
        arguments = listOf(navArgument("ARG_MFV_INPUT_DATA", NavArgumentSetup(1))),
        content = ComposableLambdaImpl(
            -1715880910,
            MfvVerifyContent(navigateToLegacyLogin, navigation, navigateToDialer, navigateToMap),
            true,
        ),
    )

    val consentRoute = navigationImpl.routes().mfvConsent
    // This action is handed to the consent screen, so it can open review consent without holding
    // the route itself.
    val navigateToReviewConsent = AcquisitionNavigationAction(navigation, 0)
    composableRoute(
        consentRoute,
        content = ComposableLambdaImpl(
            645843955,
            MfvConsentContent(navigation, navigateToReviewConsent),
            true,
        ),
    )

    // The vehicle-management graph is registered here too, so its destinations resolve within this
    // NavHost.
    vehicleManagementNavGraph(
        vehicleManagementNavigation,
        vehicleManagementCallbacks = vehicleManagementCallbacks,
    )
}
