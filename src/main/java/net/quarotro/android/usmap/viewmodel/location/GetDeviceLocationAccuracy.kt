/*
 * Suspends until the MapView's device-location-accuracy flow emits once, then returns that first
 * value, which may be null.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.first
import net.quarotro.android.mapcommoncomponents.common.extensions.deviceLocationAccuracyEvents

class GetDeviceLocationAccuracy {

    suspend operator fun invoke(mapView: MapView): Double? =
        mapView.deviceLocationAccuracyEvents().first()

}
