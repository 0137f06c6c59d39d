/*
 * Builds a PriceDetailsNavigator during composition, wiring its navigate and pop lambdas to the
 * given NavController and its router to the result of NavigationUtils.provideViewModel().
 */
package net.quarotro.android.parking.flows.componenet.pricedetails.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import unnamed.NavigationUtils

object PriceDetailsNavigatorFactory {
    /**
     * Creates a [PriceDetailsNavigator] — one instance per [startRoute].
     *
     * @param startRoute      Rendered route used as screen model reference.
     * @param navController   Shared [NavController].
     */
    @Composable
    fun rememberPriceDetailsNavigation(
        startRoute: NavRoute,
        navController: NavController,
    ): PriceDetailsNavigator {



        // This is fetched on every recomposition, but the navigator keeps only the router from the
        // composition in which it was created for the current startRoute.
        val router =
            NavigationUtils.provideViewModel()
        // Keyed on startRoute: a new route builds a new navigator, otherwise the same instance
        // survives recomposition.
        return remember(startRoute) {
            PriceDetailsNavigator(
                startRoute       = startRoute,
                navigateTo       = { r, b -> navController.navigateWithBuilder(r, b) },
                popBackStackTo   = { r, inc -> navController.popBackStackTo(r, inc) },
                router = router
            )
        }
    }
}
