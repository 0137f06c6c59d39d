/*
 * Builds a NavigatorImpl from the start route and the controller's pop, pop-to and navigate
 * functions, then returns it inside a NavigationPermitsHolder.
 */
package net.quarotro.android.permits.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavHostController
import unnamed.NavigationPermitsHolder
import unnamed.NavigatorImpl
import unnamed.PermitsList

@Composable
fun rememberPermitsNavigation(
    permitsStartRoute: PermitsList,
    navController: NavHostController,
): NavigationPermitsHolder {

    // The navigator is remembered with both arguments as keys. A new start route or controller
    // builds a fresh one, and otherwise the same instance lasts across recompositions.
    val navigator = remember(permitsStartRoute, navController) {
        NavigatorImpl(
            permitsStartRoute,
            navController::popBackStack,
            navController::popBackStackTo,
            navController::navigateWithBuilder,
        )
    }

    // A new holder is created on every recomposition, but it always wraps the remembered
    // navigator.
    return NavigationPermitsHolder(navigator)
}
