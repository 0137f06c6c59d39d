/*
 * Suspends until the MapView's device-location flow emits, then returns that first Point, which
 * may be null, and stops collecting.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.first
import net.quarotro.android.mapcommoncomponents.common.extensions.deviceLocationEvents

class GetCurrentDevicePositions {

    suspend operator fun invoke(mapView: MapView): Point? =
        mapView.deviceLocationEvents().first()

}
