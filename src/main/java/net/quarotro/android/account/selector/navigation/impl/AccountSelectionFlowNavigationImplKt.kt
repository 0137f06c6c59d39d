/*
 * Creates and remembers the navigation object for the account selection flow. Its routes are
 * derived from the seed route with a flow suffix, and navigation, popping and access to the
 * parent's saved state are delegated to the NavController.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import unnamed.createSuffixedRoute

@Composable
internal fun rememberAccountSelectionFlowNavigationImpl(
    seedRoute: NavRoute,
    navController: NavController,
): AccountSelectionFlowNavigationImpl {
    // There are no keys here, so the routes are built once per composition. A later change to
    // seedRoute does not rebuild them.
    val routes = remember {
        AccountSelectionRoutes(
            seedRoute.createSuffixedRoute("accountSelectionFlow")
        )
    }
    // The object is keyed on routes and navController, so a new controller produces a new
    // navigation object rather than one still bound to the old controller.
    val navigationAction = remember(routes, navController) {
        AccountSelectionFlowNavigationImpl(
            nodes = routes,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            getParentSaveStateHandle = { navController.previousBackStackEntry?.savedStateHandle },
        )
    }
    return navigationAction
}
