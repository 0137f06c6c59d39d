package unnamed

import net.quarotro.android.corporate.feature.accountcreation.ui.navigation.graph.AccountCreationNavGraphDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// (The first commit's parameters are the compiled Function6/Function7/Function1; they are typed here as the
// destination's callbacks. Its destination is registered with androidx's composable, as the registration builder's
// other destinations: the compiled composableLambdaInstance(340784497, true, ...) of the destination.)
fun NavGraphBuilder.addAccountCreationGraph(
    navigator: TypedNavigator,
    startRoute: TextProvider2,
    onNavigateToPaymentsScreen: (String, Long, Long?, String, Boolean, Boolean) -> Unit,
    onNavigateToReuseB2CMopScreen: (String, Long, Long?, String, Boolean, Boolean, Boolean) -> Unit,
    onBackWithResult: (Boolean) -> Unit,
) {
    // Callbacks are passed in the order the destination's constructor expects, which differs from
    // this function's parameter order.
    val accountCreationNavGraphDestination = AccountCreationNavGraphDestination(
        onNavigateToPaymentsScreen,
        navigator.navController,
        onNavigateToReuseB2CMopScreen,
        onBackWithResult,
    )

    composable(startRoute.contentDescription, startRoute.children) { entry ->
        accountCreationNavGraphDestination(this, entry)
    }
}
