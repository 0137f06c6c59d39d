package net.quarotro.android.camerapark.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.CarListViewModel
import unnamed.LegacyCameraParkNavigation
import unnamed.ParkingRoutes
import unnamed.getOptionalStringFromEntry

/**
 * Entry point composable that checks if user already has ANPR vehicles.
 * Resets the navigator, then continues with a different navigation call
 * depending on whether any ANPR vehicle exists.
 */
class EntryPointComposable(
    private val navigator: LegacyCameraParkNavigation
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(marker: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing source argument falls back to "Other", so the navigator always receives a
        // non-null screen source.
        val sourceForScreenName = ParkingRoutes.launchedFromArgKey.getOptionalStringFromEntry(
            entry
        ) ?: "Other"
        val viewModel: CarListViewModel = hiltViewModel()

        // Keyed on Unit, this runs once per composition entry and is not re-run on recomposition.
        LaunchedEffect(Unit) {
            navigator.popToStart()

            // This reads a single snapshot of the cars, so vehicles that load later do not change
            // the branch taken.
            val cars = viewModel.cars.value
            val hasAnprVehicle = cars.any { it.isAnpr }

            if (hasAnprVehicle) {
                navigator.navigateToVehicleList(sourceForScreenName)
            } else {
                navigator.navigateToCameraParkingFlow(sourceForScreenName)
            }
        }
    }
}
