package net.quarotro.android.camerapark.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Entry point composable that checks if user already has ANPR vehicles.
 * Resets the navigator, then continues with a different navigation call
 * depending on whether any ANPR vehicle exists.
 */
class EntryPointComposable(
    private val navigator: LegacyCameraParkNavigation
) : @Composable (EmptyMarker, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(marker: EmptyMarker, entry: NavBackStackEntry) {
        // A missing source argument falls back to "Other", so the navigator always receives a
        // non-null screen source.
        val sourceForScreenName = entry.getOptionalStringFromEntry(
            LaunchedFromRouteHelper.sourceKey
        ) ?: "Other"
        val viewModel: CarListViewModel = hiltViewModel()

        // Keyed on Unit, this runs once per composition entry and is not re-run on recomposition.
        LaunchedEffect(Unit) {
            navigator.reset()

            // This reads a single snapshot of the cars, so vehicles that load later do not change
            // the branch taken.
            val cars = viewModel.cars.value
            val hasAnprVehicle = cars.any { it.isAnpr }

            if (hasAnprVehicle) {
                navigator.setScreenSource(sourceForScreenName)
            } else {
                navigator.setScreenName(sourceForScreenName)
            }
        }
    }
}
