package unnamed

import net.quarotro.android.corporate.feature.accountcreation.ui.navigation.graph.AccountCreationNavGraphDestination
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// (The first commit's parameters are the compiled Function6/Function7/Function1; they are typed here as the
// destination's callbacks: the navigator's payment method steps (the first commit's references to them,
// CorporateRegistrationFlowNavGraphRef22/23: navigator, source, registration form, invoice delivery, (reuse,) parking
// user, payment profile). Its destination is registered with androidx's composable, as the registration builder's
// other destinations: the compiled composableLambdaInstance(340784497, true, ...) of the destination.)
fun NavGraphBuilder.addAccountCreationGraph(
    navigator: TypedNavigator,
    startRoute: TextProvider2,
    onNavigateToPaymentsScreen: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String?) -> Unit,
    onNavigateToReuseB2CMopScreen: (TypedNavigator, String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, CorporateReuseB2CMoPArgProvider.Companion.ArgModel, Long, String?) -> Unit,
    onBackWithResult: (Boolean) -> Unit,
) {
    // Callbacks are passed in the order the destination's constructor expects, which differs from
    // this function's parameter order.
    val accountCreationNavGraphDestination = AccountCreationNavGraphDestination(
        onNavigateToPaymentsScreen,
        navigator,
        onNavigateToReuseB2CMopScreen,
        onBackWithResult,
    )

    composable(startRoute.contentDescription, startRoute.children) { entry ->
        accountCreationNavGraphDestination(this, entry)
    }
}
