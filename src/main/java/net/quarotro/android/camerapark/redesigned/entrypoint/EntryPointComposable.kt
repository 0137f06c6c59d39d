/*
 * Reads the launched-from argument from the back stack entry, then on first composition calls the
 * session store's onCleared and picks one of two session calls based on whether any car currently
 * held by the view model is ANPR.
 */
package net.quarotro.android.camerapark.redesigned.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.carrepo.api.dto.Car
import androidx.compose.animation.AnimatedContentScope
import unnamed.CarListViewModel
import unnamed.getOptionalStringFromEntry
import androidx.navigation.NavBackStackEntry
import unnamed.ParkingRoutes
import unnamed.SessionStore

@Composable
fun EntryPointComposable(
    navigator: SessionStore,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Used when the entry carries no launched-from argument.
    val launchedFromDefault = "Other"
    val launchedFromArg = ParkingRoutes.RouteHolder.launchedFromArgKey.getOptionalStringFromEntry(
        entry
    ) ?: launchedFromDefault

    // The view model of the account's cars (the hilt view model the entry's owner provides).
    val viewModel: CarListViewModel = hiltViewModel()

    // Keyed on Unit, so it runs once per composition and reads the car list as it stands then;
    // later list changes do not rerun the choice.
    LaunchedEffect(Unit) {
        navigator.onCleared()
        val cars: Iterable<Car> = viewModel.cars.value
        // A null isAnpr counts as false.
        val hasAnprCars = cars.any { it.isAnpr == true }
        if (hasAnprCars) {
            navigator.onAttribute(launchedFromArg, "")
        } else {
            navigator.setSessionId(launchedFromArg)
        }
    }
}
