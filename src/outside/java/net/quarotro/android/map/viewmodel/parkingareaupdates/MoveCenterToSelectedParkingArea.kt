package net.quarotro.android.map.viewmodel.parkingareaupdates

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.MoveCameraCenter
import unnamed.ParkingAreaUnderCenter

internal class MoveCenterToSelectedParkingArea(
    private val moveMapCenter: MoveCameraCenter,
    private val parkingAreaUnderCenter: ParkingAreaUnderCenter,
) {

    /**
     * Map the flow to the flow of non-null features which are not the one under the center.
     */
    fun filterNotUnderCenter(
        flow: Flow<ParkingAreaMapFeature?>,
    ): Flow<ParkingAreaMapFeature> = flow.filterNotNull().filter {
        // Skips the feature already under the center, so selecting it does not move the camera
        // again.
        it != parkingAreaUnderCenter.state().feature.value
    }

    /**
     * Listen for updates of the selected feature, and move the camera center to this location.
     */
    suspend fun listenForSelectedFeatureAndMoveCenter(
        flow: Flow<ParkingAreaMapFeature?>,
    ): Unit = filterNotUnderCenter(
        flow = flow,
    ).collectLatest { feature ->

        moveCameraTo(feature)
    }

    private suspend fun moveCameraTo(feature: ParkingAreaMapFeature) {
        // Both coordinates must be non-null; if either is missing the camera does not move.
        val displayPointLat = feature.displayPointLat
        val displayPointLon = feature.displayPointLon
        (if (displayPointLat != null && displayPointLon != null) {
            // The order is longitude then latitude.
            Point.fromLngLat(displayPointLon, displayPointLat)
        } else {
            null
        })?.let {
            moveMapCenter.moveTo(it)
        }
    }
}
