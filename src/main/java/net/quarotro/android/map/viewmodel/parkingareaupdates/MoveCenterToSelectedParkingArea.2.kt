/*
 * Recenters the map camera on a clicked parking area unless that area is already the one under the
 * map center. startListening collects clicks for the lifetime of the given scope, drops null
 * clicks and the area under center, then eases the camera to the area's display point.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import kotlinx.coroutines.CoroutineScope
import unnamed.MoveCameraCenter
import unnamed.ParkingAreaClicked
import unnamed.ParkingAreaUnderCenter

class MoveCenterToSelectedParkingArea(
    private val moveMapCenter: MoveCameraCenter,
    private val parkingAreaClicked: ParkingAreaClicked,
    private val parkingAreaUnderCenter: ParkingAreaUnderCenter,
) {

    fun startListening(scope: CoroutineScope) {
        parkingAreaClicked()
            .filterNotNull()
            .filterNotUnderCenter()
            .onEach(::onFeatureSelectionChanged)
            .launchIn(scope)
    }

    // Skips areas that are already under the map center.
    private fun Flow<ParkingAreaMapFeature>.filterNotUnderCenter(): Flow<ParkingAreaMapFeature> =
        filter { it != parkingAreaUnderCenter.state.value }

    private suspend fun onFeatureSelectionChanged(feature: ParkingAreaMapFeature) {
        val displayPointLat = feature.displayPointLat
        val displayPointLon = feature.displayPointLon
        // Areas lacking either display coordinate are skipped; Point.fromLngLat takes longitude
        // first, so lon is passed before lat.
        if (displayPointLat != null && displayPointLon != null) {
            moveMapCenter.easeToPoint(Point.fromLngLat(displayPointLon, displayPointLat))
        }
    }
}
