/*
 * Creates and remembers the hourly-rate presenter for a composition. It derives the sheet's route
 * by suffixing the seed route and sends navigation calls to the given NavController.
 */
package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.InputDataStorage
import unnamed.createSuffixedRouteDefaults

@Composable
internal fun rememberPriceHourlyRateNavigation(
    seedRoute: NavRoute,
    navController: NavController
): HourlyRatePresenterImpl {
    val inputDataStorage: InputDataStorage = provideViewModel()

    // Keyed only on seedRoute, so the same presenter instance survives recomposition until the
    // seed route changes.
    return remember(seedRoute) {
        HourlyRatePresenterImpl(
            seedRoute.createSuffixedRouteDefaults("priceHourlyRateSheet"),
            inputDataStorage,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo
        )
    }
}
