/*
 * Creates and remembers a GooglePayPaymentSheetNavigator whose start route is derived from a seed
 * route, with its navigate and pop functions bound to the given NavController's
 * navigateWithBuilder and popBackStackTo.
 */
package net.quarotro.android.payments.button.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberGooglePayPaymentSheetNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): GooglePayPaymentSheetNavigator {
    // Keyed on both arguments, so recompositions reuse one navigator until the seed route or
    // controller changes.
    return remember(seedRoute, navController) {
        val internalNewRoute = seedRoute.createSuffixedRouteDefaults(
            suffix = "GooglePayPaymentSheet",
        )
        GooglePayPaymentSheetNavigator(
            startRoute = internalNewRoute,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
        )
    }
}
