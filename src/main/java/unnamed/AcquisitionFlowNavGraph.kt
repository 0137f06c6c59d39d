/*
 * Builds the acquisition-flow navigation graph by casting the navigation object to
 * AcquisitionNavigationImpl to read its routes, then registering one screen per route. Most
 * screens are registered through composableRoute with a ComposableLambdaImpl built directly, which
 * is why the file suppresses visibility errors and opts into internal Compose API. The country
 * selector and both MFV screens use composable directly. The routing view model and input data are
 * shared by many screens, and two nested graphs, subscriptions and vehicle management, are
 * appended at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.screens.AddPaymentComposable
import net.quarotro.android.routing.screens.AddVehicleScreen
import net.quarotro.android.routing.screens.EnterEmailComposable
import net.quarotro.android.routing.screens.EnterPhoneComposable
import net.quarotro.android.routing.screens.RoutingComposable
import net.quarotro.android.routing.screens.SubsUpsellScreen
import net.quarotro.android.routing.screens.ReviewConsentScreen
import net.quarotro.android.routing.screens.RightOfWithdrawalScreen
import net.quarotro.android.routing.screens.VerificationCodeComposable
import net.quarotro.android.routing.screens.WelcomeComposable
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.addSubscriptionsGraph
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import net.quarotro.android.mfv.ui.reset.ResetAccountScreen
import net.quarotro.android.mfv.ui.verify.VerifyLPNScreen

/**
 * Registers every acquisition-flow destination on this builder. Each screen gets the shared view
 * model, input data and the navigation callbacks it needs.
 */
internal fun NavGraphBuilder.acquisitionFlowGraph(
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
    vehicleManagementCallbacks: (VehicleManagementResult?) -> Unit,
) {
    // The routes are only exposed by the concrete navigation implementation.
    val navigationImpl = navigation as AcquisitionNavigationImpl

    // RoutingComposable and the country selector are the two destinations given localStorage; the
    // routing screen also receives the legacy-login callback.
    composableRoute(
        navigationImpl.routes().routing,
        content = ComposableLambdaImpl(
            -42013497,
            true,
            RoutingComposable(routingViewModel, inputData, localStorage, navigation, navigateToLegacyLogin),
        ),
    )

    // The flow3PA route renders WelcomeComposable, the only screen here handed the enabled flag.
    composableRoute(
        navigationImpl.routes().flow3PA,
        content = ComposableLambdaImpl(
            -78065364,
            true,
            WelcomeComposable(routingViewModel, enabled, navigation, navigateToMap, inputData),
        ),
    )

    // The phone and email screens take only inputData and navigation, not the routing view model.
    composableRoute(
        navigationImpl.routes().enterPhone,
        content = ComposableLambdaImpl(-1809568024, true, EnterPhoneComposable(inputData, navigation)),
    )

    composableRoute(
        navigationImpl.routes().enterEmail,
        content = ComposableLambdaImpl(-1226415494, true, EnterEmailComposable(inputData, navigation)),
    )

    // Review consent is the only screen in this graph that receives the terms and privacy PDF
    // callbacks.
    composableRoute(
        navigationImpl.routes().reviewConsent,
        content = ComposableLambdaImpl(
            -628378369,
            true,
            ReviewConsentScreen(
                routingViewModel,
                navigation,
                navigateToMap,
                inputData,
                navigateToTermsPdf,
                navigateToPrivacyPolicyPdf,
            ),
        ),
    )

    // Right of withdrawal and verification code also receive navController itself, alongside
    // navigation.
    composableRoute(
        navigationImpl.routes().rightOfWithdrawal,
        content = ComposableLambdaImpl(
            -1232522894,
            true,
            RightOfWithdrawalScreen(routingViewModel, navigation, navController, navigateToMap, inputData),
        ),
    )
    composableRoute(
        navigationImpl.routes().verificationCode,
        content = ComposableLambdaImpl(
            250420293,
            true,
            VerificationCodeComposable(routingViewModel, navigation, navController, navigateToMap, inputData),
        ),
    )

    // Add vehicle receives vehicleManagementNavigation rather than navigation;
    // vehicleManagementNavGraph below is given the same object.
    composableRoute(
        navigationImpl.routes().addVehicle,
        content = ComposableLambdaImpl(
            539265793,
            true,
            AddVehicleScreen(routingViewModel, inputData, vehicleManagementNavigation),
        ),
    )

    // Add payment and addSubscriptionsGraph share the same onNavigateToMoP callback.
    composableRoute(
        navigationImpl.routes().addPayment,
        content = ComposableLambdaImpl(
            754687897,
            true,
            AddPaymentComposable(routingViewModel, navigation, inputData, onNavigateToMoP),
        ),
    )

    composableRoute(
        navigationImpl.routes().subsUpsell,
        content = ComposableLambdaImpl(
            -855611829,
            true,
            SubsUpsellScreen(routingViewModel, navigateToMap, inputData, subscriptionsNavigation),
        ),
    )

    // contentDescription serves as the route string and children as the argument list; the MFV
    // reset route below is registered the same way.
    val countrySelectorRoute = navigationImpl.routes().countrySelector
    // A new CountrySelectorRoute is built each time this content runs, then invoked with the
    // content lambda's receiver scope and the back stack entry.
    composable(countrySelectorRoute.contentDescription, countrySelectorRoute.children) { entry ->
        CountrySelectorRoute(navigation, localStorage, inputData)(this, entry)
    }

    // reviewConsentNavigation is used only here, by the nested subscription destinations.
    addSubscriptionsGraph(
        reviewConsentNavigation,
        subscriptionsNavigation,
        onNavigateToMoP,
        { },
    )

    // The MFV screen receives its input data as a path argument.
    val verifyRoute = navigationImpl.routes().mfvVerify
    // Unlike the other routes, this one is keyed by label, so a caller must append the encoded
    // input data after a slash; MfvInputDataNavType reads that segment back into the argument.
    composable(
        verifyRoute.label + "/{ARG_MFV_INPUT_DATA}",
        listOf(navArgument("ARG_MFV_INPUT_DATA") { type = MfvInputDataNavType() }),
    ) {
        // Reset-account leads back to the welcome flow here, and a null dialer number is dropped
        // instead of reaching navigateToDialer.
        VerifyLPNScreen(
            navigateBack = navigateToLegacyLogin,
            navigateToResetAccount = { navigation.showWelcome() },
            navigateToDialer = { it?.let(navigateToDialer) },
            navigateToMap = navigateToMap,
            showErrorToast = { },
        )
    }

    val consentRoute = navigationImpl.routes().mfvReset
    // Built once while the graph is set up, so every composition of the reset screen shares this
    // lambda; accepting the terms advances the flow through proceed.
    val navigateToReviewConsent: () -> Unit = { navigation.proceed() }
    composable(consentRoute.contentDescription, consentRoute.children) {
        ResetAccountScreen(navigateBack = { navigation.navigateBack() }, navigateToTerms = navigateToReviewConsent)
    }

    // Results from the vehicle add/edit screens, which may be null, are forwarded to
    // vehicleManagementCallbacks.
    vehicleManagementNavGraph(
        vehicleManagementNavigation,
        onReturnFromAddEdit = vehicleManagementCallbacks,
    )
}
