/*
 * Forwards the clicked parking-area feature to the owner's selectedFeature through onEvent.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.SelectedParkingAreaFeature

internal class SelectClickedFeatureAction(
    private val owner: SelectAndMoveToClickedParkingArea
) {

    suspend operator fun invoke(clickedFeature: Pair<ParkingAreaMapFeature?, Point>) {
        // A null feature is sent as null rather than skipped. A present one is wrapped with false.
        owner.selectedFeature.onEvent(
            clickedFeature.first?.let { SelectedParkingAreaFeature(it, false) },
        )
    }
}
