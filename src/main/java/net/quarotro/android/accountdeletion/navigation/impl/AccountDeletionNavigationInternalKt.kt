/*
 * Builds the account deletion navigator and its route nodes inside a composable. The navigator's
 * navigate and pop callbacks are wired to the given NavController, while the other flows and the
 * deeplink dispatcher are passed through unchanged. Both values are remembered, so recomposition
 * reuses them until their keys change.
 */
package net.quarotro.android.accountdeletion.navigation.impl

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import unnamed.ActiveSessionsContentProvider
import unnamed.AccountDeletionNodes
import androidx.navigation.NavController
import unnamed.TextProvider2
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberAccountDeletionNavigationImpl(
    seedRoute: TextProvider2,
    navController: NavController,
    activeSessionsNavigation: ActiveSessionsContentProvider,
    b2CSubscriptionsNavigation: SubscriptionsNavigation,
    navigateToPaymentSettings: () -> Unit,
    dispatchDeeplink: (Uri) -> Unit
): AccountDeletionNavigatorImpl {
    // Keyed only on seedRoute. homeScreen is derived from seedRoute with the
    // "AccountDeletionStart" suffix, and the third value is derived from homeScreen with the
    // "AccountDeletionScreen" suffix.
    val nodes: AccountDeletionNodes = remember(seedRoute) {
        val homeScreen = seedRoute.createSuffixedRouteDefaults("AccountDeletionStart")
        AccountDeletionNodes(seedRoute, homeScreen, homeScreen.createSuffixedRouteDefaults("AccountDeletionScreen"))
    }
    // Keyed on seedRoute and navController only. If just the lambdas or the other flows change,
    // the earlier instance is kept along with the callbacks it captured.
    return remember(seedRoute, navController) {
        AccountDeletionNavigatorImpl(
            navigateTo = { route, builder -> navController.navigateWithBuilder(route, builder) },
            nodes = nodes,
            popBackStackTo = { node, inclusive -> navController.popBackStackTo(node, inclusive) },
            dispatchDeeplink = dispatchDeeplink,
            navigateToPaymentSettingsFlow = navigateToPaymentSettings,
            activeSessionsNavigation = activeSessionsNavigation,
            b2CSubscriptionsNavigation = b2CSubscriptionsNavigation
        )
    }
}
