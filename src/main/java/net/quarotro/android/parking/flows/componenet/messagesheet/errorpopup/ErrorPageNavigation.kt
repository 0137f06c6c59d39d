/*
 * Builds an ErrorPageNavigator inside composition and remembers it. Its start route is the seed
 * route extended with the "errorPage" suffix and both argument keys, and it navigates through the
 * controller's navigateWithBuilder.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.NavRoute

@Composable
fun rememberErrorPageNavigation(
    seedRoute: NavRoute,
    navController: NavController,
): ErrorPageNavigator {
    // Keyed on seedRoute, so the start route is rebuilt only when the seed changes. The navigator
    // below is rebuilt when either the start route or the controller changes.
    val startRoute = remember(seedRoute) {
        with(ErrorPageArgs) { seedRoute.errorPageStartRoute("errorPage") }
    }
    return remember(startRoute, navController) {
        ErrorPageNavigator(startRoute, navController::navigateWithBuilder)
    }
}
