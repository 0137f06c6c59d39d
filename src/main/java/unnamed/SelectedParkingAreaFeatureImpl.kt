package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

/**
 * The parking area selected on the US map, and whether the user picked it rather than the
 * automatic selection.
 */
data class SelectedParkingAreaFeatureImpl(
    val feature: ParkingAreaMapFeature,
    val manuallySelected: Boolean,
)
