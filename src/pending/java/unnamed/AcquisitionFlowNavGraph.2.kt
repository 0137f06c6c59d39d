// Piece of unnamed/AcquisitionFlowNavGraph.kt (NavGraphBuilder.acquisitionFlowGraph); not compiled.
// These lines came verbatim from the body of acquisitionFlowGraph, in their order there (they
// followed the addVehicle route, at the end of the function), with the imports only they used.
// The reviewConsent route (between the enterEmail and rightOfWithdrawal routes) is back in the file; the subsUpsell
// route and addSubscriptionsGraph are back too (session 18 wave 30, subsupsell2); the countrySelector route too
// (session 23 wave 36, flagpicker1), and the mfvVerify and mfvReset routes (session 23 wave 36, mfv2).
// They register the sign-up steps around the sign-in by phone and code, and the flows those steps
// open; each waits for its own chain to compile:
// - addPayment: AddPaymentComposable -> unnamed/PaymentScreens.java (renamed material3 names)
// The parameters they use (subscriptionsNavigation, reviewConsentNavigation, localStorage,
// onNavigateToMoP, navigateToDialer) stay in acquisitionFlowGraph's signature. The
// vehicle-management graph (its add/edit route) is back in the file.

import androidx.navigation.compose.composable
import net.quarotro.android.routing.screens.AddPaymentComposable

    composableRoute(
        navigationImpl.routes().addPayment,
        content = ComposableLambdaImpl(
            754687897,
            true,
            AddPaymentComposable(routingViewModel, navigation, inputData, onNavigateToMoP),
        ),
    )
