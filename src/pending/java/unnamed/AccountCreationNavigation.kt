@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.corporate.feature.accountcreation.ui.navigation.graph.AccountCreationNavGraphDestination
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.addAccountCreationGraph(
    navigator: TypedNavigator,
    startRoute: TextProvider2,
    onNavigateToPaymentsScreen: Function6<*, *, *, *, *, *, *>,
    onNavigateToReuseB2CMopScreen: Function7<*, *, *, *, *, *, *, *>,
    onBackWithResult: Function1<*, *>,
) {
    // Callbacks are passed in the order the destination's constructor expects, which differs from
    // this function's parameter order.
    val accountCreationNavGraphDestination = AccountCreationNavGraphDestination(
        onNavigateToPaymentsScreen,
        navigator,
        onNavigateToReuseB2CMopScreen,
        onBackWithResult,
    )

    composableRoute(
        startRoute,
        content = composableLambdaInstance(340784497, true, accountCreationNavGraphDestination),
    )
}
