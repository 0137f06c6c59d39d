/*
 * Provides a bit-packing helper and a NavGraphBuilder extension that nests the account-selection
 * flow as a subgraph. The extension checks the navigation object's type, reads its routes, and
 * registers the accounts list as the subgraph's start destination and only screen.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.accountSelectionComposable
import net.quarotro.android.account.selector.navigation.impl.enterTransitionHorizontalSlideIn
import net.quarotro.android.account.selector.navigation.impl.exitTransitionHorizontalSlideOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

// Places the value in the high 32 bits, leaving the low 32 bits zero.
fun packHighBits(value: Int): Long {
    // The low half ORs in zero, so the result is just value shifted left by 32. For example, 1
    // gives 4294967296 and -1 gives 0xFFFFFFFF00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

fun NavGraphBuilder.accountSelectionGraph(
    navigation: AccountSelectionFlowNavigation,
) {
    // Throws IllegalStateException for any other implementation; passing this check is what lets
    // getNavigator be called below.
    if (navigation !is AccountSelectorCallbacks) error("use rememberAccountSelectionFlowNavigation to create AccountSelectionFlowNavigation")
    // The flow's start route is the graph's route; the accounts list is its start destination.
    val routes = navigation.getNavigator()
    navigation(
        startDestination = routes.accountsList.contentDescription,
        route = routes.start.contentDescription,
    ) {
        composable(
            route = routes.accountsList.contentDescription,
            arguments = routes.accountsList.children,
            enterTransition = enterTransitionHorizontalSlideIn,
            exitTransition = exitTransitionHorizontalSlideOut,
            content = accountSelectionComposable(navigation),
        )
    }
}
