package net.quarotro.android.usmap.viewmodel.features.selection

import com.mapbox.geojson.Point
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

internal class ZoomToClickedPointAction(
    private val owner: SelectAndMoveToClickedParkingArea
) {

    suspend operator fun invoke(clickedFeature: Pair<ParkingAreaMapFeature?, Point>) {
        // Zoom level 18 is fixed and centres on the click point.
        owner.cameraCenterInternal.zoomTo(clickedFeature.second, 18.0)
    }
}
