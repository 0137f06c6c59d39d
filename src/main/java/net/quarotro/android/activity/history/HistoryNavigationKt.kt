/*
 * Builds a HistoryNavigation whose lambdas call into the given NavController, remembered so the
 * same instance survives recomposition until the start route or controller changes.
 */
package net.quarotro.android.activity.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.NavRoute

@Composable
internal inline fun rememberHistoryNavigation(startRoute: NavRoute, navController: NavController): HistoryNavigation {
    return remember(startRoute, navController) {
        HistoryNavigation(
            startRoute,
            popBackStack = navController::popBackStack,
            popBackStackTo = { route: String ->
                navController.popBackStack(route, false)
            },
            navigateTo = { route, builder ->
                navController.navigateWithBuilder(route, builder)
            },
        )
    }
}
