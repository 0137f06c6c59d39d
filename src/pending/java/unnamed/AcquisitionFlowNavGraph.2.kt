// Piece of unnamed/AcquisitionFlowNavGraph.kt (NavGraphBuilder.acquisitionFlowGraph); not compiled.
// These lines came verbatim from the body of acquisitionFlowGraph, in their order there (they
// followed the addVehicle route, at the end of the function), with the imports only they used.
// The reviewConsent route (between the enterEmail and rightOfWithdrawal routes) is back in the file; the subsUpsell
// route and addSubscriptionsGraph are back too (session 18 wave 30, subsupsell2); the countrySelector route too
// (session 23 wave 36, flagpicker1).
// They register the sign-up steps around the sign-in by phone and code, and the flows those steps
// open; each waits for its own chain to compile:
// - addPayment: AddPaymentComposable -> unnamed/PaymentScreens.java (renamed material3 names)
// - mfvVerify and mfvReset: mfv/ui/verify/VerifyLPNScreen.kt, mfv/ui/reset/ResetAccountScreen
// The parameters they use (subscriptionsNavigation, reviewConsentNavigation, localStorage,
// onNavigateToMoP, navigateToDialer) stay in acquisitionFlowGraph's signature. The
// vehicle-management graph (its add/edit route) is back in the file.

import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.ui.reset.ResetAccountScreen
import net.quarotro.android.mfv.ui.verify.VerifyLPNScreen
import net.quarotro.android.routing.screens.AddPaymentComposable

    composableRoute(
        navigationImpl.routes().addPayment,
        content = ComposableLambdaImpl(
            754687897,
            true,
            AddPaymentComposable(routingViewModel, navigation, inputData, onNavigateToMoP),
        ),
    )

    // The MFV screen receives its input data as a path argument.
    val verifyRoute = navigationImpl.routes().mfvVerify
    // The placeholder name must match the navArgument name exactly, or Navigation will not bind
    // the value to the route.
    composable(
        verifyRoute.label + "/{ARG_MFV_INPUT_DATA}",
        listOf(navArgument("ARG_MFV_INPUT_DATA") { type = NavType.ParcelableType(MfvInputData::class.java) }),
    ) {
        VerifyLPNScreen(
            navigateBack = navigateToLegacyLogin,
            navigateToResetAccount = { navigation.showWelcome() },
            navigateToDialer = { it?.let(navigateToDialer) },
            navigateToMap = navigateToMap,
            showErrorToast = { },
        )
    }

    val consentRoute = navigationImpl.routes().mfvReset
    // This action is handed to the consent screen, so it can open review consent without holding
    // the route itself.
    val navigateToReviewConsent: () -> Unit = { navigation.proceed() }
    composable(consentRoute.contentDescription, consentRoute.children) {
        ResetAccountScreen(navigateBack = { navigation.navigateBack() }, navigateToTerms = navigateToReviewConsent)
    }
