/*
 * Registers the credits overview as a navigation destination, keyed by the route's
 * contentDescription with the route's children as its arguments, and hands the back callback
 * straight to the screen.
 */
package net.quarotro.android.mvvm.payments.credits.navigation

import net.quarotro.android.mvvm.payments.credits.ui.CreditsOverviewScreen
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.compose.composable
import unnamed.enterFromStart
import unnamed.enterFromEnd
import unnamed.exitToEnd

fun NavGraphBuilder.paymentsCreditsOverviewScreen(
    route: NavRoute,
    onBackSelected: () -> Unit
) {
    // No exitTransition is given, so leaving forward falls back to the host's default while the
    // other three slide between start and end.
    composable(
        route = route.contentDescription,
        arguments = route.children,
        enterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) },
        popEnterTransition = { enterFromStart(this) },

        content = { CreditsOverviewScreen(onBackSelected) }
    )
}
